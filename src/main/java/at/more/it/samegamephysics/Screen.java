/*
 * Base for the screens that MainGame drives: update then present each frame, pause and resume when
 * screens switch, and dispose at shutdown.
 */
package at.more.it.samegamephysics;

public abstract class Screen {
    MainGame game;

    public Screen(MainGame game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
