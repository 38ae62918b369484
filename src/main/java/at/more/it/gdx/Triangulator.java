/*
 * Contract for a polygon triangulator: points go in through addPolyPoint, and triangles come out
 * by index and corner.
 */
package at.more.it.gdx;

public interface Triangulator {
	int getTriangleCount();

	float getTrianglePointX(int triangle, int point);

	float getTrianglePointY(int triangle, int point);

	float[] getTrianglePoint(int triangle, int point);

	boolean triangulate();

	void addPolyPoint(float x, float y);

}
