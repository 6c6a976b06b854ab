package maps.geometry;

/**
 * Immutable. equals and hashCode are not overridden, so two points compare by identity.
 */
public class Point2 {
    final public double x;
    final public double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
