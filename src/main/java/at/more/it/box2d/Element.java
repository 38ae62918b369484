/*
 * Base for a game object tied to a Box2D body. Subclasses supply the sprite, the per-frame tick
 * and touch handling, while draw places that sprite at the body's position and angle. A set of
 * touching elements is kept through addContact and removeContact.
 */
package at.more.it.box2d;

import at.more.it.gdx.SpriteBatchUtils;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class Element {

	protected Body body;
	public Type type;
	public enum Type { BOX }
	
	public float height;
	public float width;
	public boolean removeBody;
	public boolean delete;
	public float scale = 1;
	
	/**
	 * Each add, remove and clear call is synchronized on the set, and adding an element twice
	 * keeps a single entry.
	 */
	private Set<Element> contacts = Collections.synchronizedSet(new HashSet<Element>());
	
	public int color;
	
	public Body getBody() {
		return body;
	}
	
	public void setBody(Body body) {
		// Contacts belong to the previous body, so they are dropped before the new body is
		// attached.
		contacts.clear();
		this.body = body;
	}

	public void draw(SpriteBatch batch) {
		Sprite textureRegion = getTextureRegion();
		float x = body.getPosition().x;
		float y = body.getPosition().y;
		// Box2D reports the angle in radians but drawing takes degrees, so pi/2 becomes 90.
		float angle = body.getAngle() * MathUtils.radiansToDegrees;
		// Scale multiplies both sides around the body centre: width 1, height 0.5 and scale 2 draw
		// a 2 by 1 sprite.
		SpriteBatchUtils.drawCentered(batch, textureRegion, x, y, width*scale, height*scale, angle);
	}

	public abstract void tick(float dt);

	public abstract void touched();

	public abstract Sprite getTextureRegion();

	public void destroy() {
		contacts.clear();
		contacts = null;
	}
	
	public void explode(float x, float y) {
		explode();
	}
	
	public void explode() {
		
	}
	
	public void addContact(Element e) {
		contacts.add(e);
		
	}

	public void removeContact(Element e) {
		contacts.remove(e);
	}

	public Iterator<Element> getContactsIterator() {
		return contacts.iterator();
	}

}
