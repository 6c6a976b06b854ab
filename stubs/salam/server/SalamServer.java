/*
 * Stands for the app's REST backend (app/prayer/api/ApiService, reached through app/di/NetworkModule)
 * and its time-zone service (app/prayer/api/TimezoneApi), which cannot be reached here. A small
 * working replacement on the JDK's own HTTP server, keeping its state in memory while it runs.
 *
 * Start: `main(port)`, or `start(0)` from a test, which returns the bound port. The app is pointed at
 * it with the Java system properties salam.api.url (e.g. http://127.0.0.1:8080), read where
 * NetworkModule builds its base URLs, salam.timezone.url (e.g. http://127.0.0.1:8080/maps/api/),
 * read where AppModule builds the time-zone Retrofit, salam.internet.url
 * (e.g. http://127.0.0.1:8080/generate_204), the internet check's probe (presentation/common/utils/NetworkUtils),
 * and salam.storage.url (e.g. http://127.0.0.1:8080/images/mobile/), read by ImageLoader: the images it holds
 * (uploaded profile photos, the social dua pictures) are served under that path and named relative to it.
 *
 * Errors: an HTTP status plus the "sparkCode" header that ErrorHandlingObserver reads: 1000 generic,
 * 1001 wrong password, 1002 email not validated, 1003 email already used, 1004 unknown email, 1005
 * wrong current password, 1006 access token expired (always with 403, so AuthInterceptor refreshes),
 * 1007 user name taken, 1008 user name invalid, 1009 no prayer times for the location. Other errors
 * use 400 or 404, never 401/403, since TokenAuthenticator refreshes on those; a missing or revoked
 * token gives 401 where a login is needed. /refreshToken fails with 400, so a bad refresh token does
 * not send the authenticator into another refresh.
 *
 * Tokens: access tokens live salam.server.tokenSeconds (default 900; tokenLifetimeMillis can be set
 * by a test), refresh tokens 30 days; /refreshToken replaces both. Mails (email validation, password
 * reset) are not sent: they are printed and kept in an outbox, read back with GET /outbox?email=...
 */
package salam.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SalamServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<Integer, SalamServer> RUNNING = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern USER_NAME = Pattern.compile("[\\p{L}\\p{N}_.]{3,20}");

    public static volatile long tokenLifetimeMillis = Long.getLong("salam.server.tokenSeconds", 900L) * 1000L;
    public static volatile long refreshLifetimeMillis = 30L * 24 * 3600 * 1000;
    public static volatile int minAndroidVersion = Integer.getInteger("salam.server.minAndroidVersion", 1);

    interface Route {
        Object handle(Req r) throws ApiError;
    }

    /** An error reply: HTTP status, the sparkCode header and a short message. */
    static final class ApiError extends Exception {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A reply that is not JSON (stored images). */
    record Raw(String type, byte[] bytes) {
    }

    static final class User {
        int id;
        String email, passHash, firstName, lastName, userName, dob, location, image, googleId, facebookId;
        int gender;
        boolean verified;
    }

    static final class Session {
        int userId;
        String access, refresh, deviceId;
        long accessExpires, refreshExpires;
    }

    static final class Device {
        int id;
        Integer userId;
        String deviceId, firebaseToken, type, build;
    }

    /** One request: its path, the parts or fields sent, and the caller once known. */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String base;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String p(String name) {
            return params.get(name);
        }

        String need(String name) throws ApiError {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, 1000, "missing " + name);
            return v.trim();
        }

        int needInt(String name) throws ApiError {
            try {
                return Integer.parseInt(need(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, 1000, name + " is not a number");
            }
        }

        String tail(String prefix) throws ApiError {
            String t = path.substring(prefix.length());
            if (t.isEmpty()) throw new ApiError(404, 1000, "missing id");
            return t;
        }
    }

    final HttpServer http;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    /** Emailed tokens: "validate:" or "reset:" + token → user id; expiry kept beside them. */
    final Map<String, Integer> mailTokens = new HashMap<>();
    final Map<String, Long> mailTokenExpiry = new HashMap<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();
    final Map<String, Device> devices = new HashMap<>();
    /** Images by path: the app loads them as names under salam.storage.url, this server's STORAGE path. */
    static final String STORAGE = "/images/mobile/";
    final Map<String, Raw> images = new HashMap<>();
    int nextUserId = 1, nextDeviceId = 1, nextImage = 1;
    final Community community;
    final Content content;

    SalamServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        accountRoutes();
        community = new Community(this);
        content = new Content(this);
        http.createContext("/", this::serve);
        http.createContext("/generate_204", ex -> { // the app's internet check (salam.internet.url)
            ex.getResponseHeaders().set("Content-Length", "0");
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "salam-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on port (0 picks a free one) and returns the port it is bound to. */
    public static int start(int port) throws IOException {
        SalamServer server = new SalamServer(port);
        int bound = server.http.getAddress().getPort();
        RUNNING.put(bound, server);
        return bound;
    }

    public static void stop(int port) {
        SalamServer server = RUNNING.remove(port);
        if (server != null) server.http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Salam server on http://127.0.0.1:" + port + " (run the app with -Dsalam.api.url=http://127.0.0.1:" + port
                + " -Dsalam.timezone.url=http://127.0.0.1:" + port + "/maps/api/ -Dsalam.internet.url=http://127.0.0.1:" + port
                + "/generate_204 -Dsalam.storage.url=http://127.0.0.1:" + port + STORAGE + ")");
    }

    // ------------------------------------------------------------------ plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            readParams(r);
            Route route = routes.get(r.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (r.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) throw new ApiError(404, 1000, "no such endpoint " + r.path);
            Object result;
            synchronized (this) {
                result = route.handle(r);
            }
            if (result instanceof Raw raw) send(ex, 200, null, raw.bytes(), raw.type());
            else send(ex, 200, null, result == null ? new byte[0] : GSON.toJson(result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (ApiError e) {
            Map<String, Object> body = map("code", e.code, "message", e.getMessage());
            send(ex, e.status, String.valueOf(e.code), GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "1000", new byte[0], "text/plain");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String sparkCode, byte[] body, String type) throws IOException {
        if (sparkCode != null) ex.getResponseHeaders().set("sparkCode", sparkCode);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query string first, then url-encoded or multipart fields (Retrofit's @Multipart @Part). */
    private static void readParams(Req r) throws IOException {
        parseForm(r.ex.getRequestURI().getRawQuery(), r.params);
        byte[] body;
        try (InputStream in = r.ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            body = buf.toByteArray();
        }
        String type = r.header("Content-Type");
        if (type == null || body.length == 0) return;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) parseMultipart(body, boundary.group(1), r);
        else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), r.params);
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (name != null && fileName != null) r.files.put(name, value);
            else if (name != null) r.params.put(name, new String(value, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String format(long millis, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String iso(long millis) {
        return format(millis, "yyyy-MM-dd'T'HH:mm:ssZ");
    }

    static String plain(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    // ------------------------------------------------------------------ sessions

    /** The caller from X-AUTH-TOKEN; an expired token is always refused with 403/1006. */
    User caller(Req r, boolean required) throws ApiError {
        String t = r.header("X-AUTH-TOKEN");
        Session s = t == null || t.isEmpty() ? null : byAccess.get(t);
        if (s != null && s.accessExpires < System.currentTimeMillis()) throw new ApiError(403, 1006, "access token expired");
        if (s == null && required) throw new ApiError(401, 1000, "login required");
        return s == null ? null : users.get(s.userId);
    }

    private Map<String, Object> openSession(User u, String deviceId) {
        Session s = new Session();
        s.userId = u.id;
        s.deviceId = deviceId;
        s.access = token();
        s.refresh = token();
        long now = System.currentTimeMillis();
        s.accessExpires = now + tokenLifetimeMillis;
        s.refreshExpires = now + refreshLifetimeMillis;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        Device d = deviceId == null ? null : devicesById(deviceId);
        if (d != null) d.userId = u.id;
        return map("token", s.access, "refreshToken", s.refresh, "userId", u.id, "verified", u.verified);
    }

    private void closeSession(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    private Device devicesById(String headerId) {
        for (Device d : devices.values()) if (String.valueOf(d.id).equals(headerId)) return d;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User userBy(boolean google, String socialId) {
        for (User u : users.values()) if (socialId.equals(google ? u.googleId : u.facebookId)) return u;
        return null;
    }

    static String hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(h);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean passwordMatches(User u, String password) {
        if (u.passHash == null || password == null) return false;
        byte[] salt = Base64.getDecoder().decode(u.passHash.substring(0, u.passHash.indexOf(':')));
        return hash(password, salt).equals(u.passHash);
    }

    static void setPassword(User u, String password) throws ApiError {
        if (password == null || password.length() < 6) throw new ApiError(400, 1000, "password too short");
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        u.passHash = hash(password, salt);
    }

    private void checkUserName(String name, User self) throws ApiError {
        if (!USER_NAME.matcher(name).matches()) throw new ApiError(400, 1008, "invalid user name");
        for (User u : users.values()) {
            if (u != self && name.equalsIgnoreCase(u.userName)) throw new ApiError(400, 1007, "user name taken");
        }
    }

    /** Puts a mail in the outbox with a one-day token of the given kind. */
    private void mail(Req r, User u, String kind, String subject, String path) {
        String t = token();
        mailTokens.put(kind + ":" + t, u.id);
        mailTokenExpiry.put(kind + ":" + t, System.currentTimeMillis() + 24L * 3600 * 1000);
        String link = r.base + path + t;
        outbox.add(map("to", u.email, "subject", subject, "token", t, "link", link, "sentAt", iso(System.currentTimeMillis())));
        System.out.println("[salam-server] mail to " + u.email + ": " + subject + " " + link);
    }

    private User takeMailToken(String kind, String t) throws ApiError {
        String key = kind + ":" + t;
        Integer id = mailTokens.remove(key);
        Long expiry = mailTokenExpiry.remove(key);
        if (id == null || expiry < System.currentTimeMillis() || !users.containsKey(id)) throw new ApiError(400, 1000, "invalid or expired token");
        return users.get(id);
    }

    Map<String, Object> profile(User u) {
        return map("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "userName", u.userName, "email", u.email,
                "dob", u.dob, "location", u.location, "gender", u.gender, "image", u.image, "facebookId", u.facebookId, "googleId", u.googleId);
    }

    private static Map<String, Object> message(String text) {
        return map("message", text);
    }

    // ------------------------------------------------------------------ accounts and devices

    private void accountRoutes() {
        routes.put("/get/min/version", r -> map("androidMinVersion", minAndroidVersion, "iosMinVersion", System.getProperty("salam.server.minIosVersion", "1.0")));
        routes.put("/update/Device", r -> {
            String id = r.need("device_id");
            Device d = devices.get(id);
            if (d == null) {
                d = new Device();
                d.id = nextDeviceId++;
                d.deviceId = id;
                devices.put(id, d);
            }
            d.firebaseToken = r.p("firebase_token");
            d.type = r.p("device_type");
            d.build = r.p("build");
            User u = caller(r, false);
            if (u != null) d.userId = u.id;
            return map("id", d.id, "success", true);
        });
        routes.put("/register/custom", r -> {
            String email = r.need("email").toLowerCase();
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, 1000, "invalid email");
            if (userByEmail(email) != null) throw new ApiError(400, 1003, "email already registered");
            User u = new User();
            String name = r.p("userName");
            if (name != null && !name.trim().isEmpty()) {
                checkUserName(name.trim(), u);
                u.userName = name.trim();
            }
            setPassword(u, r.p("pass"));
            u.id = nextUserId++;
            u.email = email;
            u.firstName = r.p("firstName");
            u.lastName = r.p("lastName");
            users.put(u.id, u);
            mail(r, u, "validate", "Validate your email", "/verifiesAccount/");
            return map("userId", u.id, "verified", false);
        });
        routes.put("/login/custom", r -> {
            User u = userByEmail(r.need("email"));
            if (u == null) throw new ApiError(400, 1004, "unknown email");
            if (!passwordMatches(u, r.p("pass"))) throw new ApiError(400, 1001, "wrong password");
            if (!u.verified) throw new ApiError(400, 1002, "email not validated");
            return openSession(u, r.header("deviceId"));
        });
        routes.put("/login/google", r -> socialLogin(r, true));
        routes.put("/login/fb", r -> socialLogin(r, false));
        routes.put("/refreshToken", r -> {
            Session old = byRefresh.get(r.need("refreshToken"));
            if (old == null || old.refreshExpires < System.currentTimeMillis() || !users.containsKey(old.userId)) {
                if (old != null) closeSession(old);
                throw new ApiError(400, 1000, "invalid refresh token");
            }
            closeSession(old);
            return openSession(users.get(old.userId), old.deviceId);
        });
        routes.put("/requestResetPassword", r -> {
            User u = userByEmail(r.need("email"));
            if (u == null) throw new ApiError(400, 1004, "unknown email");
            mail(r, u, "reset", "Reset your password", "/resetPassword?token=");
            return message("reset link sent");
        });
        // The page behind the reset link: token and the new password ("pass").
        routes.put("/resetPassword", r -> {
            String pass = r.need("pass");
            User u = takeMailToken("reset", r.need("token"));
            setPassword(u, pass);
            return message("password changed");
        });
        routes.put("/requestEmailValidation", r -> {
            User u = userByEmail(r.need("email"));
            if (u == null) throw new ApiError(400, 1004, "unknown email");
            if (u.verified) return message("email already validated");
            mail(r, u, "validate", "Validate your email", "/verifiesAccount/");
            return message("validation link sent");
        });
        routes.put("/validateEmail", r -> {
            User u = takeMailToken("validate", r.need("token"));
            u.verified = true;
            return openSession(u, r.header("deviceId"));
        });
        routes.put("/outbox", r -> {
            List<Map<String, Object>> mails = new ArrayList<>();
            for (Map<String, Object> m : outbox) if (r.p("email") == null || r.p("email").equalsIgnoreCase((String) m.get("to"))) mails.add(m);
            return mails;
        });
        routes.put("/user/get/profile", r -> profile(caller(r, true)));
        routes.put("/user/edit/profile", r -> {
            User u = caller(r, true);
            String name = r.p("userName");
            if (name != null && !name.trim().isEmpty()) {
                checkUserName(name.trim(), u);
                u.userName = name.trim();
            }
            if (r.p("firstName") != null) u.firstName = r.p("firstName");
            if (r.p("lastName") != null) u.lastName = r.p("lastName");
            if (r.p("dob") != null) u.dob = r.p("dob");
            if (r.p("location") != null) u.location = r.p("location");
            if (r.p("gender") != null) u.gender = r.needInt("gender");
            byte[] file = r.files.get("file");
            if (file != null && file.length > 0) {
                u.image = "profile/" + u.id + "-" + nextImage++ + ".jpg";
                images.put(STORAGE + u.image, new Raw("image/jpeg", file));
            }
            return profile(u);
        });
        prefixRoutes.put("/images/", r -> {
            Raw image = images.get(r.path);
            if (image == null) throw new ApiError(404, 1000, "no such image");
            return image;
        });
        routes.put("/user/edit/username", r -> {
            User u = caller(r, true);
            String name = r.need("userName");
            checkUserName(name, u);
            u.userName = name;
            return profile(u);
        });
        routes.put("/user/changePasswordAccount", r -> {
            User u = caller(r, true);
            if (!passwordMatches(u, r.p("password"))) throw new ApiError(400, 1005, "wrong password");
            setPassword(u, r.p("newPassword"));
            return message("password changed");
        });
        routes.put("/user/changeEmailForAccount", r -> {
            User u = caller(r, true);
            if (!passwordMatches(u, r.p("password"))) throw new ApiError(400, 1005, "wrong password");
            String email = r.need("newEmail").toLowerCase();
            if (!EMAIL.matcher(email).matches()) throw new ApiError(400, 1000, "invalid email");
            User other = userByEmail(email);
            if (other != null && other != u) throw new ApiError(400, 1003, "email already registered");
            if (!email.equals(u.email)) {
                u.email = email;
                u.verified = false;
                mail(r, u, "validate", "Validate your email", "/verifiesAccount/");
            }
            return message("email changed");
        });
        routes.put("/user/logoutFromDevice", r -> {
            User u = caller(r, true);
            closeSession(byAccess.get(r.header("X-AUTH-TOKEN")));
            Device d = devicesById(r.header("deviceId"));
            if (d != null && Integer.valueOf(u.id).equals(d.userId)) d.userId = null;
            return message("logged out");
        });
    }

    /** Google or Facebook: the id the sign-in gave finds the user, else the email links one, else a new user. */
    private Map<String, Object> socialLogin(Req r, boolean google) throws ApiError {
        String socialId = r.need(google ? "gid" : "fid");
        String email = r.p("email") == null ? null : r.p("email").trim().toLowerCase();
        User u = userBy(google, socialId);
        if (u == null && email != null && !email.isEmpty()) u = userByEmail(email);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.email = email == null || email.isEmpty() ? null : email;
            users.put(u.id, u);
        }
        if (google) u.googleId = socialId;
        else u.facebookId = socialId;
        if (u.firstName == null) u.firstName = r.p("firstName");
        if (u.lastName == null) u.lastName = r.p("lastName");
        u.verified = true;
        return openSession(u, r.header("deviceId"));
    }
}
