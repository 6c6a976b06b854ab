package maps.projection;

import maps.geometry.Point;

/**
 * Adds nothing to Point. It exists as the return type of SphericalMercator.project.
 */
@Deprecated
public class LegacyPoint extends Point {
    public LegacyPoint(double x, double y) {
        super(x, y);
    }
}
