package at.more.it.gdx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;

/** An animation stores a list of {@link TextureRegion}s representing an animated sequence, e.g.
 * for running or jumping. Each region is called a key frame, multiple key frames make up the
 * animation.
 * 
 * The method {@link #getKeyFrame(float, boolean)} returns the current frame of the animation,
 * based on a time parameter that does not have to be bounded. The state time is passed to
 * {@link #getKeyFrame(float, boolean)} from the outside. */
public class Animation {
	final float frameDuration;
	final TextureRegion[] keyFrames;
	/**
	 * Stays -1 until the first non-looping call to getKeyFrame.
	 */
	private int lastFrame = -1;

	public Animation(float frameDuration, List keyFrames) {
		this.frameDuration = frameDuration;
		// Every list element must be a TextureRegion, or toArray throws ArrayStoreException.
		this.keyFrames = (TextureRegion[]) keyFrames.toArray(new TextureRegion[0]);
		lastFrame = -1;
	}

	public Animation(float frameDuration, TextureRegion ...keyFrames) {
		this.frameDuration = frameDuration;
		// The passed array is stored as is, so later changes to it show in the animation.
		this.keyFrames = keyFrames;
		lastFrame = -1;
	}

	/** Returns a {@link TextureRegion} based on the so called state time. This is the amount of
	 * seconds an object has spent in the state this Animation instance represents, e.g. running,
	 * jumping and so on.
	 * @param looping whether the animation is looping or not
	 * @return the TextureRegion representing the frame of animation for the given state time. */
	public TextureRegion getKeyFrame (float stateTime, boolean looping) {
		// Truncation picks the frame: frameDuration 0.1 and stateTime 0.25 give frame 2.
		int frameNumber = (int)(stateTime / frameDuration);
		if (looping) {
			// Wraps around: with 5 frames, frame number 7 shows frame 2.
			frameNumber = frameNumber % keyFrames.length;
		} else {
			// Holds on the last frame once a non-looping animation has run out.
			frameNumber = Math.min(keyFrames.length - 1, frameNumber);
			lastFrame = frameNumber;
		}

		return keyFrames[frameNumber];
	}

	/** Returns the index of the frame last returned by a non-looping call of
	 * {@link #getKeyFrame(float, boolean)}, or -1 if there was none yet.
	 */
	public int getLastPlayedFrame() {
		return lastFrame;
	}

	/** @return The number of key frames in this animation.*/
	public int getFrameCount() {
		return keyFrames.length;
	}

	/**@return The first key frame in this animation */
	public TextureRegion getFirstKeyFrame() {
		// Throws if the animation has no key frames.
		return keyFrames[0];
	}

}
