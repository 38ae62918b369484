/*
 * Difficulty picker for one game mode. isPush is fixed at construction and captured by the four
 * level buttons. Each button passes it, with a level index from 0 to 3, to
 * MainGame.showGameScreen, which builds the game screen the first time and after that reloads its
 * level. The update and present cycle matches the main menu: wall-clock tweens and touch
 * forwarding to the buttons, then drawing the background, logo and buttons. A Menu button and the
 * back or escape key both return to the main menu.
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
import java.util.List;

public class SelectLevelScreen extends Screen implements InputProcessor {

	private long lastMillis;
	private final boolean isPush;
	private OrthographicCamera guiCam;
	private SpriteBatch batch;
	Vector3 touchPoint;
	private List<LabelButton> components;
	
	public SelectLevelScreen(MainGame g, boolean push) {
		super(g);
		isPush = push;
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(160, 240, 0);
		batch = new SpriteBatch();
		lastMillis = System.currentTimeMillis();
		touchPoint = new Vector3();
		
		components = new ArrayList<LabelButton>();
		
		// Input comes here from the moment of construction; the resume call from
		// MainGame.setScreen then sets the same processor again.
		Gdx.input.setInputProcessor(this);
		
		// The level buttons sit at x 103 with width 114, so they are centred on x 160, and they
		// step down 50 units from y 380; Menu stands apart at y 160.
		LabelButton easyButton = new LabelButton("Easy", Assets.font20, Assets.mbutton1, 103, 380, 114, 37);
		easyButton.setOnClickImage(Assets.mbutton2);
		easyButton.setAction(new Runnable() {
			@Override
			public void run() {
				// This reads the final field, so each instance starts levels in the mode that was
				// chosen from the main menu.
				game.showGameScreen(0, isPush);
			}
		});
		components.add(easyButton);
		
		LabelButton normalButton = new LabelButton("Normal", Assets.font20, Assets.mbutton1, 103, 330, 114, 37);
		normalButton.setOnClickImage(Assets.mbutton2);
		normalButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.showGameScreen(1, isPush);
			}
		});
		components.add(normalButton);
		
		LabelButton hardButton = new LabelButton("Hard", Assets.font20, Assets.mbutton1, 103, 280, 114, 37);
		hardButton.setOnClickImage(Assets.mbutton2);
		hardButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.showGameScreen(2, isPush);
			}
		});
		components.add(hardButton);
		
		LabelButton insaneButton = new LabelButton("Insane", Assets.font20, Assets.mbutton1, 103, 230, 114, 37);
		insaneButton.setOnClickImage(Assets.mbutton2);
		insaneButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.showGameScreen(3, isPush);
			}
		});
		components.add(insaneButton);

		LabelButton menuButton = new LabelButton("Menu", Assets.font20, Assets.mbutton1, 103, 160, 114, 37);
		menuButton.setOnClickImage(Assets.mbutton2);
		menuButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.showMenuScreen();
			}
		});
		components.add(menuButton);

	}
	
	@Override
	public void update(float deltaTime) {
		// Wall-clock milliseconds drive the tween manager, so the deltaTime argument is not used.
		int deltaMillis = (int)(System.currentTimeMillis() - lastMillis);
		lastMillis = System.currentTimeMillis();
		Assets.tweenManager.update(deltaMillis);
		
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			for(LabelButton lb : components){
				lb.tick(touchPoint.x, touchPoint.y);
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
		// The opaque background pass comes first, then the blended pass for the logo and buttons.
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
		batch.end();
	}

	/**
	 * Nothing needs releasing or hiding when another screen takes over; the batch lives until
	 * dispose.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
		// Only the batch belongs to this screen; the sprites and fonts come from Assets.
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		// Returning true marks the key as handled, unlike the main menu, which exits and returns
		// false.
		if(keycode == Input.Keys.BACK  || keycode == Input.Keys.ESCAPE) {
			Assets.playSound(Assets.clickSound);
			game.showMenuScreen();
			return true;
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
