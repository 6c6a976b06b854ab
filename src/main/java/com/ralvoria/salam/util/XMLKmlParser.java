/*
 * Reads a KML document from the app's assets with an XmlPullParser and turns its placemarks and
 * styles into in-memory lists and maps. parseKml drives the event loop and passes each start tag,
 * end tag and text event to startTag, endTag and text. Those three share the is-parsing flags and
 * the current-object fields, so each piece of text lands in the field of the element that encloses
 * it. Finished placemarks become Location objects grouped by folder name and region, and style
 * maps and styles are kept by id. getLocations needs a prior parseKml call, and getPolygons
 * resolves polygon colors from the stored styles on its first call.
 */
package com.ralvoria.salam.util;

import android.text.TextUtils;

import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Geometry;
import com.ralvoria.salam.data.Point;
import com.ralvoria.salam.data.Polygon;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Simple KML parser.
 *
 */
public class XMLKmlParser {
    /**
     * Set at the end of parseKml, even when a parse or IO exception was caught and printed;
     * getLocations throws while it is false.
     */
    private boolean isParseMethodCalled = false;
    /**
     * Makes the color resolution in getPolygons run once; later calls return the list unchanged.
     */
    private boolean arePolygonColorsSet = false;

    /**
     * Every placemark in document order, appended when its closing Placemark tag is seen.
     */
    private final ArrayList<Location> allLocations = new ArrayList<>();
    /**
     * Folder name, then region, then the placemarks with both; for example a placemark in folder
     * "Eat" with region "North" ends up in folderByPlaces.get("Eat").get("North").
     */
    private final HashMap<String, HashMap<String, ArrayList<Location>>> folderByPlaces = new HashMap<>();
    /**
     * Subset of allLocations whose geometry is a polygon; getPolygons fills in their colors.
     */
    private final ArrayList<Location> polygonLocations = new ArrayList<>();
    /**
     * Style maps keyed by their id attribute without a leading '#', which is how
     * asociateColorsWithPolygons looks them up.
     */
    private final HashMap<String, StyleMap> mapStyles = new HashMap<>();
    private final HashMap<String, Style> styles = new HashMap<>();

    // current state variables
    private Location currLocation;
    /**
     * Name attribute of the Data element being read; text() compares it with the *_VALUE constants
     * to pick the Location field for the value text.
     */
    private String dataTagNamePropValue;
    /**
     * Last name text seen outside a placemark, so a Folder's name overwrites the Document's and
     * applies to the placemarks that follow it.
     */
    private String folderName;

    // is parsing XML PullParser flag variables
    private boolean isParsingDocument;
    private boolean isParsingName;
    private boolean isParsingDescription;
    private boolean isParsingFolder;
    private boolean isParsingPlacemark;
    private boolean isParsingStyleUrl;
    private boolean isParsingExtendedData;
    private boolean isParsingData;
    private boolean isParsingValue;
    private boolean isParsingPoint;
    private boolean isParsingCoordinates;
    private boolean isParsingPolygon;
    private boolean isParsingOuterBoundary;
    private boolean isParsingLinearRing;
    private boolean isParsingTessellate;
    private boolean isParsingStyleMap;
    private boolean isParsingStyle;
    private boolean isParsingPair;
    private boolean isParsingLineStyle;
    private boolean isParsingPolyStyle;
    private boolean isParsingKey;
    private boolean isParsingColor;
    private boolean isParsingWidth;
    private boolean isParsingFill;
    private boolean isParsingOutline;
    private StyleMap currentStyleMap;
    private Pair currentStyleMapPair;
    private Style currentStyle;


    /**
     * Exceptions from the XML parser or from opening the asset are printed and swallowed, so a bad
     * file yields whatever was parsed before the failure. RuntimeExceptions thrown by text() on
     * malformed coordinates pass out of this method, and then isParseMethodCalled stays false.
     */
    public void parseKml(final String kmlFileName) {
        XmlPullParserFactory pullParserFactory;
        InputStream in_s = null;
        try {
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            // The name is a path inside the APK assets, read through the application context.
            in_s = SalamApplication.getAppContext().getAssets().open(kmlFileName);
            // The stream is decoded as UTF-8 whatever encoding the XML declaration names.
            parser.setInput(new InputStreamReader(in_s, "UTF-8"));
            int parserEvent = parser.getEventType();
            // The first event is START_DOCUMENT, which the default branch ignores; each pass
            // handles one event and then moves to the next until END_DOCUMENT.
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
                parser.getName();
                switch (parserEvent) {
                    case XmlPullParser.START_TAG:
                        startTag(parser.getName(), parser);
                        break;
                    case XmlPullParser.END_TAG:
                        endTag(parser.getName());
                        break;
                    case XmlPullParser.TEXT:
                        text(parser.getText(), parser);
                        break;
                    default:
                        break;
                }
                parserEvent = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Debug output of every parsed placemark through its toString.
        for (Location l : allLocations) {
            System.out.println("LOCATION: " + l);
        }
        isParseMethodCalled = true;
        System.out.println("End");
    }

    /**
     * Only sets the flag for the opening element and creates the object that element fills; tag
     * names are matched case-sensitively, and unknown tags leave all state unchanged.
     */
    public void startTag(String localName, XmlPullParser xpp) {
        if (localName.equals(DOCUMENT_TAG)) {
            isParsingDocument = true;
        } else if (localName.equals(NAME_TAG)) {
            isParsingName = true;
        } else if (localName.equals(DESCRIPTION_TAG)) {
            isParsingDescription = true;
        } else if (localName.equals(FOLDER_TAG)) {
            isParsingFolder = true;
        } else if (localName.equals(PLACEMARK_TAG)) {
            isParsingPlacemark = true;
            // A fresh Location per placemark, so fields left unset keep the defaults declared in
            // Location.
            currLocation = new Location();
        } else if (localName.equals(STYLE_URL_TAG)) {
            isParsingStyleUrl = true;
        } else if (localName.equals(EXTENDED_DATA_TAG)) {
            isParsingExtendedData = true;
        } else if (localName.equals(DATA_TAG)) {
            isParsingData = true;
            if(isParsingExtendedData) {
                // The name attribute is read only inside ExtendedData; XmlPullParser returns null
                // when the attribute is absent.
                dataTagNamePropValue = xpp.getAttributeValue(null, NAME_PROPERTY);
            }
        } else if (localName.equals(VALUE_TAG)) {
            isParsingValue = true;
        } else if (localName.equals(POINT_TAG)) {
            isParsingPoint = true;
        } else if (localName.equals(COORDINATES_TAG)) {
            isParsingCoordinates = true;
        } else if (localName.equals(POLYGON_TAG)) {
            isParsingPolygon = true;
        } else if (localName.equals(OUTER_BOUNDARY_IS_TAG)) {
            isParsingOuterBoundary = true;
        } else if (localName.equals(LINEAR_RING_TAG)) {
            isParsingLinearRing = true;
        } else if (localName.equals(TESSELLATE_TAG)) {
            isParsingTessellate = true;
        } else if (localName.equals(STYLE_MAP_TAG)) {
            isParsingStyleMap = true;
            // The id may be null if the element has no id attribute, and it is then stored under a
            // null key.
            currentStyleMap = new StyleMap();
            currentStyleMap.id = xpp.getAttributeValue(null, ID_PROPERTY);
        } else if (localName.equals(PAIR_TAG)) {
            isParsingPair = true;
            currentStyleMapPair = new Pair();
        } else if (localName.equals(KEY_TAG)) {
            isParsingKey = true;
        } else if (localName.equals(STYLE_URL_TAG)) {
            isParsingStyleUrl = true;
        } else if (localName.equals(STYLE_TAG)) {
            isParsingStyle = true;
            // Each Style gets its own LineStyle and PolyStyle, so text() can write into them
            // without null checks.
            currentStyle = new Style(new LineStyle(), new PolyStyle());
            currentStyle.id = xpp.getAttributeValue(null, ID_PROPERTY);
        } else if (localName.equals(LINE_STYLE_TAG)) {
            isParsingLineStyle = true;
        } else if (localName.equals(COLOR_TAG)) {
            isParsingColor = true;
        } else if (localName.equals(WIDTH_TAG)) {
            isParsingWidth = true;
        } else if (localName.equals(POLY_STYLE_TAG)) {
            isParsingPolyStyle = true;
        } else if (localName.equals(FILL_TAG)) {
            isParsingFill = true;
        } else if (localName.equals(OUTLINE_TAG)) {
            isParsingOutline = true;
        }
    }

    /**
     * Routes one text event by the flags set in startTag. Branch order decides the target: inside
     * a placemark a name wins over styleUrl, data values and coordinates, and outside one any name
     * text becomes the folder name.
     */
    public void text(String text, XmlPullParser xpp) {
        // do not parse empty whitespace characters
        String s = text.trim();
        if (TextUtils.isEmpty(s) || s.matches("^[\\s]+$")) {
            return;
        }
        if (!isParsingPlacemark && isParsingName) {
            // initialize folder name
            folderName = s;
        } else if (isParsingPlacemark) {
            if (isParsingName) {
                currLocation.name = s;
            } else if (isParsingDescription) {
                // description tag text is ignored
            } else if (isParsingStyleUrl) {
                currLocation.styleUrl = s;
            } else if (isParsingExtendedData && isParsingData && isParsingValue) {
                // Matching is case-insensitive, so a Data name of "type" or "TYPE" both fill
                // Location.type; names that match none of the four are dropped.
                if (dataTagNamePropValue.equalsIgnoreCase(DESCRIPTION_VALUE)) {
                    currLocation.description = s;
                }
                if (dataTagNamePropValue.equalsIgnoreCase(CATEGORY_VALUE)) {
                    currLocation.category = s;
                }
                if (dataTagNamePropValue.equalsIgnoreCase(TYPE_VALUE)) {
                    currLocation.type = s;
                }
                if (dataTagNamePropValue.equalsIgnoreCase(REGION_VALUE)) {
                    currLocation.region = s;
                }
                // Cleared after each value so a later value without its own Data name matches
                // nothing.
                dataTagNamePropValue = "";
            } else if(isParsingPoint && isParsingCoordinates) {
                // A point needs exactly three comma parts, for example "10.5,20.25,0";
                // "10.5,20.25" throws and ends the parse.
                String[] locationComponents = s.split(",");
                if(locationComponents.length != 3) {
                    throw new RuntimeException("3 location components expected in coordinates tag");
                }
                // The first two parts are swapped: "10.5,20.25,0" becomes Point("20.25", "10.5",
                // "0").
                currLocation.geom = new Point(locationComponents[1], locationComponents[0], locationComponents[2]);
            } else if(isParsingPolygon && isParsingOuterBoundary && isParsingLinearRing) {
                if(isParsingTessellate) {
                    // Kept as raw text; nothing else in this class reads it.
                    currLocation.tesselate = s;
                } else if(isParsingCoordinates) {
                    // Tuples are split on any whitespace. Any tuple that does not split into exactly
                    // three comma-separated parts throws.
                    String[] coordinates = s.split("\\s+");
                    ArrayList<Polygon.MapPoint> polygonCoordinates = new ArrayList<>();
                    for(String s1 : coordinates) {
                        String[] elems = s1.split(",");
                        if(elems.length != 3) {
                            throw new RuntimeException("Polygon coordinate length != 3");
                        }
                        polygonCoordinates.add(new Polygon.MapPoint(elems[1], elems[0], elems[2]));
                    }
                    // Each tuple swaps its first two parts as for points: "1,2,0 3,4,0" gives
                    // MapPoints ("2","1","0") and ("4","3","0"). A second coordinates text in the
                    // same placemark would replace this polygon.
                    currLocation.geom = new Polygon(polygonCoordinates);
                }
            }
        } else if (isParsingStyleMap && isParsingPair) {
            if(isParsingKey) {
                currentStyleMapPair.key = s;
            } else if(isParsingStyleUrl) {
                currentStyleMapPair.styleUrl = s;
            }
        } else if(isParsingStyle) {
            // Text of color or width is routed only while inside the matching LineStyle or
            // PolyStyle, so a color under LineStyle never reaches the PolyStyle.
            if(isParsingLineStyle) {
                if(isParsingColor) {
                    currentStyle.lineStyle.color = s;
                } else if(isParsingWidth) {
                    currentStyle.lineStyle.width = s;
                }
            } else if(isParsingPolyStyle) {
                if(isParsingColor) {
                    currentStyle.polyStyle.color = s;
                } else if(isParsingFill) {
                    currentStyle.polyStyle.fill = s;
                } else if(isParsingOutline) {
                    currentStyle.polyStyle.outline = s;
                }
            }
        }
    }

    /**
     * Clears the flag for the closing element and, for Placemark, StyleMap, Pair and Style, stores
     * the finished object in its collection and releases the current reference.
     */
    public void endTag(String endTag) {
        if (endTag.equals(DOCUMENT_TAG)) {
            isParsingDocument = false;
        } else if (endTag.equals(NAME_TAG)) {
            isParsingName = false;
        } else if (endTag.equals(DESCRIPTION_TAG)) {
            isParsingDescription = false;
        } else if (endTag.equals(FOLDER_TAG)) {
            isParsingFolder = false;
        } else if (endTag.equals(PLACEMARK_TAG)) {
            isParsingPlacemark = false;
            // Takes the folder name current at the placemark's end, not at its start.
            currLocation.folderName = folderName;
            allLocations.add(currLocation);
            // A placemark with no Point or Polygon keeps the empty default Point and is not
            // counted as a polygon.
            if(currLocation.geom.geomType == Geometry.GeomType.POLYGON) {
                polygonLocations.add(currLocation);
            }
            // Fetch-or-create of both levels, then both are put back, so the first placemark of a
            // folder or region creates the entries and later ones append to them.
            HashMap<String, ArrayList<Location>> placesByLocations = folderByPlaces.get(currLocation.folderName);
            if(placesByLocations == null) {
                placesByLocations = new HashMap<>();
            }
            ArrayList<Location> locationsForPlace = placesByLocations.get(currLocation.region);
            if(locationsForPlace == null) {
                locationsForPlace = new ArrayList<>();
            }
            locationsForPlace.add(currLocation);
            placesByLocations.put(currLocation.region, locationsForPlace);
            folderByPlaces.put(currLocation.folderName, placesByLocations);
        } else if (endTag.equals(STYLE_URL_TAG)) {
            isParsingStyleUrl = false;
        } else if (endTag.equals(EXTENDED_DATA_TAG)) {
            isParsingExtendedData = false;
        } else if (endTag.equals(DATA_TAG)) {
            isParsingData = false;
        } else if (endTag.equals(VALUE_TAG)) {
            isParsingValue = false;
        } else if (endTag.equals(POINT_TAG)) {
            isParsingPoint = false;
        } else if (endTag.equals(COORDINATES_TAG)) {
            isParsingCoordinates = false;
        } else if (endTag.equals(POLYGON_TAG)) {
            isParsingPolygon = false;
        } else if (endTag.equals(OUTER_BOUNDARY_IS_TAG)) {
            isParsingOuterBoundary = false;
        } else if (endTag.equals(LINEAR_RING_TAG)) {
            isParsingLinearRing = false;
        } else if (endTag.equals(TESSELLATE_TAG)) {
            isParsingTessellate = false;
        } else if (endTag.equals(STYLE_MAP_TAG)) {
            // Pair's own end tag already adds the pair and nulls this field, so this adds a pair
            // only when one is still open at the StyleMap's end.
            if (currentStyleMapPair != null) {
                currentStyleMap.pairs.add(currentStyleMapPair);
            }
            mapStyles.put(currentStyleMap.id, currentStyleMap);
            isParsingStyleMap = false;
            currentStyleMapPair = null;
            currentStyleMap = null;
        } else if (endTag.equals(PAIR_TAG)) {
            // Pairs keep document order, which matters because asociateColorsWithPolygons uses
            // only the first one.
            currentStyleMap.pairs.add(currentStyleMapPair);
            currentStyleMapPair = null;
            isParsingPair = false;
        } else if (endTag.equals(KEY_TAG)) {
            isParsingKey = false;
        } else if (endTag.equals(STYLE_URL_TAG)) {
            isParsingStyleUrl = false;
        } else if(endTag.equals(STYLE_TAG)) {
            // Styles are keyed by id; a later Style with the same id replaces the earlier one.
            styles.put(currentStyle.id, currentStyle);
            isParsingStyle = false;
            currentStyle = null;
        } else if(endTag.equals(LINE_STYLE_TAG)) {
            isParsingLineStyle = false;
        } else if(endTag.equals(COLOR_TAG)) {
            isParsingColor = false;
        } else if(endTag.equals(WIDTH_TAG)) {
            isParsingWidth = false;
        } else if(endTag.equals(POLY_STYLE_TAG)) {
            isParsingPolyStyle = false;
        } else if(endTag.equals(FILL_TAG)) {
            isParsingFill = false;
        } else if(endTag.equals(OUTLINE_TAG)) {
            isParsingOutline = false;
        }
    }

    /**
     * The first argument is looked up among folder names, the top-level keys of folderByPlaces.
     * When a list is found it is the stored list itself, so changes to it change later results;
     * otherwise a new empty list is returned.
     */
    public ArrayList<Location> getLocations(final String category, final
    String region) {
        if(!isParseMethodCalled) {
            throw new RuntimeException("parse() method not called!");
        }

        ArrayList<Location> result = new ArrayList<>();
        HashMap<String, ArrayList<Location>> placesByLocations = folderByPlaces.get(category);
        if(placesByLocations != null && placesByLocations.get(region) != null) {
            result = placesByLocations.get(region);
        }
        return result;
    }

    /**
     * Call after parseKml: colors are worked out only on the first call, against the styles parsed
     * by then.
     */
    public ArrayList<Location> getPolygons() {
        if(!arePolygonColorsSet) {
            asociateColorsWithPolygons();
            arePolygonColorsSet = true;
        }
        return polygonLocations;
    }

    /**
     * For each polygon it follows styleUrl to a StyleMap, takes that map's first Pair, follows the
     * Pair's styleUrl to a Style, and copies its poly color and line width onto the Polygon. Any
     * missing link along the way leaves that polygon's color and width unchanged.
     */
    private void asociateColorsWithPolygons() {
        for (Location l : polygonLocations) {
            // Placemark style references are local ids with a leading '#', for example "#poly-1"
            // becomes "poly-1".
            String polyStyleRef = l.styleUrl.replaceFirst("^#", "");
            StyleMap polyMapStyle = mapStyles.get(polyStyleRef);
            if(polyMapStyle != null && polyMapStyle.pairs.size() > 0) {
                // The first Pair is used without checking its key.
                String normalStyleRef = polyMapStyle.pairs.get(0).styleUrl;
                if(normalStyleRef == null || normalStyleRef.isEmpty()) {
                    continue;
                }
                Style normalStyle = styles.get(normalStyleRef.replaceFirst("^#", ""));
                if(normalStyle != null && normalStyle.polyStyle.color != null) {
                    Polygon p = (Polygon) l.geom;
                    // KML writes the color as aabbggrr; Color.parseColor reads #aarrggbb.
                    String c = normalStyle.polyStyle.color;
                    // The substrings need a color of at least eight characters. Tracing "ff0000ff"
                    // (alpha ff, blue 00, green 00, red ff): "#" + "ff" + "ff" + "00" + "00" gives
                    // "#ffff0000".
                    p.fillHexColor = "#" + c.substring(0, 2) + c.substring(6, 8) + c.substring(4, 6) + c.substring(2, 4);
                    // The width is copied as text from the LineStyle, or "" if the style had none.
                    p.strokeWidth = normalStyle.lineStyle.width;
                }
            }
        }
    }

    /**
     * One StyleMap element: its id and its Pair children in document order.
     */
    public static class StyleMap {
        public String id = "";
        public final ArrayList<Pair> pairs = new ArrayList<>();
    }

    /**
     * One key and styleUrl entry of a StyleMap; the styleUrl may still carry a leading '#'.
     */
    public static class Pair {
        public String key = "";
        public String styleUrl = "";
    }

    /**
     * One Style element; lineStyle and polyStyle are fixed at construction and filled in place by
     * text().
     */
    public static class Style {
        public String id = "";
        public final LineStyle lineStyle;
        public final PolyStyle polyStyle;

        public Style(LineStyle layerStyle, PolyStyle polyStyle) {
            this.lineStyle = layerStyle;
            this.polyStyle = polyStyle;
        }
    }

    public static class LineStyle {
        public String color = "";
        public String width = "";
    }

    public static class PolyStyle {
        public String color = "";
        public String fill = "";
        public String outline = "";
    }

    /**
     * One placemark. Fields start as empty strings, so values missing from the KML read as ""
     * rather than null.
     */
    public static class Location {
        public String folderName = "";
        public String name = "";
        public String description = "";
        public String styleUrl = "";
        /**
         * Placemarks with no category Data value keep "unknown".
         */
        public String category = "unknown";
        public String type = "";
        public String region = "";
        public String tesselate = "";
        /**
         * Placemarks with no geometry keep this empty Point, so endTag can read geom.geomType
         * without a null check.
         */
        public Geometry geom = new Point("", "", "");

        @Override
        public String toString() {
            return new StringBuilder()
                    .append("name:").append(name).append(" ")
                    .append("description:").append(description).append(" ")
                    .append("styleUrl:").append(styleUrl).append(" ")
                    .append("category:").append(category).append(" ")
                    .append("type:").append(type).append(" ")
                    .append("region:").append(region).append(" ")
                    .append(geom.toString())
                    .toString();
        }
    }

    public static enum MapCategories {
        /**
         * Each constant carries its display string; Health_Care maps to "Healthcare", and the
         * others match their constant names.
         */
        Hotels ("Hotels"), Places ("Places"), Shop ("Shop"), Eat ("Eat"), Services ("Services"), Health_Care ("Healthcare"), Mosques ("Mosques");
        public final String value;

        MapCategories(String value) {
            this.value = value;
        }
    }

    /**
     * Tag names and attribute values
     * */
    public static final String DESCRIPTION_TAG = "description";
    /**
     * Tag and attribute names are compared with case-sensitive equals against the parser's local
     * names.
     */
    public static final String NAME_TAG = "name";

    public static final String STYLE_MAP_TAG = "StyleMap";
    public static final String STYLE_TAG = "Style";
    public static final String DOCUMENT_TAG = "Document";

    public static final String TESSELLATE_TAG = "tessellate";
    public static final String NAME_PROPERTY = "name";
    public static final String POINT_TAG = "Point";
    public static final String DATA_TAG = "Data";
    public static final String COORDINATES_TAG = "coordinates";
    public static final String KEY_TAG = "key";
    public static final String PAIR_TAG = "Pair";
    public static final String EXTENDED_DATA_TAG = "ExtendedData";
    public static final String OUTLINE_TAG = "outline";
    public static final String POLY_STYLE_TAG = "PolyStyle";
    public static final String POLYGON_TAG = "Polygon";
    public static final String OUTER_BOUNDARY_IS_TAG = "outerBoundaryIs";
    public static final String WIDTH_TAG = "width";
    public static final String VALUE_TAG = "value";
    public static final String FOLDER_TAG = "Folder";
    public static final String STYLE_URL_TAG = "styleUrl";
    public static final String LINE_STYLE_TAG = "LineStyle";
    public static final String FILL_TAG = "fill";
    public static final String LINEAR_RING_TAG = "LinearRing";
    public static final String ID_PROPERTY = "id";
    public static final String PLACEMARK_TAG = "Placemark";
    public static final String COLOR_TAG = "color";

    /**
     * Data tag name attribute values
     */
    public static final String DESCRIPTION_VALUE = "description";
    public static final String CATEGORY_VALUE = "category";
    /**
     * Data name values are compared with equalsIgnoreCase, so "Type" also matches "type".
     */
    public static final String TYPE_VALUE = "Type";
    public static final String REGION_VALUE = "region";
}
