/*
 * Fills one FixtureDef through chained calls for BodyBuilder.fixture. BodyBuilder reads fixtureDef
 * directly and disposes its shape after building, so each instance serves one body.
 */
package at.more.it.box2d;

import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Collects one fixture's shape and material for BodyBuilder.fixture.
 */
public class FixtureDefBuilder {
	/**
	 * Package-private so BodyBuilder.build can read it; any field left unset keeps the FixtureDef
	 * default.
	 */
	final FixtureDef fixtureDef = new FixtureDef();

	/**
	 * Half sizes, as PolygonShape.setAsBox takes them.
	 */
	public FixtureDefBuilder boxShape(float halfWidth, float halfHeight) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(halfWidth, halfHeight);
		fixtureDef.shape = shape;
		return this;
	}

	public FixtureDefBuilder circleShape(float radius) {
		CircleShape shape = new CircleShape();
		shape.setRadius(radius);
		fixtureDef.shape = shape;
		return this;
	}

	public FixtureDefBuilder friction(float friction) {
		fixtureDef.friction = friction;
		return this;
	}

	public FixtureDefBuilder restitution(float restitution) {
		fixtureDef.restitution = restitution;
		return this;
	}

	public FixtureDefBuilder density(float density) {
		fixtureDef.density = density;
		return this;
	}
}
