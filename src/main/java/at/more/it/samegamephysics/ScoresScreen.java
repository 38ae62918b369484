/*
 * Score table with Menu and Global buttons, in the same 320 by 480 camera space as the other
 * menus. Every label's text is built once in the constructor from Settings, so the scores shown
 * are those stored when the screen was created. On each frame, update either returns to the menu
 * while back or escape is held, or advances the shared tweens and passes a fresh touch to all
 * components. present draws the background and then every component.
 */
package at.more.it.samegamephysics;

import at.more.it.gdx.LabelButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class ScoresScreen extends Screen implements InputProcessor {

	private long lastMillis;
	private OrthographicCamera guiCam;
	private SpriteBatch batch;
	Vector3 touchPoint;
	private List<LabelButton> components;
	
	/**
	 * The input processor is not set here; resume sets it when MainGame.setScreen switches to this
	 * screen.
	 */
	public ScoresScreen(MainGame gme) {
		super(gme);
		guiCam = new OrthographicCamera(320, 480);
		guiCam.position.set(160, 240, 0);
		batch = new SpriteBatch();
		lastMillis = System.currentTimeMillis();
		touchPoint = new Vector3();
		
		components = new ArrayList<LabelButton>();
		
		// The two 114-wide buttons at x 35 and 171 end at 149 and 285, which leaves 35 units at
		// each side and 22 between them.
		LabelButton menuButton = new LabelButton("Menu", Assets.font20, Assets.mbutton1, 35, 130, 114, 37);
		menuButton.setOnClickImage(Assets.mbutton2);
		menuButton.setAction(new Runnable() {
			@Override
			public void run() {
				game.showMenuScreen();
			}
		});
		components.add(menuButton);

		LabelButton globalButton = new LabelButton("Global", Assets.font20, Assets.mbutton1, 171, 130, 114, 37);
		globalButton.setOnClickImage(Assets.mbutton2);
		globalButton.setAction(new Runnable() {
			@Override
			public void run() {
				// The level passed on is read from the shared game state; on desktop,
				// openScoreloop does nothing.
				game.app.openScoreloop(game.state.getLevel());
			}
		});
		components.add(globalButton);
		
		// Headers use the line image; the score rows use the constructor without an image, so they
		// show text only.
		LabelButton label1 = new LabelButton("Classic", Assets.font22, Assets.line, 0, 440, 320, 30);
		components.add(label1);
		
		// getScore indices 0 to 3 are Easy, Normal, Hard and Insane, and false picks the classic
		// scores while true picks the push scores. Rows sit 25 units apart, starting 40 below each
		// header.
		LabelButton label11 = new LabelButton("Easy: " + Settings.getScore(0, false), Assets.font20, 0, 400, 320, 30);
		components.add(label11);
		
		LabelButton label12 = new LabelButton("Normal: " + Settings.getScore(1, false), Assets.font20, 0, 375, 320, 30);
		components.add(label12);

		LabelButton label13 = new LabelButton("Hard: " + Settings.getScore(2, false), Assets.font20, 0, 350, 320, 30);
		components.add(label13);
		
		LabelButton label14 = new LabelButton("Insane: " + Settings.getScore(3, false), Assets.font20, 0, 325, 320, 30);
		components.add(label14);

		LabelButton label15 = new LabelButton("Push", Assets.font22, Assets.line, 0, 280, 320, 30);
		components.add(label15);

		LabelButton label16 = new LabelButton("Easy: " + Settings.getScore(0, true), Assets.font20, 0, 240, 320, 30);
		components.add(label16);
		
		LabelButton label17 = new LabelButton("Normal: " + Settings.getScore(1, true), Assets.font20, 0, 215, 320, 30);
		components.add(label17);

		LabelButton label18 = new LabelButton("Hard: " + Settings.getScore(2, true), Assets.font20, 0, 190, 320, 30);
		components.add(label18);
		
		LabelButton label19 = new LabelButton("Insane: " + Settings.getScore(3, true), Assets.font20, 0, 165, 320, 30);
		components.add(label19);
	}
	
	@Override
	public void update(float deltaTime) {
		// Back is polled here rather than handled in keyDown. After the first showMenuScreen call
		// the menu is the current screen, so this branch does not run again while the key is held,
		// and the tweens are not advanced on that frame.
		if(Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE)){
			Assets.playSound(Assets.clickSound);
			game.showMenuScreen();
		}else{
			// These are wall-clock milliseconds, as in the other menus, so the deltaTime argument
			// is not used.
			int deltaMillis = (int)(System.currentTimeMillis() - lastMillis);
			lastMillis = System.currentTimeMillis();
			Assets.tweenManager.update(deltaMillis);
			
			if(Gdx.input.justTouched()) {
				guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
				for(LabelButton lb : components){
					lb.tick(touchPoint.x, touchPoint.y);
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		guiCam.apply(Gdx.gl10);
		batch.setProjectionMatrix(guiCam.combined);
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
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void dispose() {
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
