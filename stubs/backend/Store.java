/*
 * The stand-in server's in-memory store (see StubServer): tables of JSON rows that the requests fill and read,
 * the reference data of data.json, and the helpers that find a row of the signed-in account or refuse.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import backend.StubServer.Fail;
import backend.StubServer.Req;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static final long DAY = 24L * 3600 * 1000;

    /** Rows of one kind, numbered from 1 under their id key, in the order they were added. */
    static final class Table {
        final String key;
        final String what;
        private long next = 1;
        final Map<Long, JsonObject> rows = new LinkedHashMap<>();

        Table(String key, String what) {
            this.key = key;
            this.what = what;
        }

        JsonObject add(JsonObject row) {
            long id = next++;
            row.addProperty(key, id);
            rows.put(id, row);
            return row;
        }

        /** The row, or an unknown-id error. */
        JsonObject get(long id) {
            JsonObject row = rows.get(id);
            refuse(row == null, StubServer.UNKNOWN_ID, "unknown " + what + " id " + id);
            return row;
        }

        List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) {
                    out.add(row);
                }
            }
            return out;
        }

        void remove(long id) {
            rows.remove(id);
        }
    }

    final Table accounts = new Table("id", "account");
    final Table hotels = new Table("hotelId", "hotel");
    final Table houses = new Table("houseId", "room type");
    final Table rooms = new Table("roomId", "room");
    final Table orders = new Table("id", "order");
    final Table authOrders = new Table("id", "room order");
    final Table guests = new Table("id", "guest");
    final Table pwds = new Table("id", "password");
    final Table records = new Table("id", "record");
    final Table files = new Table("id", "file");
    /** Notices to an account (id, userId, type, title, noticeAbstract, noticeUrl, createTime); the push service that sends them is not rebuilt. */
    final Table notices = new Table("id", "notice");
    final Map<Long, byte[]> fileBytes = new HashMap<>();
    final Map<String, JsonObject> locks = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, String> wxPending = new HashMap<>();
    final Map<String, Long> devices = new HashMap<>();
    final Set<String> uploadTokens = ConcurrentHashMap.newKeySet();
    final Set<Long> noticesRead = ConcurrentHashMap.newKeySet();
    final Set<Long> noticesArrived = ConcurrentHashMap.newKeySet();
    /** The SMS sent to guests, newest last (no SMS gateway is rebuilt). */
    final List<JsonObject> sentSms = java.util.Collections.synchronizedList(new ArrayList<>());
    final JsonObject data;
    /** The label of each region code of data.json (codes are unique across provinces, cities and districts). */
    final Map<Integer, String> regions = new HashMap<>();
    private long serial = 1;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/data.json is not on the class path");
            }
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        addRegions(data.getAsJsonArray("regions"));
    }

    private void addRegions(JsonArray list) {
        for (JsonElement e : list) {
            regions.put(i(e.getAsJsonObject(), "value"), s(e.getAsJsonObject(), "label"));
            if (e.getAsJsonObject().has("children")) {
                addRegions(e.getAsJsonObject().getAsJsonArray("children"));
            }
        }
    }

    /** A number for order numbers: the date and a serial, e.g. 20240105000012. */
    synchronized String serial(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", serial++);
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    // ---- rows of the signed-in account; another account's row reads as unknown ----

    /** The hotel given, or the account's current hotel when none is given. */
    JsonObject hotel(Req r, long hotelId) {
        long id = hotelId > 0 ? hotelId : l(r.user, "hotelId");
        if (id <= 0) {
            throw new Fail(StubServer.UNKNOWN_ID, "no hotel: add one first");
        }
        JsonObject h = hotels.get(id);
        refuse(l(h, "landlordId") != l(r.user, "id"), StubServer.UNKNOWN_ID, "unknown hotel id " + id);
        return h;
    }

    JsonObject house(Req r, long houseId) {
        JsonObject h = houses.get(houseId);
        hotel(r, l(h, "hotelId"));
        return h;
    }

    JsonObject room(Req r, long roomId) {
        JsonObject room = rooms.get(roomId);
        hotel(r, l(room, "hotelId"));
        return room;
    }

    List<JsonObject> roomsOf(long hotelId) {
        List<JsonObject> list = rooms.where(x -> l(x, "hotelId") == hotelId);
        list.sort((a, b) -> Integer.compare(i(b, "sort"), i(a, "sort")));
        return list;
    }

    /** The room of this account whose lock has this number. */
    JsonObject roomByLock(Req r, String lockNo) {
        for (JsonObject room : rooms.rows.values()) {
            if (lockNo.equals(s(room, "lockNo")) && l(hotels.get(l(room, "hotelId")), "landlordId") == l(r.user, "id")) {
                return room;
            }
        }
        throw new Fail(StubServer.UNKNOWN_ID, "unknown lock " + lockNo);
    }

    JsonObject order(Req r, String orderNo) {
        for (JsonObject o : orders.rows.values()) {
            if (orderNo.equals(s(o, "orderNo"))) {
                hotel(r, l(o, "hotelId"));
                return o;
            }
        }
        throw new Fail(StubServer.UNKNOWN_ID, "unknown order " + orderNo);
    }

    JsonObject authOrder(Req r, String authOrderNo) {
        for (JsonObject a : authOrders.rows.values()) {
            if (authOrderNo.equals(s(a, "authOrderNo"))) {
                hotel(r, l(a, "hotelId"));
                return a;
            }
        }
        throw new Fail(StubServer.UNKNOWN_ID, "unknown room order " + authOrderNo);
    }

    JsonObject guest(Req r, long id) {
        JsonObject g = guests.get(id);
        hotel(r, l(g, "hotelId"));
        return g;
    }

    JsonObject pwd(Req r, long id) {
        JsonObject p = pwds.get(id);
        hotel(r, l(p, "hotelId"));
        return p;
    }

    /** An error reply when the condition holds. */
    static void refuse(boolean when, int code, String message) {
        if (when) {
            throw new Fail(code, message);
        }
    }

    // ---- JSON helpers ----

    /** An object from key, value pairs; values are strings, numbers, booleans, JSON or anything Gson writes. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], tree(kv[k + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v);
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) {
            arr.add(tree(item));
        }
        return arr;
    }

    /** Adds key, value pairs (as in o) to the object and answers it. */
    static JsonObject merge(JsonObject into, Object... kv) {
        JsonObject more = o(kv);
        for (String k : more.keySet()) {
            into.add(k, more.get(k));
        }
        return into;
    }

    /** A copy of these keys of the row (absent keys stay absent). */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) {
                o.add(k, row.get(k).deepCopy());
            }
        }
        return o;
    }

    /** Copies the body's present fields of these keys onto the row. */
    static void put(JsonObject row, Req r, String... keys) {
        for (String k : keys) {
            if (r.body.has(k) && !r.body.get(k).isJsonNull()) {
                row.add(k, r.body.get(k).deepCopy());
            }
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? 0 : Double.parseDouble(e.getAsString());
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && ("true".equals(e.getAsString()) || "1".equals(e.getAsString()));
    }

    /** The ids of a comma-separated list, e.g. "3,5" */
    static List<Long> ids(String list) {
        List<Long> out = new ArrayList<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(Long.parseLong(part.trim()));
            }
        }
        return out;
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** Midnight of the day that holds this time. */
    static long dayStart(long millis) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(f.format(new Date(millis))).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Millis of "yyyy-MM-dd HH:mm[:ss]", "yyyy-MM-dd", "yyyyMMdd" or a number of millis or seconds. */
    static long time(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String t = text.trim();
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd HH:mm", "yyyy.MM.dd"};
        if (t.matches("\\d{8}")) {
            t = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6);
        } else if (t.matches("\\d+")) {
            long v = Long.parseLong(t);
            return v < 100000000000L ? v * 1000 : v;
        }
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(t).getTime();
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        throw new Fail(StubServer.BAD_REQUEST, "not a time: " + text);
    }
}
