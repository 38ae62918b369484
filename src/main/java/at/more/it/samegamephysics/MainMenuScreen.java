/*
 * Main menu laid out in a fixed 320 by 480 camera space. On each frame, update advances the shared
 * tween manager; on a fresh touch it passes the unprojected point to every button and checks the
 * sound icon. present then draws the background, logo, buttons and sound icon. Button actions only
 * ask MainGame to switch screens. The Continue button is shown by resume while the game state is
 * GAME_PAUSED and hidden again by pause, so its visibility is worked out again on each return to
 * the menu.
 */
package at.more.it.samegamephysics;

import at.more.it.gdx.LabelButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.MathUtils2;

public class MainMenuScreen extends Screen implements InputProcessor {
	
	private long lastMillis;
	private OrthographicCamera guiCam;
	private SpriteBatch batch;
	Vector3 touchPoint;
	private List<LabelButton> components;
	private LabelButton continueButton;
	
	public MainMenuScreen(MainGame g) {
		super(g);
		// This is set here as well as in resume because MainGame.create makes the start menu
		// without calling resume on it.
		Gdx.input.setInputProcessor(this);
		
		// Centring the camera at (160, 240) puts world (0, 0) at the bottom-left corner, so the
		// button coordinates below use a 320 by 480 space with y pointing up.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(160, 240, 0);
		batch = new SpriteBatch();
		lastMillis = System.currentTimeMillis();
		touchPoint = new Vector3();
		
		components = Collections.synchronizedList(new ArrayList<LabelButton>());
		
		// Buttons are 148 wide at x 86, so they are centred on x 160, and they are stacked 50
		// units apart from y 360 down to 210.
		continueButton = new LabelButton("Continue", Assets.font20, Assets.button1, 86, 360, 148, 44);
		continueButton.setOnClickImage(Assets.button2);
		continueButton.setVisible(false);
		continueButton.setAction(new Runnable() {
			@Override
			public void run() {
				// A cached game screen is reached through setScreen, which only pauses and resumes
				// screens and so keeps the level in progress; with no cached screen, Continue
				// opens classic level selection.
				if(game.getGameScreen() != null) {
					game.setScreen(game.getGameScreen());
				}else{
					game.setScreen(new SelectLevelScreen(game, false));
				}
			}
		});
		components.add(continueButton);
		
		LabelButton playButton = new LabelButton("Classic", Assets.font20, Assets.button1, 86, 310, 148, 44);
		playButton.setOnClickImage(Assets.button2);
		playButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new SelectLevelScreen(game, false));
			}
		});
		components.add(playButton);
		
		LabelButton pushButton = new LabelButton("Push", Assets.font20, Assets.button1, 86, 260, 148, 44);
		pushButton.setOnClickImage(Assets.button2);
		pushButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new SelectLevelScreen(game, true));
			}
		});
		components.add(pushButton);
		
		LabelButton scoresButton = new LabelButton("Scores", Assets.font20, Assets.button1, 86, 210, 148, 44);
		scoresButton.setOnClickImage(Assets.button2);
		scoresButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new ScoresScreen(game));
			}
		});
		components.add(scoresButton);
	}

	@Override
	public void update(float deltaTime) {
		// Elapsed time comes from the wall clock rather than deltaTime, so MainGame's zero-delta
		// catch-up calls still advance tweens by the milliseconds since the last call.
		int deltaMillis = (int)(System.currentTimeMillis() - lastMillis);
		lastMillis = System.currentTimeMillis();
		Assets.tweenManager.update(deltaMillis);
		
		if(Gdx.input.justTouched()) {
			// Touch coordinates are in pixels with y pointing down; unproject maps them into the
			// camera's 320 by 480 space.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			for(LabelButton lb : components){
				lb.tick(touchPoint.x, touchPoint.y);
			}
			
			// The hit test always uses the soundOn sprite's rectangle, whichever icon is being
			// drawn.
			if(MathUtils2.inside(Assets.soundOn.getBoundingRectangle(), touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				Settings.soundEnabled = !Settings.soundEnabled;
			}
			return;
		}
	}

	@Override
	public void present(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		guiCam.apply(Gdx.gl10);
		batch.setProjectionMatrix(guiCam.combined);
		// The background is drawn opaque in its own batch pass; blending is switched back on for
		// the layers drawn over it.
		batch.disableBlending();
		batch.begin();
		Assets.bg7.draw(batch);
		batch.end();
		
		batch.enableBlending();
		batch.begin();
		Assets.logo.draw(batch);
		for(LabelButton lb : components){
			lb.draw(batch);
		}
		if(Settings.soundEnabled){
			Assets.soundOn.draw(batch);
		}
		else{
			Assets.soundOff.draw(batch);
		}
		batch.end();
	}

	@Override
	public void pause() {
		continueButton.setVisible(false);
	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
		if(game.state.isState(GameState.State.GAME_PAUSED)){
			continueButton.setVisible(true);
		}
	}

	@Override
	public void dispose() {
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// MainGame.create catches the back key, so it arrives here; after the exit, MainGame's
		// pause and dispose save the settings.
		if(keycode == Input.Keys.BACK  || keycode == Input.Keys.ESCAPE) {
			Assets.playSound(Assets.clickSound);
			Gdx.app.exit();
		}
		
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return false;
	}

}
