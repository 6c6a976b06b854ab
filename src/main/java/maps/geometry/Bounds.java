/*
 * Axis-aligned rectangle with inclusive containment tests and strict-overlap intersection tests.
 * The center is computed once in the constructor.
 */
package maps.geometry;

public class Bounds {
    final public double minX;
    final public double minY;
    final public double maxX;
    final public double maxY;

    final public double centerX;
    final public double centerY;

    /**
     * The arguments are ordered minX, maxX, minY, maxY, not by corner, so swapping the middle two
     * silently builds a different box.
     */
    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;

        this.centerX = (minX + maxX) / 2.0;
        this.centerY = (minY + maxY) / 2.0;
    }

    public boolean contains(double x, double y) {
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }

    public boolean contains(Point p) {
        return contains(p.x, p.y);
    }

    /**
     * True when the other box lies entirely inside this one; equal boxes count as contained.
     */
    public boolean containsBounds(Bounds that) {
        return that.minX >= this.minX && that.maxX <= this.maxX && that.minY >= this.minY && that.maxY <= this.maxY;
    }

    /**
     * The comparisons are strict, so boxes that only touch do not intersect. For x ranges 0..10
     * and 10..20, 10 < 10 is false.
     */
    public boolean intersects(double minX, double maxX, double minY, double maxY) {
        return minX < this.maxX && this.minX < maxX && minY < this.maxY && this.minY < maxY;
    }

    public boolean intersectsBounds(Bounds b) {
        return intersects(b.minX, b.maxX, b.minY, b.maxY);
    }
}
