/*
 * Loads every sprite, font and sound the game draws or plays, plus the shared tween manager, into
 * static fields that screens read directly. `load()` must run before any of them is used, because
 * each field stays null until then. Sprites come from one texture atlas. Some sprites get fixed
 * bounds in a 320x480 coordinate space. `playSound` checks `Settings.soundEnabled` before playing
 * at full volume.
 */
package at.more.it.samegamephysics;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import com.badlogic.gdx.utils.Array;

public class Assets {
	public final static boolean DEBUG = false;

	/**
	 * Every sprite created in `load` draws from this atlas's textures, so the atlas is kept for as
	 * long as those sprites are used.
	 */
	private static TextureAtlas atlas;
	public static Sprite bg7;
	public static Sprite logo;
	/**
	 * Holds every atlas region named "box", in the atlas's index order, so the number of box
	 * variants is set by the atlas and not by code.
	 */
	public static Array<Sprite> boxes;


	public static Array<Sprite> balls;
	public static Sprite shake;
	public static Sprite button1;
	public static Sprite button2;
	public static Sprite mbutton1;
	public static Sprite mbutton2;

	public static BitmapFont font20;
	public static BitmapFont font22;
	/**
	 * Three click variants, filled at the end of `load`.
	 */
	public static Sound[] clicks;
	public static Sound clickSound;
	public static Sprite musicOn;
	public static Sprite musicOff;
	public static Sprite soundOn;
	public static Sprite soundOff;
	public static Sprite line;

	public static TweenManager tweenManager;

	public static Texture loadTexture(String file){
		return new Texture(Gdx.files.internal(file));
	}

	public static void load () {
		atlas = new TextureAtlas(Gdx.files.internal("data/pack"));
		// The array is allocated here because its slots are only filled after the fonts load.
		clicks = new Sound[3];

		musicOn = atlas.createSprite("musicon");
		musicOff = atlas.createSprite("musicoff");
		// The on and off icons share the same 32x32 bounds, so either can be drawn in place of the
		// other. The sound icons at x 5 end at 37, which leaves a 5-unit gap before the music
		// icons at x 42.
		musicOn.setBounds(42, 55, 32, 32);
		musicOff.setBounds(42, 55, 32, 32);
		soundOn = atlas.createSprite("soundon");
		soundOff = atlas.createSprite("soundoff");
		soundOff.setBounds(5, 55, 32, 32);
		soundOn.setBounds(5, 55, 32, 32);

		bg7 = atlas.createSprite("bg7");

		button1 = atlas.createSprite("button1");
		button2 = atlas.createSprite("button2");

		mbutton1 = atlas.createSprite("mbutton1");
		mbutton2 = atlas.createSprite("mbutton2");

		shake = atlas.createSprite("shake");

		logo = atlas.createSprite("logo");
		logo.setBounds(5, 380, 310, 90);

		boxes = atlas.createSprites("box");


		balls = atlas.createSprites("ball");
		line = atlas.createSprite("line");

		clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.mp3"));

		tweenManager = new TweenManager();
		// This atlas is only local; each font keeps the region it was given.
		TextureAtlas fonts = new TextureAtlas(Gdx.files.internal("data/fonts"));
		font20 = new BitmapFont(Gdx.files.internal("data/calibri20.fnt"), fonts.findRegion("calibri20"), false);
		font22 = new BitmapFont(Gdx.files.internal("data/calibri22.fnt"), fonts.findRegion("calibri22"), false);
		clicks[0] = Gdx.audio.newSound(Gdx.files.internal("data/click1.ogg"));
		clicks[1] = Gdx.audio.newSound(Gdx.files.internal("data/click2.ogg"));
		clicks[2] = Gdx.audio.newSound(Gdx.files.internal("data/click3.ogg"));
	}

	public static void playSound (Sound sound) {
		// Plays at volume 1, which is full volume; nothing plays while sound is disabled.
		if (Settings.soundEnabled) sound.play(1);
	}
}
