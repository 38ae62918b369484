/*
 * Saves and loads the static Settings through a mocked Gdx.files whose external files live in a
 * fresh temporary folder. Each test starts with sound and music on, classic scores 0 to 3 and push
 * scores 4 to 7.
 */
package at.more.it.samegamephysics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class SettingsTest {
	private File home;

	@Before
	public void pointExternalFilesAtATemporaryFolder() throws Exception {
		home = java.nio.file.Files.createTempDirectory("home").toFile();
		Gdx.files = mock(Files.class);
		when(Gdx.files.external(anyString()))
				.thenAnswer(i -> new FileHandle(new File(home, i.getArgument(0, String.class))));
		// Classic scores become 0, 1, 2, 3 and push scores 4, 5, 6, 7.
		setAll(true, 0);
	}

	private static void setAll(boolean flags, int score) {
		Settings.soundEnabled = Settings.musicEnabled = flags;
		for (int i = 0; i < 4; i++) {
			Settings.highscores[i] = score + i;
			Settings.highscoresPush[i] = score + 4 + i;
		}
	}

	@Test
	public void saveThenLoadBringsEverythingBack() {
		setAll(false, 10);
		Settings.save();
		setAll(true, 0);
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertFalse(Settings.musicEnabled);
		assertArrayEquals(new int[] { 10, 11, 12, 13 }, Settings.highscores);
		assertArrayEquals(new int[] { 14, 15, 16, 17 }, Settings.highscoresPush);
	}

	@Test
	public void aMissingOrDamagedFileKeepsTheDefaults() {
		// No file exists yet, so load keeps every current value.
		Settings.load();
		assertTrue(Settings.soundEnabled);
		assertEquals(0, Settings.highscores[0]);
		// Lines false, true, 12, abc: the first three are read, "abc" stops loading, and the other
		// scores keep their values, giving 12, 1, 2, 3.
		new FileHandle(new File(home, Settings.file)).writeString("false\ntrue\n12\nabc\n", false);
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertTrue(Settings.musicEnabled);
		assertArrayEquals(new int[] { 12, 1, 2, 3 }, Settings.highscores);
	}
}
