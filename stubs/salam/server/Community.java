/*
 * Part of the stand-in for the app's REST backend (see SalamServer): pillars and topics, comments,
 * votes, reports, hidden and favourite topics, social dua lists with their invitation links, and the
 * notifications these raise. Votes are 0 none, 1 up, 2 down (VotingView); notification types and
 * statuses follow NotificationHandler (SOCIAL_REPLY 1001, SOCIAL_VOTE 1002, SOCIAL_DUA 1003; READ 1,
 * UNREAD 2, OPENED 3): listing marks unread ones read, /open marks one opened, counts are of unread.
 * Topics come from a small seed and from POST /admin/topic; general notifications from
 * POST /admin/notify. A comment or topic reported by three users is hidden from everyone.
 */
package salam.server;

import salam.server.SalamServer.ApiError;
import salam.server.SalamServer.Req;
import salam.server.SalamServer.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static salam.server.SalamServer.iso;
import static salam.server.SalamServer.map;
import static salam.server.SalamServer.plain;

/**
 * Keeps all community data in memory, in insertion-ordered maps and a notification list whose ids
 * come from per-kind counters. The constructor seeds two pillars, four topics and six
 * single-colour 600×400 PNG invitation images, then registers the handlers once into the shared
 * SalamServer route tables. Handlers find records through topic, comment, ownList and own, which
 * turn a missing, deleted or other user's record into an ApiError. Reads pass through visible and
 * the JSON builders topicJson, commentJson and duaJson, so lists and counts leave out items that
 * are hidden, deleted or over-reported for the caller. Writes change the records in place and call
 * notify, which also stamps the note's id, type and English title and body into its data map.
 */
final class Community {

    private static final int PAGE_SIZE = 10, REPORTS_TO_HIDE = 3;

    static final class Topic {
        String id, lang, pillarId, subPillarId, headline, teaser, image, link, sponsor, externalLink;
        long published;
        int isExternal;
        final Map<Integer, Integer> votes = new HashMap<>();
        final Set<Integer> favoredBy = new HashSet<>(), hiddenBy = new HashSet<>(), reportedBy = new HashSet<>();
    }

    static final class Comment {
        String id, topicId, parentId, text;
        int userId;
        long created;
        boolean deleted;
        final Map<Integer, Integer> votes = new HashMap<>();
        final Set<Integer> hiddenBy = new HashSet<>(), reportedBy = new HashSet<>();
    }

    static final class DuaList {
        int id, ownerId, type, active = 1;
        String text, image, listName;
        long created;
        final List<DuaRequest> requests = new ArrayList<>();
    }

    static final class DuaRequest {
        int id, seen;
        Integer userId;
        String name, email, text;
        long created;
    }

    static final class Note {
        int id, userId, type, status = 2;
        long updated;
        Map<String, Object> data;
    }

    private final SalamServer s;
    /** Pillar id → {label by language, analytics name, icon, sub-pillars as [id, label en, label ar]}. */
    private final Map<String, Object[]> pillars = new LinkedHashMap<>();
    private final Map<String, Topic> topics = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, DuaList> duaLists = new LinkedHashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private int nextTopic = 1, nextComment = 1, nextDuaList = 1, nextDuaRequest = 1, nextNote = 1;

    Community(SalamServer s) {
        this.s = s;
        pillars.put("p1", new Object[]{"Hajj & Umrah", "الحج والعمرة", "hajj_umrah", "ic_pillar_hajj",
                new String[][]{{"sp1", "Guides", "أدلة"}, {"sp2", "News", "أخبار"}}});
        pillars.put("p2", new Object[]{"Makkah & Madinah", "مكة والمدينة", "holy_cities", "ic_pillar_cities",
                new String[][]{{"sp3", "Places", "أماكن"}, {"sp4", "Services", "خدمات"}}});
        long now = System.currentTimeMillis();
        addTopic("en", "sp1", "Preparing for Umrah", "What to pack and what to learn before the journey.", null, now - 3 * 3600_000L);
        addTopic("en", "sp2", "Season opens for pilgrims", "Dates and registration for this season.", null, now - 2 * 3600_000L);
        addTopic("en", "sp3", "The Prophet's Mosque", "A short history of the mosque and its visits.", null, now - 3600_000L);
        addTopic("ar", "sp1", "الاستعداد للعمرة", "ما تحمله وما تتعلمه قبل السفر.", null, now - 3600_000L);
        // The images new invitations go round: one plain colour each.
        int[] colours = {0x2E7D32, 0x00695C, 0x1565C0, 0x6A1B9A, 0xAD1457, 0xEF6C00};
        for (int i = 0; i < colours.length; i++) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 600; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, colours[i]);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            s.images.put(SalamServer.STORAGE + "prod/socialDua/" + (i + 1) + ".png", new SalamServer.Raw("image/png", png.toByteArray()));
        }
        routes();
    }

    private Topic addTopic(String lang, String subPillar, String headline, String teaser, String link, long published) {
        Topic t = new Topic();
        t.id = "t" + nextTopic++;
        t.lang = lang;
        t.subPillarId = subPillar;
        for (Map.Entry<String, Object[]> p : pillars.entrySet()) {
            for (String[] sp : (String[][]) p.getValue()[4]) if (sp[0].equals(subPillar)) t.pillarId = p.getKey();
        }
        t.headline = headline;
        t.teaser = teaser;
        t.link = link;
        t.published = published;
        topics.put(t.id, t);
        return t;
    }

    private void routes() {
        Map<String, SalamServer.Route> routes = s.routes;
        routes.put("/get/pillars/list", r -> {
            boolean ar = "ar".equals(r.p("lang"));
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Object[]> e : pillars.entrySet()) {
                Object[] p = e.getValue();
                List<Object> subs = new ArrayList<>();
                for (String[] sp : (String[][]) p[4]) subs.add(map("id", sp[0], "label", ar ? sp[2] : sp[1], "analyticsName", subPillar(sp[0], 3)));
                list.add(map("id", e.getKey(), "label", ar ? p[1] : p[0], "analyticsName", p[2], "icon", p[3], "subPillars", subs));
            }
            return list;
        });
        routes.put("/get/topics/list/v2", r -> {
            User u = s.caller(r, false);
            Set<String> subs = new HashSet<>();
            if (r.p("subPillars") != null) for (String id : r.p("subPillars").split(",")) if (!id.trim().isEmpty()) subs.add(id.trim());
            String lang = r.p("lang");
            List<Topic> found = new ArrayList<>();
            for (Topic t : topics.values()) {
                if ((lang == null || lang.isEmpty() || lang.equals(t.lang)) && (subs.isEmpty() || subs.contains(t.subPillarId)) && visible(t, u)) found.add(t);
            }
            return page(found, r, u);
        });
        routes.put("/get/Topic", r -> topicJson(topic(r.need("topicId")), s.caller(r, false), r));
        // The page a topic's link opens in the app's web view.
        s.prefixRoutes.put("/topic/", r -> {
            Topic t = topic(r.tail("/topic/"));
            String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(t.headline) + "</title></head><body><h1>" + escape(t.headline)
                    + "</h1><p>" + escape(t.teaser) + "</p></body></html>";
            return new SalamServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        routes.put("/user/get/favoriteTopics/list", r -> {
            User u = s.caller(r, true);
            List<Topic> found = new ArrayList<>();
            for (Topic t : topics.values()) if (t.favoredBy.contains(u.id) && visible(t, u)) found.add(t);
            return page(found, r, u);
        });
        routes.put("/user/favorite/topic/add", r -> {
            topic(r.need("topicId")).favoredBy.add(s.caller(r, true).id);
            return null;
        });
        routes.put("/user/favorite/topic/remove", r -> {
            topic(r.need("topicId")).favoredBy.remove(s.caller(r, true).id);
            return null;
        });
        routes.put("/user/hide/topic", r -> {
            topic(r.need("topicId")).hiddenBy.add(s.caller(r, true).id);
            return null;
        });
        routes.put("/user/report/add", r -> {
            User u = s.caller(r, true);
            r.need("reportType");
            topic(r.need("topicId")).reportedBy.add(u.id);
            return null;
        });
        routes.put("/user/vote/topic", r -> {
            User u = s.caller(r, true);
            Topic t = topic(r.need("topicId"));
            vote(t.votes, u.id, r.needInt("vote"));
            return topicJson(t, u, r);
        });
        routes.put("/topic/get/comments", r -> {
            User u = s.caller(r, false);
            Topic t = topic(r.need("topicId"));
            List<Object> list = new ArrayList<>();
            for (Comment c : comments.values()) if (c.topicId.equals(t.id) && c.parentId == null && visible(c, u)) list.add(commentJson(c, u));
            return list;
        });
        routes.put("/user/comment/add", r -> {
            User u = s.caller(r, true);
            Topic t = topic(r.need("topicId"));
            Comment c = new Comment();
            c.text = r.need("text");
            String parent = r.p("commentId");
            if (parent != null && !parent.isEmpty()) {
                Comment p = comment(parent);
                if (!p.topicId.equals(t.id)) throw new ApiError(400, 1000, "comment belongs to another topic");
                c.parentId = p.parentId != null ? p.parentId : p.id;
                if (p.userId != u.id) notify(p.userId, 1001, "New reply", name(u) + " replied to your comment", map("topicId", t.id, "commentId", p.id));
            }
            c.id = "c" + nextComment++;
            c.topicId = t.id;
            c.userId = u.id;
            c.created = System.currentTimeMillis();
            comments.put(c.id, c);
            return null;
        });
        routes.put("/user/edit/comment", r -> {
            Comment c = own(r);
            c.text = r.need("text");
            return null;
        });
        routes.put("/user/delete/comment", r -> {
            User u = s.caller(r, true);
            Comment c = own(r);
            c.deleted = true;
            return topicJson(topic(r.need("topicId")), u, r);
        });
        routes.put("/user/hide/comment", r -> {
            User u = s.caller(r, true);
            comment(r.need("commentId")).hiddenBy.add(u.id);
            return topicJson(topic(r.need("topicId")), u, r);
        });
        routes.put("/user/vote/comment", r -> {
            User u = s.caller(r, true);
            Comment c = comment(r.need("commentId"));
            int vote = r.needInt("vote");
            Integer before = c.votes.get(u.id);
            vote(c.votes, u.id, vote);
            if (vote == 1 && (before == null || before != 1) && c.userId != u.id) {
                notify(c.userId, 1002, "New vote", name(u) + " voted up your comment", map("topicId", c.topicId, "commentId", c.id));
            }
            return commentJson(c, u);
        });
        routes.put("/user/report/comment", r -> {
            User u = s.caller(r, true);
            r.need("reportType");
            comment(r.need("commentId")).reportedBy.add(u.id);
            return null;
        });
        routes.put("/admin/topic", r -> topicJson(addTopic(r.need("lang"), r.need("subPillar"), r.need("headline"), r.p("teaser"), r.p("link"), System.currentTimeMillis()), null, r));

        routes.put("/user/create/socialDua", r -> {
            User u = s.caller(r, true);
            DuaList l = new DuaList();
            l.id = nextDuaList++;
            l.ownerId = u.id;
            l.type = r.needInt("type");
            l.text = r.p("text");
            l.image = "prod/socialDua/" + (r.p("image") != null && !r.p("image").isEmpty() ? r.p("image") : nextImage(r, u));
            l.listName = r.need("listName");
            l.created = System.currentTimeMillis();
            duaLists.put(l.id, l);
            return duaJson(l, r);
        });
        routes.put("/user/get/socialDuaList", r -> {
            User u = s.caller(r, true);
            List<Object> list = new ArrayList<>();
            for (DuaList l : duaLists.values()) if (l.ownerId == u.id) list.add(duaJson(l, r));
            return map("socialDuaList", list, "nextImage", nextImage(r, u));
        });
        routes.put("/user/get/socialDua", r -> {
            DuaList l = ownList(r);
            // One entry per person who asked: an app user by id, a visitor by email and name.
            Map<String, List<Object>> byUser = new LinkedHashMap<>();
            List<Object> requests = new ArrayList<>();
            for (DuaRequest q : l.requests) {
                User author = q.userId == null ? null : s.users.get(q.userId);
                String key = author != null ? "u" + author.id : "e" + q.email + "/" + q.name;
                List<Object> duas = byUser.get(key);
                if (duas == null) {
                    byUser.put(key, duas = new ArrayList<>());
                    requests.add(map("userImage", author != null && author.image != null ? r.base + SalamServer.STORAGE + author.image : null, "userName", author != null ? name(author) : q.name,
                            "userEmail", author != null ? author.email : q.email, "isWesalamUser", author != null,
                            "userId", author != null ? author.id : null, "duas", duas));
                }
                duas.add(map("id", q.id, "dua", q.text, "seen", q.seen, "createdAtISO", iso(q.created)));
                q.seen = 1;
            }
            return map("socialDuaList", duaJson(l, r), "requests", requests);
        });
        routes.put("/user/stop/socialDuaList", r -> {
            ownList(r).active = 0;
            return null;
        });
        routes.put("/user/resume/socialDuaList", r -> {
            ownList(r).active = 1;
            return null;
        });
        routes.put("/user/delete/socialDuaList", r -> {
            duaLists.remove(ownList(r).id);
            return null;
        });
        routes.put("/user/delete/socialDua", r -> {
            User u = s.caller(r, true);
            int id = r.needInt("socialDuaId");
            for (DuaList l : duaLists.values()) {
                if (l.ownerId == u.id && l.requests.removeIf(q -> q.id == id)) return null;
            }
            throw new ApiError(404, 1000, "no such dua");
        });
        // The invitation link: GET shows the invitation, POST adds a dua ("dua", and "name" and
        // "email" for a visitor without an account).
        s.prefixRoutes.put("/socialDua/", r -> {
            DuaList l;
            try {
                l = duaLists.get(Integer.parseInt(r.tail("/socialDua/")));
            } catch (NumberFormatException e) {
                l = null;
            }
            if (l == null) throw new ApiError(404, 1000, "no such invitation");
            User owner = s.users.get(l.ownerId);
            if (!"POST".equals(r.ex.getRequestMethod())) {
                return map("id", l.id, "listName", l.listName, "text", l.text, "image", l.image, "active", l.active, "owner", owner == null ? null : name(owner));
            }
            if (l.active == 0) throw new ApiError(400, 1000, "this invitation is stopped");
            User u = s.caller(r, false);
            DuaRequest q = new DuaRequest();
            q.id = nextDuaRequest++;
            q.text = r.need("dua");
            q.userId = u == null ? null : u.id;
            q.name = u == null ? r.need("name") : name(u);
            q.email = u == null ? r.p("email") : u.email;
            q.created = System.currentTimeMillis();
            l.requests.add(q);
            notify(l.ownerId, 1003, "New dua request", q.name + " asked for your dua in " + l.listName,
                    map("socialDuaListId", String.valueOf(l.id), "socialDuaId", String.valueOf(q.id)));
            return map("id", q.id);
        });

        routes.put("/user/notifications", r -> {
            User u = s.caller(r, true);
            List<Object> list = new ArrayList<>();
            List<Note> mine = new ArrayList<>();
            for (Note n : notes) if (n.userId == u.id) mine.add(n);
            mine.sort(Comparator.comparingLong((Note n) -> n.updated).reversed());
            for (Note n : mine) {
                list.add(map("id", n.id, "notificationType", n.type, "status", n.status, "smallIcon", null,
                        "updatedAt", plain(n.updated), "updatedAtISO", iso(n.updated), "notificationData", n.data));
                if (n.status == 2) n.status = 1;
            }
            return map("notifications", list);
        });
        routes.put("/user/notifications/open", r -> {
            User u = s.caller(r, true);
            int id = r.needInt("notificationId");
            for (Note n : notes) {
                if (n.id == id && n.userId == u.id) {
                    n.status = 3;
                    return map("message", "opened");
                }
            }
            throw new ApiError(404, 1000, "no such notification");
        });
        routes.put("/user/notifications/count", r -> {
            User u = s.caller(r, true);
            int general = 0, social = 0;
            for (Note n : notes) {
                if (n.userId == u.id && n.status == 2) {
                    if (n.type >= 1000) social++;
                    else general++;
                }
            }
            return map("generalCount", general, "notificationsCount", general + social, "socialCount", social);
        });
        // A general notification (type 0 unless given) to one user, or to every user.
        routes.put("/admin/notify", r -> {
            int type = r.p("type") == null ? 0 : r.needInt("type");
            List<Integer> to = r.p("userId") == null ? new ArrayList<>(s.users.keySet()) : Arrays.asList(r.needInt("userId"));
            for (int id : to) notify(id, type, r.need("title"), r.p("body"), map("webLink", r.p("webLink"), "topicId", r.p("topicId")));
            return map("sent", to.size());
        });
    }

    private void notify(int userId, int type, String title, String body, Map<String, Object> data) {
        Note n = new Note();
        n.id = nextNote++;
        n.userId = userId;
        n.type = type;
        n.updated = System.currentTimeMillis();
        data.put("id", n.id);
        data.put("type", type);
        data.put("en-title", title);
        data.put("en-body", body);
        n.data = data;
        notes.add(n);
    }

    /** A sub-pillar's label (1 English, 2 Arabic) or, for 3, its analytics name. */
    private String subPillar(String id, int field) {
        for (Object[] p : pillars.values()) {
            for (String[] sp : (String[][]) p[4]) if (sp[0].equals(id)) return field == 3 ? sp[1].toLowerCase() : sp[field];
        }
        return null;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String name(User u) {
        if (u.userName != null) return u.userName;
        String full = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return full.isEmpty() ? "user" + u.id : full;
    }

    /** Images for new invitations go round a fixed set, one step per list the user has made. */
    private String nextImage(Req r, User u) {
        int made = 0;
        for (DuaList l : duaLists.values()) if (l.ownerId == u.id) made++;
        return (made % 6 + 1) + ".png";
    }

    private Map<String, Object> duaJson(DuaList l, Req r) {
        return map("id", l.id, "type", l.type, "text", l.text, "image", l.image, "listName", l.listName, "createdAtISO", iso(l.created),
                "link", r.base + "/socialDua/" + l.id, "duaRequestCount", l.requests.size(), "active", l.active);
    }

    private DuaList ownList(Req r) throws ApiError {
        User u = s.caller(r, true);
        DuaList l = duaLists.get(r.needInt("socialDuaListId"));
        if (l == null || l.ownerId != u.id) throw new ApiError(404, 1000, "no such social dua list");
        return l;
    }

    private Topic topic(String id) throws ApiError {
        Topic t = topics.get(id);
        if (t == null) throw new ApiError(404, 1000, "no such topic");
        return t;
    }

    private Comment comment(String id) throws ApiError {
        Comment c = comments.get(id);
        if (c == null || c.deleted) throw new ApiError(404, 1000, "no such comment");
        return c;
    }

    private Comment own(Req r) throws ApiError {
        User u = s.caller(r, true);
        Comment c = comment(r.need("commentId"));
        if (c.userId != u.id) throw new ApiError(400, 1000, "not your comment");
        return c;
    }

    private static void vote(Map<Integer, Integer> votes, int userId, int vote) throws ApiError {
        if (vote < 0 || vote > 2) throw new ApiError(400, 1000, "vote must be 0, 1 or 2");
        if (vote == 0) votes.remove(userId);
        else votes.put(userId, vote);
    }

    private static int count(Map<Integer, Integer> votes, int vote) {
        int n = 0;
        for (int v : votes.values()) if (v == vote) n++;
        return n;
    }

    private static boolean visible(Topic t, User u) {
        return t.reportedBy.size() < REPORTS_TO_HIDE && (u == null || !t.hiddenBy.contains(u.id));
    }

    private static boolean visible(Comment c, User u) {
        return !c.deleted && c.reportedBy.size() < REPORTS_TO_HIDE && (u == null || !c.hiddenBy.contains(u.id));
    }

    /** Newest first; the page starts after lastTopic ("0" or empty for the first page). */
    private Map<String, Object> page(List<Topic> found, Req r, User u) {
        String lastTopic = r.p("lastTopic");
        found.sort(Comparator.comparingLong((Topic t) -> t.published).reversed().thenComparing(t -> t.id));
        int from = 0;
        for (int i = 0; i < found.size(); i++) if (found.get(i).id.equals(lastTopic)) from = i + 1;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(found.size(), from + PAGE_SIZE); i++) list.add(topicJson(found.get(i), u, r));
        return map("pagination", map("count", String.valueOf(found.size()), "pageSize", PAGE_SIZE), "topics", list);
    }

    private Map<String, Object> topicJson(Topic t, User u, Req r) {
        int comments = 0;
        for (Comment c : this.comments.values()) if (c.topicId.equals(t.id) && visible(c, u)) comments++;
        Object[] p = pillars.get(t.pillarId);
        return map("id", t.id, "headline", t.headline, "teaser", t.teaser, "image", t.image, "link", t.link != null ? t.link : r.base + "/topic/" + t.id, "publishTime", SalamServer.format(t.published, "yyyy-MM-dd"),
                "sponsor", t.sponsor, "pillar", p == null ? null : p["ar".equals(t.lang) ? 1 : 0], "pillarAnalyticsName", p == null ? null : p[2],
                "subPillar", subPillar(t.subPillarId, "ar".equals(t.lang) ? 2 : 1), "analyticsName", subPillar(t.subPillarId, 3), "isExternal", t.isExternal, "externalLink", t.externalLink, "lang", t.lang,
                "nbVoteUp", count(t.votes, 1), "nbVoteDown", count(t.votes, 2), "nbComment", comments,
                "vote", u == null ? 0 : t.votes.getOrDefault(u.id, 0), "isFavorite", u != null && t.favoredBy.contains(u.id) ? 1 : 0);
    }

    private Map<String, Object> commentJson(Comment c, User u) {
        User author = s.users.get(c.userId);
        List<Object> children = new ArrayList<>();
        for (Comment child : comments.values()) if (c.id.equals(child.parentId) && visible(child, u)) children.add(commentJson(child, u));
        return map("id", c.id, "comment", c.text, "createdAt", plain(c.created), "createdAtISO", iso(c.created),
                "nbVoteUp", count(c.votes, 1), "nbVoteDown", count(c.votes, 2), "parentCommentId", c.parentId,
                "userId", String.valueOf(c.userId), "userName", author == null ? null : name(author),
                "vote", u == null ? 0 : c.votes.getOrDefault(u.id, 0), "childrenComments", children);
    }
}
