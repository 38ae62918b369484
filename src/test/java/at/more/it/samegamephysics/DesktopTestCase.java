package at.more.it.samegamephysics;

import static org.junit.Assume.assumeTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts Samephysics as SamephysicsDesktop does, on real natives with a mocked GL, window and
 * input. The settings file goes to a temporary folder. libGDX 0.9.9 has x86 natives only.
 */
public abstract class DesktopTestCase {
	protected File home;
	protected Input input;
	protected InputProcessor processor;
	protected IActivityRequestHandler host = mock(IActivityRequestHandler.class);
	protected Samephysics game;

	@BeforeClass
	public static void loadNatives() {
		assumeTrue(System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
		GdxNativesLoader.load();
	}

	@Before
	public void startGame() throws Exception {
		home = Files.createTempDirectory("home").toFile();
		Gdx.files = mock(com.badlogic.gdx.Files.class, delegatesTo(new LwjglFiles()));
		doAnswer(i -> new FileHandle(new File(home, i.getArgument(0, String.class))))
				.when(Gdx.files).external(anyString());
		GL10 gl = mock(GL10.class);
		Gdx.gl = Gdx.gl10 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(320);
		when(graphics.getHeight()).thenReturn(480);
		when(graphics.getGL10()).thenReturn(gl);
		when(graphics.getDeltaTime()).thenReturn(0.05f);
		Gdx.graphics = graphics;
		Gdx.app = mock(Application.class);
		when(Gdx.app.getGraphics()).thenReturn(graphics);
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenReturn(mock(Sound.class));
		input = Gdx.input = mock(Input.class);
		doAnswer(i -> processor = i.getArgument(0)).when(input).setInputProcessor(any());
		Settings.soundEnabled = Settings.musicEnabled = true;
		for (int i = 0; i < 4; i++) {
			Settings.highscores[i] = Settings.highscoresPush[i] = 0;
		}
		game = new Samephysics(host);
		game.create();
	}

	/** Renders frames for about ms milliseconds (each frame takes at least 20 ms). */
	protected void frames(int ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			game.render();
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Touches the point (x, y) of the 320x480 camera space, y up, for one frame, after a frame
	 * that shows the current screen (its camera is set up as it draws).
	 */
	protected void tap(float x, float y) {
		game.render();
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) (480 - y));
		when(input.justTouched()).thenReturn(true);
		processor.touchDown((int) x, (int) (480 - y), 0, 0);
		game.render();
		when(input.justTouched()).thenReturn(false);
	}

	/** Taps and waits out the 180 ms that a button shows its pressed image. */
	protected void press(float x, float y) {
		tap(x, y);
		frames(300);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}
}
