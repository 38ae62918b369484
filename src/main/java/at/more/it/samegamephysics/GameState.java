/*
 * Holds the per-level game state that GameScreen reads and changes: the current state, score,
 * singles left (10), seconds left (20) and shakes left (10). startLevel resets all counters and
 * enters GAME_RUNNING. setState(GAME_RUNNING) resets the clock base so paused time is not counted,
 * and tick turns elapsed whole seconds into decrements of timeNumber while running.
 */
package at.more.it.samegamephysics;

public class GameState {
	public enum State {
		GAME_READY, GAME_RUNNING, GAME_PAUSED, GAME_LEVEL_END, GAME_OVER
	}

	private State state = State.GAME_READY;
	private int score;
	private int level;
	private long oldTime = System.currentTimeMillis();
	private int shakeNumber, singleNumber, timeNumber;
	private boolean push;

	public void startLevel(int level, boolean isPush) {
		state=State.GAME_RUNNING;
		this.level = level;
		shakeNumber = 10;
		singleNumber = 10;
		timeNumber = 20;
		score = 0;
		oldTime = System.currentTimeMillis();
		push=isPush;
	}

	public void setState(State s) {
		if (s == State.GAME_RUNNING) {
			oldTime = System.currentTimeMillis();
		}
		state = s;
	}

	public State getState() {
		return state;
	}

	public boolean isState(State s) {
		return state == s;
	}

	public void shake() {
		shakeNumber--;
	}

	public void single() {
		singleNumber--;
	}

	public void tick() {
		if (state == State.GAME_RUNNING) {
			long now = System.currentTimeMillis();
			// With 2300 ms elapsed, thisSecond is 2 and oldTime jumps to now, so the 300 ms
			// remainder is not carried over.
			int thisSecond = (int) ((now - oldTime) / 1000);
			if (thisSecond > 0) {
				oldTime = now;
				timeNumber -= thisSecond;
			}
		}
	}

	public int getScore() {
		return score;
	}

	public void addScore(int s) {
		score += s;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Tests against zero, so a count driven below zero still reports true.
	 */
	public boolean canShake() {
		return shakeNumber != 0;
	}

	public boolean canSingle() {
		return singleNumber != 0;
	}

	public int getShake() {
		return shakeNumber;
	}

	public int getSingle() {
		return singleNumber;
	}

	public int getTime() {
		return timeNumber;
	}

	public void resetTime() {
		timeNumber = 20;
	}

	public boolean isPush() {
		return push;
	}

	public void setPush(boolean push) {
		this.push = push;
	}

}
