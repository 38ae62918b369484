/*
 * Builds Box2D bodies in one world through chained calls that fill a BodyDef, a list of fixture
 * builders, user data and an optional mass. build creates the body, attaches every listed fixture,
 * sets the user data, applies the mass and then resets, so the next body starts from defaults.
 * Fixtures and settings must be given before build, and a FixtureDefBuilder serves one build,
 * since its shape is disposed there.
 */
package at.more.it.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds bodies in one world. build() empties the builder, so one builder serves every body.
 */
public class BodyBuilder {
	private final World world;
	private BodyDef bodyDef;
	private List<FixtureDefBuilder> fixtures;
	private Object userData;
	private Float mass;

	public BodyBuilder(World world) {
		this.world = world;
		reset();
	}

	private void reset() {
		bodyDef = new BodyDef();
		fixtures = new ArrayList<FixtureDefBuilder>();
		userData = null;
		mass = null;
	}

	public FixtureDefBuilder fixtureDefBuilder() {
		return new FixtureDefBuilder();
	}

	public BodyBuilder fixture(FixtureDefBuilder fixture) {
		fixtures.add(fixture);
		return this;
	}

	public BodyBuilder type(BodyDef.BodyType type) {
		bodyDef.type = type;
		return this;
	}

	public BodyBuilder position(float x, float y) {
		bodyDef.position.set(x, y);
		return this;
	}

	public BodyBuilder userData(Object userData) {
		this.userData = userData;
		return this;
	}

	public BodyBuilder mass(float mass) {
		this.mass = mass;
		return this;
	}

	/**
	 * An Element user data gets the new body through setBody.
	 */
	public Body build() {
		Body body = world.createBody(bodyDef);
		for (FixtureDefBuilder f : fixtures) {
			body.createFixture(f.fixtureDef);
			// The shape is disposed as soon as its fixture exists, so the same FixtureDefBuilder
			// can't be passed to a later build.
			f.fixtureDef.shape.dispose();
		}
		body.setUserData(userData);
		if (userData instanceof Element) {
			((Element) userData).setBody(body);
		}
		// The mass is applied after the fixtures, whose densities set the body's mass, so it
		// replaces only that value; the centre and inertia from getMassData stay as they are.
		if (mass != null) {
			MassData massData = body.getMassData();
			massData.mass = mass;
			body.setMassData(massData);
		}
		// reset swaps in a new BodyDef and list, so the returned body is unaffected.
		reset();
		return body;
	}
}
