/*
 * Runs a physics puzzle in which an 8x8 grid of Box2D boxes, with balls on the diagonal from level
 * 2 up, falls into a walled field, and tapping a body removes it with every touching body of the
 * same colour. The constructor builds the cameras, world, walls, first level and buttons. update
 * steps the physics at a fixed rate in updateRunning, picks the touched body and checks the end
 * conditions, while present draws the world in 32x48 units and the HUD in 320x480 pixels. The
 * contact callbacks keep each Element's contact set, which findRecBlocks walks. justTouched is set
 * in touchDown and consumed once per update.
 */
package at.more.it.samegamephysics;

import at.more.it.box2d.BodyBuilder;
import at.more.it.box2d.Element;
import at.more.it.gdx.LabelButton;
import at.more.it.gdx.LabelButtonTweenAccessor;
import at.more.it.gdx.TextAnimation;
import at.more.it.samegamephysics.elements.BoxElement;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class GameScreen extends Screen implements ContactListener, InputProcessor {

	/**
	 * Written by the query callback; it is reset to null before each query so an earlier pick
	 * cannot leak into a later touch.
	 */
	private Body hitBody = null;
	private boolean clicked = false;
	private boolean justTouched = false;

	private int level = 1;

	private SpriteBatch batch;
	private BodyBuilder bodyBuilder;
	private List<Element> elements;

	/**
	 * The grid pitch is twice these values, so column j starts at x = j*3.95+0.2 and column 7
	 * starts at 27.85.
	 */
	private float boxWidth = 1.975f, boxHeight = 1.94f;
	/**
	 * Size of the group marked by the latest findRecBlocks call; it decides between a single and a
	 * scored group.
	 */
	private int toBeRemoved;
	/**
	 * Passed to MathUtils.random(int), which is inclusive, so colors = 4 gives five colours, 0 to
	 * 4; Assets.boxes and Assets.balls need colors+1 entries.
	 */
	private int colors;
	private boolean isPush;
	/**
	 * Live element count per colour, kept only outside push mode, used to detect that no colour
	 * has two pieces left.
	 */
	private Hashtable<Integer, Integer> boxColors;

	protected Box2DDebugRenderer renderer;
	private World world;
	private OrthographicCamera guiCam;
	private OrthographicCamera guiCam2;
	private List<LabelButton> components;
	private List<TextAnimation> scores;

	private long lastMillis;

	private boolean boxClicked;
	private boolean shakeScreen;
	/**
	 * Low-cut filtered change in acceleration magnitude; mAccelCurrent and mAccelLast hold the
	 * last two magnitudes.
	 */
	private float mAccel;
	private float mAccelCurrent;
	private float mAccelLast;
	private float accX, accY, accZ;

	public GameScreen(MainGame gme) {
		this(gme, 1);
	}

	public GameScreen(MainGame gme, int lvl) {
		this(gme, lvl, false);
	}

	public GameScreen(MainGame gme, int lvl, boolean isPush) {
		super(gme);

		level = lvl;
		this.isPush = isPush;
		components = new ArrayList<LabelButton>();
		lastMillis = System.currentTimeMillis();
		// loadLevel below calls startLevel, which switches the state to GAME_RUNNING, so READY
		// lasts only during construction.
		game.state.setState(GameState.State.GAME_READY);
		elements = new ArrayList<Element>();
		// World camera: 32x48 units centred at (16,24) shows world x 0..32 and y 0..48; guiCam2
		// maps the same screen to 320x480 HUD pixels, ten per unit.
		guiCam = new OrthographicCamera(32, 48);
		guiCam.position.set(16, 24, 0);
		guiCam2 = new OrthographicCamera(320, 480);
		guiCam2.position.set(320 / 2, 480 / 2, 0);
		batch = new SpriteBatch();
		// Gravity points down at 9.8 and bodies may sleep.
		world = new World(new Vector2(0, -9.8f), true);
		world.setContactListener(this);

		toBeRemoved = 0;
		scores = new ArrayList<TextAnimation>();

		boxColors = new Hashtable<Integer, Integer>();

		// createWorld must come first because loadLevel adds bodies through the bodyBuilder it
		// creates.
		createWorld(world);
		loadLevel(level);

		LabelButton button;

		button = new LabelButton("Menu", Assets.font20, Assets.mbutton1,
				41, 95, 114, 37);
		button.setOnClickImage(Assets.mbutton2);
		button.setAction(new Runnable() {

			@Override
			public void run() {
				pause();
				game.showMenuScreen();
			}
		});
		components.add(button);

		button = new LabelButton("Restart", Assets.font20, Assets.mbutton1,
				165, 95, 114, 37);
		button.setOnClickImage(Assets.mbutton2);
		button.setAction(new Runnable() {

			@Override
			public void run() {
				loadLevel(level);
			}
		});
		components.add(button);

		// The on-screen shake button is added only when there is no accelerometer to detect a real
		// shake.
		if (!Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer)) {
			button = new LabelButton(null, null, Assets.shake, 3, 95, 32,
					32);
			button.setAction(new Runnable() {

				@Override
				public void run() {
					shakeScreen = true;
				}
			});
			components.add(button);
		}

		mAccel = 0.00f;
		// Both start at gravity so the first reading from a resting device yields a delta near
		// zero and no false shake.
		mAccelCurrent = 9.8f;
		mAccelLast = 9.8f;

	}

	protected void createWorld(World world) {
		bodyBuilder = new BodyBuilder(world);
		// width, height, x, y
		addWall(32, 13, 0, 0);
		addWall(0, 48, 0, 0);
		addWall(0, 48, 32, 0);
		addWall(32, 0, 0, 48);
	}

	private void addBox(float x, float y, float w, float h) {
		// Picks a colour from 0 to colors inclusive; the same index selects the sprite.
		int color = MathUtils.random(colors);
		BoxElement bm = new BoxElement(Assets.boxes.get(color), w);
		bm.color = color;
		elements.add(bm);
		if (!isPush) {
			Integer i = boxColors.get(color);
			if (i == null)
				boxColors.put(color, 1);
			else
				boxColors.put(color, i + 1);
		}

		// Box2D positions are body centres, so x + w and y + h shift the lower-left corner passed
		// in; userData links the body back to its element for contacts and touch picking.
		bodyBuilder.fixture(bodyBuilder.fixtureDefBuilder()
				.boxShape(w, h).friction(1.0f).restitution(0.0f).density(0.5f))
				.type(BodyDef.BodyType.DynamicBody).position(x + w, y + h)
				.userData(bm).build();

	}

	private void addBall(float x, float y, float r) {
		int color = MathUtils.random(colors);
		BoxElement bm = new BoxElement(Assets.balls.get(color), r);
		bm.color = color;
		elements.add(bm);
		if (!isPush) {
			Integer i = boxColors.get(color);
			if (i == null)
				boxColors.put(color, 1);
			else
				boxColors.put(color, i + 1);
		}

		bodyBuilder.fixture(bodyBuilder.fixtureDefBuilder()
				.circleShape(r).friction(1.0f).restitution(0.0f).density(0.5f))
				.type(BodyDef.BodyType.DynamicBody).position(x + r, y + r)
				.userData(bm).build();
	}

	/**
	 * Walls carry no userData, so beginContact ignores them and a touch on a wall selects nothing.
	 */
	private void addWall(float w, float h, float px, float py) {
		bodyBuilder.fixture(bodyBuilder.fixtureDefBuilder().boxShape(w, h)
				.density(0f).friction(0.3f))
				.type(BodyDef.BodyType.StaticBody).position(px, py)
				.mass(1000f).build();
	}

	public void loadLevel(int level) {
		// Level 0 or below clamps to 0 with four colours; 1 gives five, 2 gives seven, and 3 or
		// above gives nine.
		if (level <= 0) {
			level = 0;
			colors = 3;
		} else if (level == 1) {
			colors = 4;
		} else if (level == 2) {
			colors = 6;
		} else if (level >= 3) {
			colors = 8;
		}

		this.level = level;

		scores.clear();
		boxColors.clear();
		// Resets score, singles and the 20-second timer and enters GAME_RUNNING.
		game.state.startLevel(level, isPush);
		toBeRemoved = 0;

		// Old bodies must leave the world before the list is cleared, or they would stay in the
		// simulation with no element to draw them.
		for (Element e : elements) {
			world.destroyBody(e.getBody());
		}
		elements.clear();

		for (int j = 0; j < 8; j++) {
			for (int i = 0; i < 8; i++) {
				// From level 2 the diagonal cells hold balls; for i = j = 3 the ball sits at x =
				// 12.05, y = 24.64 before the radius offset.
				if (i == j && level > 1)
					addBall(j * boxWidth * 2 + 0.2f, i * boxHeight * 2 + 13,
							boxWidth);
				else
					addBox(j * boxWidth * 2 + 0.2f, i * boxHeight * 2 + 13,
							boxWidth, boxHeight);
			}
		}
	}

	@Override
	public void update(float deltaTime) {

		// Caps a long frame, such as after a stall, at 0.25 s so the simulation does not lurch.
		if (deltaTime > 0.25f)
			deltaTime = 0.25f;

		// Tween durations are in milliseconds, as the 2000 ms Game Over tween shows, so the tween
		// manager advances by wall-clock milliseconds.
		int deltaMillis = (int) (System.currentTimeMillis() - lastMillis);
		lastMillis = System.currentTimeMillis();

		GL10 gl = Gdx.app.getGraphics().getGL10();
		guiCam.update();
		guiCam.apply(gl);

		guiCam2.update();
		guiCam2.apply(gl);

		if (justTouched) {
			// The same screen point is unprojected twice: into world units in testPoint for body
			// picking, and into HUD pixels in testPoint2 for buttons and score labels.
			guiCam.unproject(testPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			guiCam2.unproject(testPoint2.set(Gdx.input.getX(),
					Gdx.input.getY(), 0));
			for (LabelButton lb : components) {
				lb.tick(testPoint2.x, testPoint2.y);
			}
		}

		Assets.tweenManager.update(deltaMillis);

		switch (game.state.getState()) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;
		case GAME_LEVEL_END:
			updateLevelEnd();
			break;
		case GAME_OVER:
			updateGameOver();
			break;
		}
		// Cleared after dispatch so one touch leads to at most one pick.
		justTouched = false;
	}

	private void updateGameOver() {
	}

	private void updateLevelEnd() {
	}

	private void updatePaused() {
	}

	/**
	 * Fixed physics step of 1/60 s; accumulator carries unspent frame time into the next frame.
	 */
	float dt = 0.016666668f;
	float accumulator = 0;
	Vector3 testPoint = new Vector3();
	Vector3 testPoint2 = new Vector3();

	QueryCallback callback = new QueryCallback() {

		@Override
		public boolean reportFixture(Fixture fixture) {
			// Returning false stops the query at the first fixture that really contains the point;
			// true keeps searching past fixtures whose bounding box merely overlaps.
			if (fixture.testPoint(testPoint.x, testPoint.y)) {
				hitBody = fixture.getBody();
				return false;
			} else
				return true;
		}
	};

	private void updateRunning(float deltaTime) {
		if (deltaTime > 0.25f)
			deltaTime = 0.25f;
		lastMillis = System.currentTimeMillis();

		accumulator += deltaTime;

		int maxSteps = 0;
		// Runs at most five fixed steps per frame; a 0.04 s frame runs two steps and carries about
		// 0.0067 s forward.
		while (accumulator >= dt && maxSteps < 5) {
			accumulator -= dt;
			maxSteps++;
			world.step(dt, 10, 10);
		}

		float taccX = Gdx.input.getAccelerometerX();
		float taccY = Gdx.input.getAccelerometerY();
		float taccZ = Gdx.input.getAccelerometerZ();
		// Recomputes only when the reading changes, so a still device does not keep decaying the
		// filter.
		if (taccX != accX || taccY != accY || taccZ != accZ) {
			accX = taccX;
			accY = taccY;
			accZ = taccZ;

			mAccelLast = mAccelCurrent;
			mAccelCurrent = (float) Math.sqrt(accX * accX + accY * accY + accZ
					* accZ);
			float delta = mAccelCurrent - mAccelLast;
			// A magnitude jump from 9.8 to 17 gives delta 7.2, so mAccel exceeds 6 and starts a
			// shake.
			mAccel = mAccel * 0.9f + delta; // perform low-cut filter
			if (mAccel > 6) {
				shakeScreen = true;
			}
		}

		if (justTouched) {
			hitBody = null;

			// A tiny box around the touch point narrows the query; the callback then tests the
			// exact fixture shape.
			world.QueryAABB(callback, testPoint.x - 0.0001f,
					testPoint.y - 0.0001f, testPoint.x + 0.0001f,
					testPoint.y + 0.0001f);
			if (hitBody != null && hitBody.getUserData() != null) {
				toBeRemoved = 0;

				Element ud = (Element) hitBody.getUserData();
				findRecBlocks(ud);
				// A group of two or more is always accepted, and a lone piece is accepted while
				// singles remain or in push mode.
				if (toBeRemoved > 1 || game.state.canSingle() || isPush) {
					boxClicked = true;
					if (toBeRemoved == 1) {
						game.state.single();
					} else {
						// With four pieces, 7 seconds left and level 1, the score is (12 + 3) * 2
						// = 30.
						int par_score = (int) (toBeRemoved * (toBeRemoved - 1) + Math
								.floor(game.state.getTime() / 2))
								* (level + 1);
						// Clamps the label to x ≤ 290 and y ≤ 400 so the rising text stays on the
						// 320x480 screen.
						float x = (testPoint2.x > 320 - 30 ? 320 - 30
								: testPoint2.x);
						float y = (testPoint2.y > 480 - 80 ? 480 - 80
								: testPoint2.y);
						TextAnimation score = new TextAnimation(Assets.font20, ""
								+ par_score, x, y);
						score.startAnimation();
						scores.add(score);

						game.state.addScore(par_score);
					}
					game.state.resetTime();
				} else {
					// A rejected tap marked only the tapped element, since toBeRemoved is 1, so
					// clearing its two flags undoes the mark completely.
					toBeRemoved = 0;
					ud.delete = false;
					ud.removeBody = false;
				}
			}
		}

		Iterator<Element> iter = elements.iterator();
		// Outside push mode this becomes true once any surviving element's colour has more than
		// one live piece, and then stays true.
		boolean isGameRunning = isPush;
		while (iter.hasNext()) {
			Element e = iter.next();
			// Destroying the body fires endContact, so the neighbours' contact sets lose this
			// element before any later flood fill.
			if (e.removeBody) {
				world.destroyBody(e.getBody());
				e.removeBody = false;
			} else if (shakeScreen) {// shake enabled
				// Elements left of the centre line are pushed right and those on the right pushed
				// left; at x = 4 the sideways impulse is 20, with up to 200 upward, and it is
				// applied off-centre, which also spins the body.
				float dirCoord = e.getBody().getPosition().x;
				dirCoord = dirCoord < 16 ? 5 : -5;
				e.getBody().applyLinearImpulse(
						new Vector2(e.getBody().getPosition().x * dirCoord,
								MathUtils.random() * 200),
						e.getBody().getWorldPoint(new Vector2(1, 1)), true);
			}

			// delete takes the element out of the list; when the flood fill set both flags, the
			// body was destroyed just above.
			if (e.delete) {
				iter.remove();
				e.destroy();
				if (!isPush)
					boxColors.put(e.color, boxColors.get(e.color) - 1);

			} else {
				e.tick(deltaTime);
				if (!isPush) {
					if (boxColors.get(e.color) > 1 || isGameRunning)
						isGameRunning = true;
					else
						isGameRunning = false;
				}
			}
		}
		game.state.tick();

		// GAME_OVER stops updateRunning from running again, so the label and tween are created
		// once; after 2000 ms the label has risen to y 350 and the screen changes.
		if (elements.size() == 0 || game.state.getTime() == 0 || !isGameRunning) {
			game.state.setState(GameState.State.GAME_OVER);

			final LabelButton lb = new LabelButton("Game Over", Assets.font22,
					0, 200, 320, 80);
			components.add(lb);
			Tween.to(lb, LabelButtonTweenAccessor.POSITION_Y, 2000).target(350)
					.setCallback(new TweenCallback() {

						@Override
						public void onEvent(int type, BaseTween<?> source) {
							components.remove(lb);
							game.setScreen(new GameOverScreen(game));
						}
					}).start(Assets.tweenManager);
		}

		// Push mode refills a full row of eight when 25 or fewer pieces remain; random(8) returns
		// 0..8, so a value of 8 gives a row with no ball.
		if (isPush && elements.size() <= 25) {
			int ball = MathUtils.random(8);
			for (int i = 0; i < 8; i++) {
				if (level > 1 && i == ball)
					addBall(i * boxWidth * 2 + 0.2f, 48 - 1 - boxHeight
							- MathUtils.random(boxHeight * 4), boxWidth);
				else
					addBox(i * boxWidth * 2 + 0.2f, 48 - 1 - boxHeight
							- MathUtils.random(boxHeight * 4), boxWidth,
							boxHeight);
			}
		}

		// A shake lasts one frame, whether it came from the accelerometer or the button.
		shakeScreen = false;
	}

	/**
	 * Keeps the GameState copy of the flag in step with the one this screen reads.
	 */
	public void setPush(boolean isPush) {
		game.state.setPush(isPush);
		this.isPush = isPush;
	}

	/**
	 * Depth-first flood fill over the physical contact sets; removeBody doubles as the visited
	 * mark, so cycles of touching pieces end, and the recursion can go as deep as the group is
	 * large.
	 */
	private void findRecBlocks(Element e) {
		if (e.removeBody)
			return;
		e.removeBody = true;
		e.delete = true;
		toBeRemoved++;
		Iterator<Element> i = e.getContactsIterator();
		while (i.hasNext()) {
			Element elm = i.next();
			if (e.color == elm.color) {
				findRecBlocks(elm);
			}
		}
	}

	private void updateReady() {
	}

	@Override
	public void present(float deltaTime) {
		if (clicked) {
			Assets.playSound(Assets.clickSound);
			clicked = false;
		}

		if (boxClicked) {
			// random(2) is inclusive, so Assets.clicks needs three entries.
			Assets.playSound(Assets.clicks[MathUtils.random(2)]);
			boxClicked = false;
		}

		GLCommon gl = Gdx.gl;
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		switch (game.state.getState()) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;
		case GAME_LEVEL_END:
			presentLevelEnd();
			break;
		case GAME_OVER:
			presentGameOver();
			break;
		}

	}

	private void presentGameOver() {
		presentRunning();
	}

	private void presentLevelEnd() {

	}

	private void presentPaused() {

	}

	private void presentRunning() {
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		// The background is drawn opaque without blending, which is cheaper; elements then need
		// blending for their transparent edges.
		batch.disableBlending();
		batch.begin();
		batch.draw(Assets.bg7, 0, 0, 32, 48);
		batch.enableBlending();
		for (Element e : elements) {
			e.draw(batch);
		}
		batch.end();

		guiCam2.update();
		batch.setProjectionMatrix(guiCam2.combined);
		batch.enableBlending();
		batch.begin();
		Iterator<TextAnimation> itScore = scores.iterator();
		while (itScore.hasNext()) {
			TextAnimation s = itScore.next();
			// Finished score animations are dropped here while the HUD is drawn.
			if (s.delete) {
				itScore.remove();
			} else {
				s.draw(batch);
			}
		}

		for (LabelButton lb : components) {
			lb.draw(batch);
		}

		// 320x480 resolution

		Assets.font20.draw(batch, "Score: " + game.state.getScore(), 5, 120);
		if (!isPush)
			Assets.font20.draw(batch, "Singles: " + game.state.getSingle(), 121,
					120);
		Assets.font20.draw(batch, "Time: " + game.state.getTime(), 230, 120);

		// The line at y = 124 separates the HUD strip, with its text at y = 120, from the play
		// field.
		Assets.line.setPosition(0, 124);
		Assets.line.draw(batch);

		batch.end();
	}

	private void presentReady() {
		// READY and GAME_OVER reuse the running view, so the board stays visible behind the Game
		// Over label.
		presentRunning();
	}

	@Override
	public void pause() {
		justTouched = false;
		// Only a running game pauses, so a finished game is not brought back by resume.
		if (game.state.isState(GameState.State.GAME_RUNNING)) {
			game.state.setState(GameState.State.GAME_PAUSED);
		}
	}

	@Override
	public void resume() {
		Gdx.input.setInputProcessor(this);
		// Setting RUNNING resets the timer base, so time spent paused is not counted. Only a paused
		// game goes on; a game that has ended stays over.
		if (game.state.isState(GameState.State.GAME_PAUSED)) {
			game.state.setState(GameState.State.GAME_RUNNING);
		}
	}

	@Override
	public void dispose() {
		Iterator<Element> iter = elements.iterator();
		while (iter.hasNext()) {
			Element e = iter.next();
			e.destroy();
		}
		elements.clear();
		elements = null;
		world.dispose();
		batch.dispose();
	}

	@Override
	public void beginContact(Contact c) {
		// Walls carry no userData, so only element-to-element touches are recorded, in both
		// directions, which lets findRecBlocks walk from either side.
		if (c.getFixtureA().getBody().getUserData() != null
				&& c.getFixtureB().getBody().getUserData() != null) {
			Element a = (Element) c.getFixtureA().getBody().getUserData();
			Element b = (Element) c.getFixtureB().getBody().getUserData();

			a.addContact(b);
			b.addContact(a);
		}

	}

	@Override
	public void endContact(Contact c) {
		// destroyBody takes the fixtures out before it reports the ended contacts.
		if (c.getFixtureA() != null && c.getFixtureB() != null
				&& c.getFixtureA().getBody().getUserData() != null
				&& c.getFixtureB().getBody().getUserData() != null) {
			Element a = (Element) c.getFixtureA().getBody().getUserData();
			Element b = (Element) c.getFixtureB().getBody().getUserData();

			a.removeContact(b);
			b.removeContact(a);
		}

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public boolean keyDown(int keycode) {

		// Both the Android back key and Escape on desktop leave for the main menu.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			Assets.playSound(Assets.clickSound);
			game.setScreen(new MainMenuScreen(game));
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

		// Touches outside GAME_RUNNING are ignored, which also keeps the buttons from reacting
		// then; returning false leaves the event unconsumed.
		if (game.state.isState(GameState.State.GAME_RUNNING)) {
			justTouched = true;
		}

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

		clicked = false;

		return false;
	}

}
