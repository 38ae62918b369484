/*
 * Shown when a game ends. The constructor saves the final score if it beats the stored best for
 * the same level and push mode, then builds the buttons (Play Again, Scores, and Submit for
 * non-push games only) and two score labels. `update` returns to the menu on Back or Escape.
 * Otherwise it advances the shared tween manager by the elapsed milliseconds and passes each new
 * touch, converted to camera coordinates, to every component. `present` draws the background
 * opaque, then the components with blending.
 */
package at.more.it.samegamephysics;

import at.more.it.gdx.LabelButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class GameOverScreen extends Screen implements InputProcessor{
	private OrthographicCamera guiCam;
	private SpriteBatch batch;
	/**
	 * Wall-clock time of the previous update, used to measure the tween step.
	 */
	private long lastMillis;
	Vector3 touchPoint;

	private List<LabelButton> components;

	public GameOverScreen(MainGame gme) {
		super(gme);
		// A 320x480 view centered at (160, 240) makes world coordinates run from 0 to 320 and from
		// 0 to 480, the same space the fixed bounds in `Assets` use.
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(160, 240, 0);

		batch = new SpriteBatch();
		// Set here so the first update measures from construction instead of from zero.
		lastMillis = System.currentTimeMillis();
		// Saves only when the final score beats the stored value for this level and mode.
		if(Settings.getScore(game.state.getLevel(), game.state.isPush())<game.state.getScore()){
			Settings.addScore(game.state.getLevel(), game.state.getScore(), game.state.isPush());
			Settings.save();
		}

		touchPoint = new Vector3();
		components = new ArrayList<LabelButton>();
		// Centers the 114-wide button: 320/2 - 114/2 = 160 - 57 = 103. The three buttons sit 55
		// apart, at y 300, 245 and 190.
		LabelButton playButton = new LabelButton("Play Again", Assets.font20, Assets.mbutton1, 320/2 - 114/2, 300, 114, 37); 
		playButton.setOnClickImage(Assets.mbutton2);
		playButton.setAction(new Runnable() {
			@Override
			public void run() {
				// Replays with the same level and push flag as the finished game.
				game.showGameScreen(game.state.getLevel(), game.state.isPush());
			}
		});
		components.add(playButton);
		LabelButton scoresButton = new LabelButton("Scores", Assets.font20, Assets.mbutton1, 320/2 - 114/2, 245, 114, 37); 
		scoresButton.setOnClickImage(Assets.mbutton2);
		scoresButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new ScoresScreen(game));				
			}
		});
		components.add(scoresButton);
		
		LabelButton submitButton = new LabelButton("Submit", Assets.font20, Assets.mbutton1, 320/2 - 114/2, 190, 114, 37); 
		submitButton.setOnClickImage(Assets.mbutton2);
		submitButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.app.submitScoreloop(game.state.getScore(), game.state.getLevel());
			}
		});
		// only non-push games can be submitted
		if(!game.state.isPush())components.add(submitButton);
		LabelButton label1 = new LabelButton("Your score is: "+game.state.getScore(), Assets.font20, 0, 375, 320, 30); 
		components.add(label1);
		// Read after the possible save, so a new record shows here. For example, a score of 500
		// over a stored 300 is saved first, and both labels then show 500.
		LabelButton label2 = new LabelButton("Your best score is: "+Settings.getScore(game.state.getLevel(), game.state.isPush()), Assets.font20, 0, 345, 320, 30); 
		components.add(label2);
	}

	@Override
	public void update(float deltaTime) {
		// Polled every frame, so the menu is shown as long as the key is held.
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE)){
			Assets.playSound(Assets.clickSound);
			game.showMenuScreen();
		} else {
			// The elapsed milliseconds go to the tween manager as an int.
			int deltaMillis = (int)(System.currentTimeMillis() - lastMillis);
			lastMillis = System.currentTimeMillis();

			Assets.tweenManager.update(deltaMillis);
			if (Gdx.input.justTouched()) {
				// Unprojection flips the screen's y-down pixels into camera space; a tap at the
				// top-left corner becomes (0, 480). Because only `justTouched` is checked, each
				// press is handled once.
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				for(LabelButton lb : components){
					lb.tick(touchPoint.x, touchPoint.y);
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		guiCam.apply(Gdx.gl10);

		batch.setProjectionMatrix(guiCam.combined);
		// The opaque background skips blending. Blending is switched back on between separate
		// `begin`/`end` pairs before the components are drawn.
		batch.disableBlending();
		batch.begin();
		Assets.bg7.draw(batch);
		batch.end();
		batch.enableBlending();
		batch.begin(); 
		for(LabelButton lb : components){
			lb.draw(batch);
		}
		batch.end();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		// Registers this screen for input, but every handler below returns false and leaves events
		// unconsumed; input is actually read by polling in `update`.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
		// Only the batch belongs to this screen; the shared `Assets` objects stay alive.
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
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
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

}
