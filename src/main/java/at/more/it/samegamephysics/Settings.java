/*
 * Process-wide settings and best scores are kept in static fields and saved as ten lines in an
 * external file: sound, music, four classic scores, then four push scores. load and save both use
 * that order.
 */
package at.more.it.samegamephysics;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static final String file = ".spitersannihilation";
	
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	
	public static final int[] highscores = new int[4];
	public static final int[] highscoresPush = new int[4];

	/**
	 * Values are read in file order, and any failure stops the reading and leaves the remaining
	 * fields as they were. A missing line sets a flag to false, because parseBoolean of null is
	 * false, while parseInt of null throws.
	 */
	public static void load () {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			soundEnabled = Boolean.parseBoolean(in.readLine());
			musicEnabled = Boolean.parseBoolean(in.readLine());
			for(int i = 0; i < 4; i++) {
				highscores[i] = Integer.parseInt(in.readLine());
			}
			for(int i = 0; i < 4; i++) {
				highscoresPush[i] = Integer.parseInt(in.readLine());
			}
		} catch (Throwable e) {
			// :( It's ok we have defaults
		} finally {
			if (in != null) try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
	
	public static int getScore(int level,boolean push){
		// level must be from 0 to 3, or the array access throws.
		return (push ? highscoresPush : highscores)[level];
	}
	
	public static void save () {
		BufferedWriter out = null;
		try {
			// write(false) replaces the whole file; any error is swallowed and the in-memory
			// values stay unchanged.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			out.write(Boolean.toString(musicEnabled));
			out.write("\n");
			for(int i = 0; i < 4; i++) {
				out.write(Integer.toString(highscores[i]));
				out.write("\n");
			}
			for(int i = 0; i < 4; i++) {
				out.write(Integer.toString(highscoresPush[i]));
				out.write("\n");
			}
		} catch (Throwable e) {
		} finally {
			if (out != null) try {
				out.close();
			} catch (IOException e) {
			}
		}
	}
	
	public static void addScore(int level, int score, boolean push)
	{
		if(push){
			// The new score replaces the stored one, whether it is higher or lower.
			highscoresPush[level] = score;
		}
		else{
			highscores[level] = score;
		}
	}
}
