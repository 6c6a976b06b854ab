package maps.projection;

import maps.geometry.Point2;

/**
 * Adds nothing to Point2. It exists as the return type of SphericalMercator.project.
 */
@Deprecated
public class LegacyPoint extends Point2 {
    public LegacyPoint(double x, double y) {
        super(x, y);
    }
}
