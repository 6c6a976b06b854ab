package maps.projection;

import com.google.android.gms.maps.model.LatLng;

import maps.geometry.Point;

public class SphericalMercator {
    final double worldSize;

    public SphericalMercator(double worldSize) {
        this.worldSize = worldSize;
    }

    /**
     * With latitude and longitude at 0 this returns (worldSize/2, worldSize/2). A latitude of ±90
     * makes the log argument 0 or infinite, so y becomes infinite.
     */
    public LegacyPoint project(LatLng point) {
        /*
			x = lng / 360 + 0.5,
			y = 0.5 - 0.25 * log((1 + sin(π * lat / 180)) / (1 - sin(π * lat / 180))) / π
		 */
        double siny = Math.sin(Math.toRadians(point.latitude));

        return new LegacyPoint(
                worldSize * (0.5 + point.longitude / 360.0),
                worldSize * (0.5 + 0.5 * Math.log((1 + siny) / (1 - siny)) / - (2 * Math.PI))
        );
    }


    /**
     * Inverse of project: (worldSize/2, worldSize/2) maps back to (0, 0), and x = 0 gives -180.
     */
    public LatLng unproject(Point point) {
        /*
			lat = 360 * atan(exp(-(point.y / worldSize - 0.5) * 2 * Math.PI)) / Math.PI - 90,
            lng = (point.x / worldSize - 0.5) * 360
		 */
        return new LatLng(
                90 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - point.y / worldSize) * 2 * Math.PI)) * 2),
                (point.x / worldSize - 0.5) * 360
        );
    }
}
