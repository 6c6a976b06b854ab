/*
 * Serves map data from two stores: category and place lists come from the database, while point
 * and polygon locations come from a KML file parsed once when the instance is built. A single
 * instance is shared and is rebuilt whenever the profile names a different KML file. Location
 * queries turn enum ordinals into the category and region strings the parser matches and collect
 * the raw parser entries. They then convert point entries into LocationItems, each with an icon
 * chosen by its numeric type.
 */
package com.ralvoria.salam.database;

import android.content.Context;

import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.CategoryItem;
import com.ralvoria.salam.data.Geometry;
import com.ralvoria.salam.data.LocationItem;
import com.ralvoria.salam.data.Point;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.XMLKmlParser;

import java.util.ArrayList;

public class XmlKmlDataSource {

    /**
     * These values equal the ordinals of Regions.Makkah, Jeddah and Madinah, and the first three
     * positions that getPlaces fills with coordinates.
     */
    public static final int MAKKAH_INDX = 0;
    public static final int JEDDAH_INDX = 1;
    public static final int MADINAH_INDX = 2;

    /**
     * The one shared instance; getInstance replaces it whenever the configured KML file name
     * differs from the one it was built with.
     */
    private static XmlKmlDataSource instance;
    private final String kmlFileName;
    private final XMLKmlParser parser;
    private final DatabaseHandler db;
    private final Profile appProfile;


    /**
     * Callers pass a constant's ordinal as categoryId, and its value string is the category name
     * handed to the parser; All marks a query over every other category.
     */
    public enum Categories {
        All("ALl"),
        Hotels("Hotels"),
        Places("Places"),
        Shop("Shop"),
        Eat("Eat"),
        Services("Services"),
        Health_Care("Healthcare"),
        Mosques("Mosques");

        public final String value;

        private Categories(String value) {
            this.value = value;
        }
    }
    /**
     * Order matters: buildResult maps a location's numeric type t to values()[t - 1], so type 1 is
     * Hotel and type 7 is Restaurants; several types share an icon file.
     */
    public enum CategoriesTypes {
        Hotel("icons_map_14.png"),
        Shopping("icons_map_08.png"),
        HajjSites("icons_map_16.png"),
        Mosques("icons_map_10.png"),
        Hospitals("icons_map_09.png"),
        Places("icons_map_16.png"),
        Restaurants("icons_map_07.png"),
        PedestrianWalkways("icons_map_19.png"),
        HistoricalLandmarks("icons_map_16.png"),
        Toilets("icons_map_17.png"),
        HaircutAreas("icons_map_11.png"),
        Miscellaneous("icons_map_21.png"),
        Airports("icons_map_18.png"),
        BusStations("icons_map_20.png"),
        MetroStations("icons_map_06.png"),
        Kaaba("icons_map_02.png"),
        Jamarat("icons_map_01.png"),
        Mountain("icons_map_05.png");

        public String iconFileName = "";

        CategoriesTypes(String iconFileName) {

            this.iconFileName = iconFileName;
        }

    }

    /**
     * Callers pass the ordinal as placeId, while value is the region code the parser matches.
     */
    public enum Regions {
        Makkah("1"),
        Jeddah("2"),
        Madinah("3"),
        Arafah("4"),
        Mina("5");


        public final String value;

        Regions(String value) {
            this.value = value;
        }
    }

    /**
     * Reads the KML file name from the profile, opens the database the same profile names, and
     * parses the whole KML file up front, so later queries run against the parser's in-memory
     * result.
     */
    private XmlKmlDataSource(Context ctx) {

        appProfile = Profile.getInstance(ctx);
        kmlFileName = appProfile.getKmlFileName();

        db = DatabaseHandler.instance(ctx, appProfile.getDatabaseName());


        parser = new XMLKmlParser();
        parser.parseKml(kmlFileName);

    }

    /**
     * Falls back to the application context when ctx is null, and builds a new instance (reparsing
     * the KML) when none exists yet or the app profile's KML file name no longer equals the one
     * the current instance loaded.
     */
    public static XmlKmlDataSource getInstance(Context ctx) {
        if (ctx == null)
            ctx = SalamApplication.getAppContext();

        String prefsKmlFileName = SalamApplication.getAppProfile().getKmlFileName();

        // Rebuild the source when the configured KML file has changed
        if (instance == null || !(instance.kmlFileName.equals(prefsKmlFileName))) {
            instance = new XmlKmlDataSource(ctx);
        }

        return instance;
    }


    /**
     * Category rows come straight from the database; the KML data is not consulted.
     */
    public ArrayList<CategoryItem> getCategories() {
        return db.getCategories();
    }

    /**
     * Overwrites the coordinates of the first three database places with fixed values, then
     * appends Mina and Arafah, which have no database row and so carry primary key -1. The
     * database must return at least three places, or get throws IndexOutOfBoundsException.
     */
    public ArrayList<CategoryItem> getPlaces() {
        ArrayList<CategoryItem> categories = db.getPlaces();
        categories.get(0).setLatitude(21.41355);
        categories.get(0).setLongitude(39.89615);
        categories.get(1).setLatitude(21.5621);
        categories.get(1).setLongitude(39.17151);
        categories.get(2).setLatitude(24.4741);
        categories.get(2).setLongitude(39.61052);
        CategoryItem mina = new CategoryItem();
        mina.setDisplayName("Mina");
        mina.setLongitude(39.89615);
        mina.setLatitude(21.41355);
        mina.setPrimaryKey(-1);
        CategoryItem arafah =  new CategoryItem();
        arafah.setDisplayName("Arafah");
        arafah.setLongitude(39.98398);
        arafah.setLatitude(21.35481);
        arafah.setPrimaryKey(-1);
        categories.add(mina);
        categories.add(arafah);
        return categories;
    }

    /**
     * Joins the Makkah, Jeddah and Madinah hotel lists in that order into the Makkah list, which
     * is the one returned.
     */
    public ArrayList<LocationItem> getHotelLocactions() {
        ArrayList<LocationItem> makkahHotels = getLocationsForCategory(Categories.Hotels.ordinal(), Regions.Makkah.ordinal(), false);
        ArrayList<LocationItem> jeddahHotels = getLocationsForCategory(Categories.Hotels.ordinal(), Regions.Jeddah.ordinal(), false);
        ArrayList<LocationItem> madinahHotels = getLocationsForCategory(Categories.Hotels.ordinal(), Regions.Madinah.ordinal(), false);
        makkahHotels.addAll(jeddahHotels);
        makkahHotels.addAll(madinahHotels);

        return makkahHotels;
    }

    /**
     * Negative ids throw here, and ids past the end of either enum throw
     * ArrayIndexOutOfBoundsException. Example: categoryId 1 and placeId 0 select Hotels in Makkah,
     * so the parser is asked for "Hotels" in region "1".
     */
    public ArrayList<LocationItem> getLocationsForCategory(int categoryId, int placeId, boolean isHaircut) {
        if (categoryId < 0 || placeId < 0) {
            throw new RuntimeException("categoryId < -1 || placeId < 0");
        }
        Categories selectedCategory = Categories.values()[categoryId];
        String selectedCategoryName = selectedCategory.value;
        Regions selectedRegion = Regions.values()[placeId];
        String selectedRegionName = selectedRegion.value;

        ArrayList<LocationItem> result = new ArrayList<LocationItem>();
        ArrayList<XMLKmlParser.Location> unformattedLocations = new ArrayList<>();

        // Special regions
        if (selectedRegion == Regions.Mina || selectedRegion == Regions.Arafah)
            selectedRegionName = Regions.Makkah.value;

        // All gathers each real category in turn for the region, in enum order.
        if (selectedCategory == Categories.All) {
            // all categories
            for (Categories c : Categories.values()) {
                if (c == Categories.All)
                    continue;

                ArrayList<XMLKmlParser.Location> partialResult = parser.getLocations(c.value, selectedRegionName);
                if (!partialResult.isEmpty())
                    unformattedLocations.addAll(partialResult);
            }

        } else {
            // specific category
            ArrayList<XMLKmlParser.Location> locations = parser.getLocations(selectedCategoryName, selectedRegionName);
            // With isHaircut, only the first location whose type is "11" is kept, because the loop
            // stops at that match; with no match the result is empty.
            if (isHaircut) {
                ArrayList<XMLKmlParser.Location> filteredLocations = new ArrayList<>();
                for (XMLKmlParser.Location location : locations) {
                    if (location.type.equals("11")) {
                        filteredLocations.add(location);
                        break;
                    }
                }
                unformattedLocations.addAll(filteredLocations);
            } else if (!locations.isEmpty())
                unformattedLocations.addAll(locations);

        }

        // Converts the raw parser entries into LocationItems and drops any that are not points.
        buildResult(result, unformattedLocations);

        return result;
    }

    /**
     * type and category are parsed as floats and truncated, so "7.0" gives type 7, which selects
     * CategoriesTypes.values()[6], Restaurants, with icon icons_map_07.png. A type below 1 or
     * above 18 throws ArrayIndexOutOfBoundsException, and unparsable numbers throw
     * NumberFormatException.
     */
    private void buildResult(ArrayList<LocationItem> result, ArrayList<XMLKmlParser.Location> resultLocations) {
        for (XMLKmlParser.Location l : resultLocations)
            if (l.geom.geomType == Geometry.GeomType.POINT) {
                int locationType = (int) Float.parseFloat(l.type);
                int locationCategory = (int) Float.parseFloat(l.category);
                CategoriesTypes categoryType = CategoriesTypes.values()[locationType - 1];
                String iconFileName = categoryType.iconFileName;
                Point p = (Point) l.geom;
                LocationItem item = new LocationItem.LocationBuilder()
                        .primaryKey(-1)
                        .typeId(locationType)
                        .categoryId(locationCategory)
                        .longitude(Float.parseFloat(p.longitude))
                        .latitude(Float.parseFloat(p.latitude))
                        .title(l.name)
                        .description(l.description)
                        .iconFilename(iconFileName)
                        .purchased(-1)
                        .secondaryName("")
                        .geom(p)
                        .build();

                result.add(item);
            }

    }

    /**
     * Wraps the parser's polygon entries in LocationItems that carry only the geometry, skipping
     * entries whose geometry is not a polygon; the parser's list is copied before the loop.
     */
    public ArrayList<LocationItem> getPolygons() {
        ArrayList<XMLKmlParser.Location> polygons = new ArrayList<>(parser.getPolygons());

        ArrayList<LocationItem> result = new ArrayList<>();

        for (XMLKmlParser.Location l : polygons)
            if (l.geom.geomType == Geometry.GeomType.POLYGON) {
                LocationItem item = new LocationItem();
                item.geom = l.geom;
                result.add(item);
            }

        return result;

    }

    /**
     * Plain mutable holder for a coordinate pair and a hotel name.
     */
    public static class LatLng {
        public float latitude;
        public float longitude;
        public String hotelName;

        public LatLng() {
        }

        public LatLng(float latitude, float longitude, String hotelName) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.hotelName = hotelName;
        }
    }


}
