/*
 * Part of the stand-in for the app's REST backend (see SalamServer): events, prayer times, content
 * sync and the time zone of a location (the stand-in for the Google Time Zone API behind TimezoneApi).
 *
 * - /events: the Islamic year's occasions for this Hijri year and the next, their Gregorian dates
 *   computed with java.time's HijrahDate (Umm al-Qura calendar), dates as yyyy-MM-dd HH:mm:ss.
 * - /getPrayerTime: computed with the adhan library for the lat/long sent, on the date sent in an
 *   optional "date" part (yyyy-MM-dd), else on -Dsalam.server.date, else today at that place. The
 *   method follows the country (isVerified when the country has one of its own); times go out as
 *   yyyy-MM-dd'T'HH:mm:ss.SSSZ in the place's zone, types 1-6 for fajr, sunrise, dhuhr, asr,
 *   maghrib, isha. Bad or missing coordinates, or a place where the sun gives no times, get
 *   sparkCode 1009.
 * - /sync/{yyyy-MM-dd HH:mm:ss}: the server keeps its own rows of the SalamV4 content tables (columns
 *   as SalamDatabase and the framework.data classes read them), each with the time it last changed.
 *   The reply's query holds an INSERT OR REPLACE (or DELETE, for a removed row) per row changed at or
 *   after the timestamp (UTC), joined by ";;" as SyncCallback splits them, or is absent when nothing
 *   changed; time is the server's time to send next. Rows change through POST /admin/content/{table}
 *   (form fields, id required) and POST /admin/content/{table}/delete (id).
 * - /timezone/json?location=lat,lng&timestamp=s: the zone of the nearest city in the table below
 *   when one lies within 1000 km, else the whole-hour zone of the longitude (Etc/GMT±n); offsets
 *   come from java.time at the given instant.
 * - /geocode/json?address=text: the cities of that table whose name begins with the text, in the
 *   Geocoding API's shape (the stand-in for the Places SDK's searches, see GeocoderPlacesClient).
 */
package salam.server;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import salam.server.SalamServer.ApiError;
import salam.server.SalamServer.Req;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.zone.ZoneRules;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import static salam.server.SalamServer.map;
import static salam.server.SalamServer.plain;

final class Content {

    /** name|lat|lng|zone|country */
    private static final String CITIES = "Makkah|21.42|39.83|Asia/Riyadh|SA;Madinah|24.47|39.61|Asia/Riyadh|SA;Riyadh|24.71|46.68|Asia/Riyadh|SA;"
            + "Dubai|25.20|55.27|Asia/Dubai|AE;Doha|25.29|51.53|Asia/Qatar|QA;Kuwait|29.38|47.99|Asia/Kuwait|KW;Manama|26.23|50.59|Asia/Bahrain|BH;"
            + "Muscat|23.59|58.41|Asia/Muscat|OM;Sanaa|15.37|44.19|Asia/Aden|YE;Amman|31.95|35.93|Asia/Amman|JO;Jerusalem|31.78|35.22|Asia/Jerusalem|PS;"
            + "Beirut|33.89|35.50|Asia/Beirut|LB;Damascus|33.51|36.28|Asia/Damascus|SY;Baghdad|33.31|44.36|Asia/Baghdad|IQ;Tehran|35.69|51.39|Asia/Tehran|IR;"
            + "Istanbul|41.01|28.98|Europe/Istanbul|TR;Cairo|30.04|31.24|Africa/Cairo|EG;Khartoum|15.50|32.56|Africa/Khartoum|SD;Tripoli|32.89|13.19|Africa/Tripoli|LY;"
            + "Tunis|36.81|10.18|Africa/Tunis|TN;Algiers|36.75|3.06|Africa/Algiers|DZ;Casablanca|33.57|-7.59|Africa/Casablanca|MA;Dakar|14.72|-17.47|Africa/Dakar|SN;"
            + "Lagos|6.52|3.38|Africa/Lagos|NG;Nairobi|-1.29|36.82|Africa/Nairobi|KE;Johannesburg|-26.20|28.05|Africa/Johannesburg|ZA;Karachi|24.86|67.01|Asia/Karachi|PK;"
            + "Kabul|34.56|69.21|Asia/Kabul|AF;Delhi|28.61|77.21|Asia/Kolkata|IN;Mumbai|19.08|72.88|Asia/Kolkata|IN;Dhaka|23.81|90.41|Asia/Dhaka|BD;"
            + "Tashkent|41.30|69.24|Asia/Tashkent|UZ;Almaty|43.24|76.89|Asia/Almaty|KZ;Kuala Lumpur|3.14|101.69|Asia/Kuala_Lumpur|MY;Singapore|1.35|103.82|Asia/Singapore|SG;"
            + "Jakarta|-6.21|106.85|Asia/Jakarta|ID;Makassar|-5.15|119.43|Asia/Makassar|ID;Manila|14.60|120.98|Asia/Manila|PH;Beijing|39.90|116.40|Asia/Shanghai|CN;"
            + "Tokyo|35.68|139.69|Asia/Tokyo|JP;Sydney|-33.87|151.21|Australia/Sydney|AU;Perth|-31.95|115.86|Australia/Perth|AU;London|51.51|-0.13|Europe/London|GB;"
            + "Paris|48.86|2.35|Europe/Paris|FR;Berlin|52.52|13.40|Europe/Berlin|DE;Moscow|55.76|37.62|Europe/Moscow|RU;Kazan|55.80|49.11|Europe/Moscow|RU;"
            + "New York|40.71|-74.01|America/New_York|US;Chicago|41.88|-87.63|America/Chicago|US;Denver|39.74|-104.99|America/Denver|US;"
            + "Los Angeles|34.05|-118.24|America/Los_Angeles|US;Toronto|43.65|-79.38|America/Toronto|CA;Mexico City|19.43|-99.13|America/Mexico_City|MX;"
            + "Sao Paulo|-23.55|-46.63|America/Sao_Paulo|BR;Buenos Aires|-34.60|-58.38|America/Argentina/Buenos_Aires|AR";

    /** Countries with a method of their own; the rest use the Muslim World League's. */
    private static final String METHODS = "SA:UMM_AL_QURA,EG:EGYPTIAN,SD:EGYPTIAN,LY:EGYPTIAN,PK:KARACHI,IN:KARACHI,BD:KARACHI,AF:KARACHI,"
            + "AE:DUBAI,KW:KUWAIT,QA:QATAR,SG:SINGAPORE,MY:SINGAPORE,ID:SINGAPORE,US:NORTH_AMERICA,CA:NORTH_AMERICA,GB:MOON_SIGHTING_COMMITTEE";
    /** The name a method goes by on the settings screen. */
    private static final String METHOD_NAMES = "MUSLIM_WORLD_LEAGUE:Muslim World League;UMM_AL_QURA:Umm al-Qura University, Makkah;"
            + "EGYPTIAN:Egyptian General Authority of Survey;KARACHI:University of Islamic Sciences, Karachi;DUBAI:Dubai;KUWAIT:Kuwait;"
            + "QATAR:Qatar;SINGAPORE:Singapore;NORTH_AMERICA:Islamic Society of North America;MOON_SIGHTING_COMMITTEE:Moonsighting Committee";

    private static final String[] MONTHS = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Ula", "Jumada al-Akhirah",
            "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qadah", "Dhu al-Hijjah"};

    /** key, English title, Arabic title, Hijri month, day, days (0: to the month's end). */
    private static final Object[][] OCCASIONS = {
            {"new_year", "Islamic New Year", "رأس السنة الهجرية", 1, 1, 1},
            {"ashura", "Day of Ashura", "يوم عاشوراء", 1, 10, 1},
            {"ramadan", "Ramadan", "شهر رمضان", 9, 1, 0},
            {"laylat_al_qadr", "Laylat al-Qadr", "ليلة القدر", 9, 27, 1},
            {"eid_al_fitr", "Eid al-Fitr", "عيد الفطر", 10, 1, 3},
            {"hajj", "Hajj", "الحج", 12, 8, 6},
            {"arafah", "Day of Arafah", "يوم عرفة", 12, 9, 1},
            {"eid_al_adha", "Eid al-Adha", "عيد الأضحى", 12, 10, 4}};

    private static final List<String> TABLES = Arrays.asList("phase_group", "phase", "timeline", "timeline_subsection", "timeline_info_list",
            "timeline_info_list_row", "dua", "timeline_dua", "splash_image", "location_category", "location_area", "locations",
            "location_images", "location_google_images");
    private static final Pattern COLUMN = Pattern.compile("[a-z_][a-z0-9_]*"), NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    static final class Row {
        final String table;
        final Object id;
        Map<String, Object> columns;
        long changed;
        boolean deleted;

        Row(String table, Object id) {
            this.table = table;
            this.id = id;
        }
    }

    private final SalamServer s;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Row> rows = new LinkedHashMap<>();

    Content(SalamServer s) {
        this.s = s;
        put("phase_group", map("id", 1, "name", "Umrah", "lang", "en"));
        put("phase", map("id", 1, "name", "Before Umrah", "icon", "kaaba_inactive", "icon_active", "kaaba_active", "parent_phase_id", 1,
                "phase_group_id", 1, "order_index", 1, "lang", "en", "country", ""));
        put("phase", map("id", 2, "name", "Umrah", "icon", "kaaba_inactive", "icon_active", "kaaba_active", "parent_phase_id", 2,
                "phase_group_id", 1, "order_index", 2, "lang", "en", "country", ""));
        put("timeline", map("id", 1, "title", "Ihram", "description", "Enter the state of ihram at the miqat.", "media", "",
                "timeline_type_id", 1, "parent_timeline_id", 1, "phase_id", 2, "order_index", 1, "lang", "en", "country", ""));
        put("timeline", map("id", 2, "title", "Tawaf", "description", "Walk seven rounds around the Kaaba.", "media", "",
                "timeline_type_id", 2, "parent_timeline_id", 2, "phase_id", 2, "order_index", 2, "lang", "en", "country", ""));
        put("dua", map("id", 1, "native_language", "Here I am, O God, here I am.", "lang", "en", "spoken", "Labbayk Allahumma labbayk", "arabic", "لَبَّيْكَ اللَّهُمَّ لَبَّيْكَ",
                "caption", "Talbiyah", "filename", "talbiyah", "parent_dua", 1, "created_at", plain(startedAt), "updated_at", plain(startedAt)));
        put("timeline_dua", map("id", 1, "timeline_id", 1, "dua_id", 1));
        routes();
    }

    private void put(String table, Map<String, Object> columns) {
        Object id = columns.get("id");
        Row row = rows.computeIfAbsent(table + "#" + id, k -> new Row(table, id));
        row.columns = columns;
        row.deleted = false;
        row.changed = System.currentTimeMillis();
    }

    private void routes() {
        // One row per occasion, year and language (English, Arabic and the caller's, the latter with
        // English titles), since the app reads them by lang; parent_event joins an occasion's rows and is the
        // English row's id (the app keys an occasion's alert settings by the English row's id and reads them by parent_event).
        s.routes.put("/events", r -> {
            List<String> langs = new ArrayList<>(Arrays.asList("en", "ar"));
            String asked = r.header("language");
            if (asked != null && !asked.isEmpty() && !langs.contains(asked)) langs.add(asked);
            int year = HijrahDate.now().get(ChronoField.YEAR);
            List<Object> events = new ArrayList<>();
            for (int y = year; y <= year + 1; y++) {
                for (Object[] o : OCCASIONS) {
                    HijrahDate start = HijrahDate.of(y, (Integer) o[3], (Integer) o[4]);
                    int days = (Integer) o[5] == 0 ? start.lengthOfMonth() - (Integer) o[4] + 1 : (Integer) o[5];
                    HijrahDate end = start.plus(days - 1, ChronoUnit.DAYS);
                    for (String lang : langs) {
                        events.add(map("id", lang.equals("en") ? o[0] + "-" + y : o[0] + "-" + y + "-" + lang, "title", lang.equals("ar") ? o[2] : o[1], "description", null, "image", null,
                                "ce_start_date", LocalDate.from(start) + " 00:00:00", "ce_end_date", LocalDate.from(end) + " 23:59:59",
                                "ah_start_date", hijri(start), "ah_start", String.valueOf(start.get(ChronoField.YEAR)),
                                "ah_end_date", hijri(end), "ah_end", String.valueOf(end.get(ChronoField.YEAR)), "lang", lang,
                                "created_at", plain(startedAt), "updated_at", plain(startedAt), "parent_event", o[0] + "-" + y, "published", "1"));
                    }
                }
            }
            return events;
        });
        s.routes.put("/getPrayerTime", this::prayerTimes);
        s.prefixRoutes.put("/sync/", r -> {
            long since;
            try {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                since = f.parse(r.tail("/sync/")).getTime();
            } catch (java.text.ParseException e) {
                throw new ApiError(400, 1000, "timestamp must be yyyy-MM-dd HH:mm:ss");
            }
            long now = System.currentTimeMillis();
            List<Row> changed = new ArrayList<>();
            for (Row row : rows.values()) if (row.changed >= since) changed.add(row);
            changed.sort((a, b) -> Long.compare(a.changed, b.changed));
            List<String> statements = new ArrayList<>();
            for (Row row : changed) statements.add(sql(row));
            return map("query", statements.isEmpty() ? null : String.join(";;", statements), "time", plain(now));
        });
        s.prefixRoutes.put("/admin/content/", r -> {
            String[] path = r.tail("/admin/content/").split("/");
            if (!TABLES.contains(path[0])) throw new ApiError(404, 1000, "no such table");
            Object id = value(r.need("id"));
            if (path.length > 1 && path[1].equals("delete")) {
                Row row = rows.get(path[0] + "#" + id);
                if (row == null || row.deleted) throw new ApiError(404, 1000, "no such row");
                row.deleted = true;
                row.changed = System.currentTimeMillis();
                return map("deleted", id);
            }
            Row old = rows.get(path[0] + "#" + id);
            Map<String, Object> columns = old == null || old.deleted ? new LinkedHashMap<>() : new LinkedHashMap<>(old.columns);
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!COLUMN.matcher(e.getKey()).matches()) throw new ApiError(400, 1000, "bad column " + e.getKey());
                columns.put(e.getKey(), value(e.getValue()));
            }
            put(path[0], columns);
            return columns;
        });
        SalamServer.Route timezone = r -> {
            double[] at = coordinates(r.need("location").split(","), 1000);
            long seconds;
            try {
                seconds = r.p("timestamp") == null ? System.currentTimeMillis() / 1000 : Long.parseLong(r.p("timestamp"));
            } catch (NumberFormatException e) {
                throw new ApiError(400, 1000, "bad timestamp");
            }
            ZoneId zone = zoneOf(at[0], at[1]);
            Instant when = Instant.ofEpochSecond(seconds);
            ZoneRules rules = zone.getRules();
            boolean dst = rules.isDaylightSavings(when);
            return map("dstOffset", rules.getDaylightSavings(when).getSeconds(), "rawOffset", rules.getStandardOffset(when).getTotalSeconds(),
                    "status", "OK", "timeZoneId", zone.getId(), "timeZoneName", TimeZone.getTimeZone(zone).getDisplayName(dst, TimeZone.LONG, Locale.ENGLISH));
        };
        s.routes.put("/timezone/json", timezone);
        s.routes.put("/maps/api/timezone/json", timezone);
        SalamServer.Route geocode = r -> {
            String name = r.need("address").toLowerCase(Locale.ROOT);
            List<Object> results = new ArrayList<>();
            for (String entry : CITIES.split(";")) {
                String[] c = entry.split("\\|");
                if (!c[0].toLowerCase(Locale.ROOT).startsWith(name)) continue;
                String country = new Locale("", c[4]).getDisplayCountry(Locale.ENGLISH);
                results.add(map("formatted_address", c[0] + ", " + country, "geometry", map("location", map("lat", Double.parseDouble(c[1]), "lng", Double.parseDouble(c[2]))),
                        "address_components", Arrays.asList(map("long_name", c[0], "short_name", c[0], "types", Arrays.asList("locality", "political")),
                                map("long_name", country, "short_name", c[4], "types", Arrays.asList("country", "political")))));
            }
            return map("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        };
        s.routes.put("/geocode/json", geocode);
        s.routes.put("/maps/api/geocode/json", geocode);
    }

    private static String hijri(HijrahDate d) {
        return d.get(ChronoField.DAY_OF_MONTH) + " " + MONTHS[d.get(ChronoField.MONTH_OF_YEAR) - 1];
    }

    private Object prayerTimes(Req r) throws ApiError {
        double[] at = coordinates(new String[]{r.p("lat"), r.p("long")}, 1009);
        String[] city = nearestCity(at[0], at[1]);
        ZoneId zone = zoneOf(at[0], at[1]);
        LocalDate day;
        try {
            String date = r.p("date") == null || r.p("date").isEmpty() ? System.getProperty("salam.server.date") : r.p("date");
            day = date == null ? LocalDate.now(zone) : LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, 1000, "date must be yyyy-MM-dd");
        }
        String country = r.p("country") != null && !r.p("country").trim().isEmpty() ? r.p("country").trim().toUpperCase() : city == null ? "" : city[4];
        String methodName = "MUSLIM_WORLD_LEAGUE";
        boolean verified = false;
        for (String m : METHODS.split(",")) {
            if (m.startsWith(country + ":")) {
                methodName = m.substring(country.length() + 1);
                verified = true;
            }
        }
        CalculationParameters params = CalculationMethod.valueOf(methodName).getParameters();
        if (methodName.equals("KARACHI")) params.madhab = Madhab.HANAFI;
        PrayerTimes times = new PrayerTimes(new Coordinates(at[0], at[1]), new DateComponents(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), params);
        Date[] all = {times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha};
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        out.setTimeZone(TimeZone.getTimeZone(zone));
        List<Object> prayers = new ArrayList<>();
        for (int i = 0; i < all.length; i++) {
            if (all[i] == null) throw new ApiError(400, 1009, "no prayer times at this place on " + day);
            prayers.add(map("type", i + 1, "dateTime", out.format(new Date(all[i].getTime() / 60000 * 60000))));
        }
        String cityName = r.p("city") != null && !r.p("city").trim().isEmpty() ? r.p("city").trim() : city != null ? city[0] : zone.getId();
        for (String m : METHOD_NAMES.split(";")) {
            if (m.startsWith(methodName + ":")) methodName = m.substring(methodName.length() + 1);
        }
        return map("methodName", methodName, "isVerified", verified, "prayers", prayers, "cityName", cityName);
    }

    private static double[] coordinates(String[] parts, int code) throws ApiError {
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) return new double[]{lat, lng};
        } catch (RuntimeException e) {
            // falls through to the error below
        }
        throw new ApiError(400, code, "location must be a latitude and a longitude");
    }

    /** The nearest city of the table within 1000 km, or null. */
    static String[] nearestCity(double lat, double lng) {
        String[] best = null;
        double bestKm = 1000;
        for (String entry : CITIES.split(";")) {
            String[] c = entry.split("\\|");
            double km = distanceKm(lat, lng, Double.parseDouble(c[1]), Double.parseDouble(c[2]));
            if (km <= bestKm) {
                bestKm = km;
                best = c;
            }
        }
        return best;
    }

    static ZoneId zoneOf(double lat, double lng) {
        String[] city = nearestCity(lat, lng);
        if (city != null) return ZoneId.of(city[3]);
        int hours = Math.max(-12, Math.min(12, (int) Math.round(lng / 15)));
        return ZoneId.of(hours == 0 ? "Etc/GMT" : hours > 0 ? "Etc/GMT-" + hours : "Etc/GMT+" + -hours);
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Object value(String text) {
        if (!NUMBER.matcher(text).matches()) return text;
        return text.contains(".") ? (Object) Double.parseDouble(text) : (Object) Long.parseLong(text);
    }

    private static String literal(Object v) {
        if (v == null) return "NULL";
        if (v instanceof Number) return v.toString();
        return "'" + v.toString().replace("'", "''") + "'";
    }

    /** The statement that brings the app's copy of this row level with the server's. */
    private static String sql(Row row) {
        if (row.deleted) return "DELETE FROM " + row.table + " WHERE id = " + literal(row.id);
        List<String> names = new ArrayList<>(), values = new ArrayList<>();
        for (Map.Entry<String, Object> e : row.columns.entrySet()) {
            names.add(e.getKey());
            values.add(literal(e.getValue()));
        }
        return "INSERT OR REPLACE INTO " + row.table + " (" + String.join(", ", names) + ") VALUES (" + String.join(", ", values) + ")";
    }
}
