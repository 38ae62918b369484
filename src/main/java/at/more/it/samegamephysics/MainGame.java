package at.more.it.samegamephysics;

import at.more.it.gdx.LabelButton;
import at.more.it.gdx.LabelButtonTweenAccessor;
import at.more.it.gdx.SpriteTweenAccessor;
import at.more.it.gdx.TextAnimation;
import at.more.it.gdx.TextAnimationTweenAccessor;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Owns the current Screen. Every switch pauses the outgoing screen before resuming the incoming
 * one, and render drives whichever screen is current.
 */
public abstract class MainGame implements ApplicationListener {
	
	public final IActivityRequestHandler app;

	Screen screen;
	Screen menuScreen;
	Screen gameScreen;

    private static final int MAX_FPS = 50;
    //Maximum Number of frames to be skipped
    private static final int MAX_FRAME_SKIPS = 5;
    //Frame Period
    private static final int FRAME_PERIOD = 20;
    // beginTime, timeDiff, sleepTime  are used for frame capping.
    long beginTime;
    long timeDiff;
    GameState state;
    int sleepTime;
    int framesSkipped;
    
    /**
     * Needs screen to be non-null, so create() must have run first. The new screen is resumed, not
     * recreated.
     */
    public void setScreen(Screen nextScreen) {
    	screen.pause();
    	screen = nextScreen;
    	screen.resume();
    }

    public void showMenuScreen() {
    	screen.pause();
    	if(menuScreen == null){
    		menuScreen  = new MainMenuScreen(this);
    	}
    	screen = menuScreen;
    	screen.resume();
    }
    
    /**
     * The GameScreen is built once. On later calls the same instance is reused, so the level and
     * mode reach it only through loadLevel and setPush.
     */
    public void showGameScreen(int level, boolean isPush) {
    	screen.pause();
    	if(gameScreen == null){
    		gameScreen  = new GameScreen(this, level, isPush);
    	}
    	else {
    		((GameScreen)gameScreen).setPush(isPush);
    		((GameScreen)gameScreen).loadLevel(level);
    	}
    	screen = gameScreen;
    	screen.resume();
    }
    
    public Screen getGameScreen(){
    	return gameScreen;
    }

    public MainGame(IActivityRequestHandler app) {
    	this.app = app;
    	this.state = new GameState();
    	// Accessors are registered here, before any screen exists, so tweens on Sprite,
    	// TextAnimation and LabelButton work from the first frame.
		Tween.registerAccessor(Sprite.class, new SpriteTweenAccessor());
		Tween.registerAccessor(TextAnimation.class, new TextAnimationTweenAccessor());
		Tween.registerAccessor(LabelButton.class, new LabelButtonTweenAccessor());
    }
    
	public GameState getState(){
		return state;
	}
	
    public abstract Screen getStartScreen();

    @Override
    public void create() {
    	// Catching BACK lets screen keyDown handlers decide between leaving the app and returning
    	// to the menu.
    	Gdx.input.setCatchBackKey(true);
        screen = getStartScreen();
    }

    @Override
    public void resume() {
        screen.resume();
    }

    @Override
    public void render() {
        beginTime = System.currentTimeMillis();
        framesSkipped = 0;  // resetting the frames skipped
         // update game state
        screen.update(Gdx.graphics.getDeltaTime());

        // render
        screen.present(Gdx.graphics.getDeltaTime());

        timeDiff = System.currentTimeMillis() - beginTime;

        // calculate sleep time
        sleepTime = (int)(FRAME_PERIOD - timeDiff);

        if(sleepTime > 0 ) {

           // if sleepTime > 0 we're OK
           try {
              // send the thread to sleep for a short period

            Thread.sleep(sleepTime);

           } catch(InterruptedException ex) {

           }

          }
        // Catch-up is limited to MAX_FRAME_SKIPS (5) extra updates. The first update already took
        // this frame's whole Gdx delta, so they add no time.
        while (sleepTime < 0 && framesSkipped < MAX_FRAME_SKIPS) {
            // we need to catch up
            // update only, can affect the sleep time
            screen.update(0);
            sleepTime += FRAME_PERIOD;  // add frame period to check if in next frame
            framesSkipped++;
        }
    }
    
    @Override
    public void resize(int width, int height) {
    }
    
    @Override
    public void pause() {
    	// Settings are written on every pause, so sound toggles and scores survive the app being
    	// killed in the background.
    	Settings.save();
        screen.pause();
    }

    @Override
    public void dispose() {
    	Settings.save();
    	screen.dispose();
    	// The cached screens are released too, each once.
    	if (menuScreen != null && menuScreen != screen) menuScreen.dispose();
    	if (gameScreen != null && gameScreen != screen) gameScreen.dispose();
    }
}
