/*
 * Stand-in server (see StubServer): door locks, their open records and unlocking, passwords and the lock
 * services (open permissions). The locks themselves are not rebuilt: a lock is known by the number bound to a
 * room, reads as online with a full battery, and applies a password change at once (status 3 active, 4 frozen).
 * Password types: 1 common, 2 one-time, 8 ID card, 9 check-in, 16 applet; a password past its end reads 7.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import static backend.Store.*;
import static backend.StubServer.*;

final class LockApi {
    private LockApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // ---- locks ----
        s.on("/api/lock/list.api", r -> {
            String q = r.s("searchContent").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject room : st.roomsOf(l(st.hotel(r, 0), "hotelId"))) {
                if (!s(room, "lockNo").isEmpty() && (!r.has("roomId") || r.s("roomId").equals(s(room, "roomId")))
                        && (q.isEmpty() || s(room, "roomName").contains(q) || s(room, "lockNo").contains(q))) {
                    rows.add(room);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject room : HotelApi.page(rows, r.i("pageNum"), r.i("pageSize"))) {
                out.add(lockView(st, r, room));
            }
            return out;
        });
        // The numbers of the locks known here that no room holds yet.
        s.on("/api/lock/lockNoList.api", r -> {
            JsonArray out = new JsonArray();
            for (String lockNo : st.locks.keySet()) {
                if (st.rooms.where(x -> lockNo.equals(s(x, "lockNo"))).isEmpty()) {
                    out.add(lockNo);
                }
            }
            return out;
        });
        s.on("/api/lock/entryScreen.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            if (s(room, "lockNo").isEmpty()) {
                throw new Fail(UNKNOWN_ID, "room " + s(room, "roomName") + " has no lock");
            }
            return lockView(st, r, room);
        });
        s.on("/api/lock/v2/open.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            long from = r.l("timeStart") > 0 ? time(r.s("timeStart")) : 0;
            long to = r.l("timeEnd") > 0 ? (r.s("timeEnd").length() == 8 ? time(r.s("timeEnd")) + DAY : time(r.s("timeEnd"))) : Long.MAX_VALUE;
            List<JsonObject> rows = st.records.where(x -> s(x, "lockNo").equals(s(room, "lockNo")) && l(x, "opTime") >= from
                    && l(x, "opTime") < to && (r.l("reason") == 0 || l(x, "reason") == r.l("reason")));
            java.util.Collections.reverse(rows);
            JsonArray out = new JsonArray();
            HotelApi.page(rows, r.i("pageNum"), r.i("pageSize")).forEach(x -> out.add(x.deepCopy()));
            return out;
        });
        s.on("/api/lock/notice/close", r -> {
            lock(st, r, r.need("lockNo")).addProperty("noticeType", 0);
            return null;
        });
        s.on("/api/lock/remind", r -> {
            for (JsonObject lock : st.locks.values()) {
                if (l(lock, "lockOrderId") == r.l("lockOrderId") && r.l("lockOrderId") > 0) {
                    st.roomByLock(r, s(lock, "lockNo"));
                    lock.addProperty("hasReminded", true);
                    lock.addProperty("remindType", r.i("remindType"));
                    return null;
                }
            }
            throw new Fail(UNKNOWN_ID, "unknown lock order " + r.l("lockOrderId"));
        });
        s.on("/api/lock/diagnose", r -> {
            JsonObject lock = lock(st, r, r.need("lockNo"));
            boolean online = "00".equals(s(lock, "comuStatus"));
            return o("lockConnection", online ? 1 : 0, "gatewayConnection", i(lock, "gatewayConnection"),
                    "lanvonixLockState", online ? 1 : 0, "helpUrl", r.server.baseUrl() + "/h5/appw/helpIndex");
        });
        s.on("/api/lock/orderLayer.api", r -> {
            long hotelId = l(st.hotel(r, r.l("hotelId")), "hotelId");
            List<JsonObject> rooms = st.roomsOf(hotelId);
            boolean none = !rooms.isEmpty() && rooms.stream().allMatch(x -> s(x, "lockNo").isEmpty());
            return o("showPop", none, "content", none ? st.data.get("lockOffer").getAsString() : "");
        });
        s.on("/api/lockBle/appblue_open.api", r -> {
            JsonObject lock = lock(st, r, r.need("lockNo"));
            String key = hex(16);
            lock.addProperty("bleKey", key);
            return o("returnKey", key);
        });
        s.on("/api/lockBle/appreport.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            record(st, r, room, 2, r.s("pwdText"), String.valueOf(r.i("rltCode")), "");
            return null;
        });
        s.on("/api/lockBle/lockRemoteOpen.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            boolean placed = d(room, "latitude") != 0 || d(room, "longitude") != 0;
            double meters = placed ? distance(r.d("lat"), r.d("lng"), d(room, "latitude"), d(room, "longitude")) : Double.MAX_VALUE;
            boolean near = meters <= st.data.get("remoteOpenMeters").getAsDouble();
            JsonObject rec = record(st, r, room, 5, "", near ? "0" : "1", near ? "" : placed ? "too far from the room" : "room has no location");
            return o("lockNo", s(room, "lockNo"), "businessId", String.valueOf(l(rec, "id")), "unlockFlag", near);
        });
        s.on("/api/pwd/app_off_line_temp.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            long now = System.currentTimeMillis();
            JsonObject p = newPwd(st, room, 2, digits(8), now, now + 3600_000L);
            p.addProperty("remark", "offline");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            return o("pwd", s(p, "pwdText"), "startTime", f.format(new Date(now)), "endTime", f.format(new Date(now + 3600_000L)));
        });

        s.on("/api/pwd/createOfflinePassword.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            JsonObject p = newPwd(st, room, 2, digits(8), r.l("timeStart"), r.l("timeEnd"));
            p.addProperty("remark", "offline");
            return o("pwd", s(p, "pwdText"));
        });

        // ---- passwords ----
        s.on("/api/pwd/config.api", r -> {
            if (r.has("lockNo")) {
                st.roomByLock(r, r.s("lockNo"));
            }
            return o("configList", st.data.get("pwdConfig"));
        });
        s.on("/api/pwd/v2/pwdManagerList.api", r -> {
            JsonObject room = r.has("roomId") ? st.room(r, r.l("roomId")) : st.roomByLock(r, r.need("lockNo"));
            JsonArray list = new JsonArray();
            for (JsonObject p : st.pwds.where(x -> l(x, "roomId") == l(room, "roomId"))) {
                list.add(pwdView(st, p));
            }
            return o("checkInGuideComplete", room.has("guide"), "checkInGuideExampleUrl", HotelApi.guideExample(st, r), "pwdList", list);
        });
        // A lock's passwords valid on some day from timeStart to timeEnd (yyyyMMdd), of one reason or (0) any; status 7 active, 8 void.
        s.on("/api/pwd/list.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            long from = r.l("timeStart") > 0 ? time(r.s("timeStart")) : 0;
            long to = r.l("timeEnd") > 0 ? time(r.s("timeEnd")) + DAY : Long.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject p : st.pwds.where(x -> l(x, "roomId") == l(room, "roomId") && l(x, "validTimeEnd") > from
                    && l(x, "validTimeStart") < to && (r.i("reason") == 0 || i(x, "reason") == r.i("reason")))) {
                int status = i(pwdView(st, p), "pwdStatus");
                boolean expired = status == 4 || status == 7;
                out.add(o("id", l(p, "id"), "password", s(p, "pwdText"), "reason", i(p, "reason"), "status", expired ? 8 : 7,
                        "startTime", l(p, "validTimeStart"), "endTime", l(p, "validTimeEnd"), "expired", expired));
            }
            return out;
        });
        s.on("/api/pwd/add.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            if (r.has("idNo") || r.has("guestName")) {
                OrderApi.checkGuest(r.s("guestName"), r.i("idType"), r.s("idNo"));
            }
            long begin = r.l("validBegin");
            long end = r.l("validEnd");
            span(st, r.has("pwdType") ? r.i("pwdType") : 9, begin, end);
            JsonObject p = newPwd(st, room, r.has("pwdType") ? r.i("pwdType") : 9, digits(6), begin, end);
            person(p, r.s("guestName"), r.s("guestPhone"), r.s("idNo"), r.i("reason"), "");
            return o("password", s(p, "pwdText"), "startTime", begin, "endTime", end);
        });
        s.on("/api/pwd/forbid.api", r -> {
            st.pwd(r, r.id("id")).addProperty("pwdStatus", 4);
            return null;
        });
        s.on("/api/pwd/updatepwd.api", r -> {
            JsonObject p = st.pwd(r, r.id("pwdId"));
            long begin = r.l("timeStart") > 0 ? r.l("timeStart") : l(p, "validTimeStart");
            long end = r.l("timeEnd") > 0 ? r.l("timeEnd") : l(p, "validTimeEnd");
            span(st, i(p, "pwdType"), begin, end);
            if (r.has("password")) {
                p.addProperty("pwdText", OrderApi.pwdText(r.s("password")));
            }
            times(p, begin, end);
            return null;
        });
        s.on("/api/pwd/v3/manageradd.api", r -> {
            int type = r.has("pwdType") ? r.i("pwdType") : 9;
            long begin = time(r.need("validTimeStart"));
            long end = time(r.need("validTimeEnd"));
            span(st, type, begin, end);
            List<JsonObject> rooms = rooms(st, r);
            String phone = r.s("phoneNumber");
            if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
                return o("serviceId", "", "checkState", 4, "stateDesc", "not a mobile number", "startTime", begin, "endTime", end);
            }
            String text = type == 9 || type == 1 ? OrderApi.pwdText(r.s("pwdText")) : "";
            JsonObject out = o("checkState", 1, "stateDesc", "", "startTime", begin, "endTime", end, "orderNo", "", "authOrderNo", "",
                    "houseName", "");
            if (r.b("createOrder")) {
                JsonObject booked = bookOrFind(st, r, rooms.get(0), begin, end, r.s("userName"), phone);
                if (booked == null) {
                    JsonObject room = rooms.get(0);
                    out.addProperty("checkState", 3);
                    out.addProperty("stateDesc", "the room is booked then");
                    out.addProperty("houseName", s(st.houses.get(l(room, "houseId")), "houseName"));
                    out.addProperty("serviceId", "");
                    return out;
                }
                out.addProperty("orderNo", s(booked, "orderNo"));
                out.addProperty("authOrderNo", s(booked, "authOrderNo"));
            }
            JsonObject first = null;
            for (JsonObject room : rooms) {
                JsonObject p = newPwd(st, room, type, text.isEmpty() ? digits(6) : text, begin, end);
                person(p, r.s("userName"), phone, "", r.i("reason"), r.s("remark"));
                first = first == null ? p : first;
            }
            out.addProperty("serviceId", String.valueOf(l(first, "id")));
            out.addProperty("houseName", s(st.houses.get(l(rooms.get(0), "houseId")), "houseName"));
            return out;
        });
        s.on("/api/pwd/managerupdatepwd.api", r -> {
            JsonObject p = st.pwd(r, r.id("id"));
            long begin = r.has("validTimeStart") ? time(r.s("validTimeStart")) : l(p, "validTimeStart");
            long end = r.has("validTimeEnd") ? time(r.s("validTimeEnd")) : l(p, "validTimeEnd");
            span(st, i(p, "pwdType"), begin, end);
            if (r.has("phoneNumber")) {
                AccountApi.phone(r.s("phoneNumber"));
                p.addProperty("userMobile", r.s("phoneNumber"));
            }
            if (r.has("pwdText")) {
                p.addProperty("pwdText", OrderApi.pwdText(r.s("pwdText")));
            }
            put(p, r, "remark", "userName");
            times(p, begin, end);
            return null;
        });
        Api enable = r -> {
            JsonObject p = st.pwd(r, r.id("id"));
            int type = r.i("enableType");
            if (type != 1 && type != 2) {
                throw new Fail(BAD_REQUEST, "enableType is 1 (enable) or 2 (freeze)");
            }
            p.addProperty("pwdStatus", type == 1 ? 3 : 4);
            p.addProperty("updateTime", System.currentTimeMillis());
            return o("resultCode", 1);
        };
        s.on("/api/pwd/managerforbid.api", enable);
        s.on("/api/lockserv/enable.api", enable);
        Api delete = r -> {
            JsonObject p = st.pwd(r, r.id("id"));
            st.pwds.remove(l(p, "id"));
            for (JsonObject g : st.guests.where(x -> l(x, "pwdId") == l(p, "id"))) {
                g.addProperty("pwdId", 0);
                g.addProperty("guestPwdStatus", 0);
            }
            return null;
        };
        s.on("/api/pwd/managerdelete.api", delete);
        s.on("/api/lockserv/delete.api", delete);
        s.on("/api/pwd/listphone.api", r -> {
            JsonObject p = st.pwd(r, r.id("serviceId"));
            List<String> phones = new ArrayList<>();
            if (!s(p, "userMobile").isEmpty()) {
                phones.add(s(p, "userMobile"));
            }
            return o("phoneList", phones);
        });
        s.on("/api/pwd/createOfflinePassword.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            long begin = r.l("timeStart");
            long end = r.l("timeEnd");
            span(st, 2, begin, end);
            newPwd(st, room, 2, digits(8), begin, end).addProperty("remark", "offline");
            return null;
        });

        // ---- lock services (open permissions of a person on one or more rooms) ----
        s.on("/api/lockserv/roomlist.api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : st.roomsOf(l(st.hotel(r, 0), "hotelId"))) {
                if (!s(room, "lockNo").isEmpty()) {
                    out.add(o("id", l(room, "roomId"), "roomId", l(room, "roomId"), "roomName", s(room, "roomName"),
                            "lockNo", s(room, "lockNo"), "addtype", 0, "isSelect", false));
                }
            }
            return out;
        });
        s.on("/api/lockserv/v2/add.api", r -> {
            long begin = time(r.need("validTimeStart"));
            long end = time(r.need("validTimeEnd"));
            int type = r.has("idCard") ? 8 : 16;
            span(st, type, begin, end);
            if (r.has("idCard") && !AccountApi.validIdCard(r.s("idCard"))) {
                throw new Fail(BAD_REQUEST, "not a valid ID card number");
            }
            if (r.has("userMobile")) {
                AccountApi.phone(r.s("userMobile"));
            }
            List<JsonObject> rooms = rooms(st, r);
            JsonObject out = o("checkState", 1, "startTime", begin, "endTime", end, "stateDesc", "", "orderNo", "",
                    "authOrderNo", "", "houseName", s(st.houses.get(l(rooms.get(0), "houseId")), "houseName"));
            if (r.b("createOrder")) {
                JsonObject booked = bookOrFind(st, r, rooms.get(0), begin, end, r.s("userName"), r.s("userMobile"));
                if (booked == null) {
                    out.addProperty("checkState", 3);
                    out.addProperty("stateDesc", "the room is booked then");
                    return out;
                }
                out.addProperty("orderNo", s(booked, "orderNo"));
                out.addProperty("authOrderNo", s(booked, "authOrderNo"));
            }
            for (JsonObject room : rooms) {
                JsonObject p = newPwd(st, room, type, "", begin, end);
                person(p, r.s("userName"), r.s("userMobile"), r.s("idCard").toUpperCase(), r.i("reason"), r.s("remark"));
                p.addProperty("businessType", r.i("businessType"));
            }
            return out;
        });
        s.on("/api/lockserv/update.api", r -> {
            JsonObject p = st.pwd(r, r.id("id"));
            long begin = r.has("validTimeStart") ? time(r.s("validTimeStart")) : l(p, "validTimeStart");
            long end = r.has("validTimeEnd") ? time(r.s("validTimeEnd")) : l(p, "validTimeEnd");
            span(st, i(p, "pwdType"), begin, end);
            if (r.has("idCard") && !AccountApi.validIdCard(r.s("idCard"))) {
                throw new Fail(BAD_REQUEST, "not a valid ID card number");
            }
            if (r.has("userMobile")) {
                AccountApi.phone(r.s("userMobile"));
            }
            person(p, r.has("userName") ? r.s("userName") : s(p, "userName"), r.has("userMobile") ? r.s("userMobile") : s(p, "userMobile"),
                    r.has("idCard") ? r.s("idCard").toUpperCase() : s(p, "idCard"), r.has("reason") ? r.i("reason") : i(p, "reason"),
                    r.has("remark") ? r.s("remark") : s(p, "remark"));
            times(p, begin, end);
            return null;
        });
        s.on("/api/lockserv/list.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            JsonArray out = new JsonArray();
            for (JsonObject p : st.pwds.where(x -> l(x, "roomId") == l(room, "roomId") && (i(x, "pwdType") == 8 || i(x, "pwdType") == 16))) {
                out.add(pwdView(st, p));
            }
            return out;
        });
        s.on("/api/lockserv/detail.api", r -> pwdView(st, st.pwd(r, r.id("id"))));
    }

    // ---- helpers ----

    private static JsonObject lock(Store st, Req r, String lockNo) {
        st.roomByLock(r, lockNo);
        return st.locks.get(lockNo);
    }

    /** The rooms of a request: its roomIds list, else its roomId. */
    private static List<JsonObject> rooms(Store st, Req r) {
        List<JsonObject> rooms = new ArrayList<>();
        if (r.has("roomIds")) {
            for (long id : ids(r.s("roomIds"))) {
                rooms.add(st.room(r, id));
            }
        } else if (r.has("lockNo")) {
            rooms.add(st.roomByLock(r, r.s("lockNo")));
        } else {
            rooms.add(st.room(r, r.id("roomId")));
        }
        for (JsonObject room : rooms) {
            if (s(room, "lockNo").isEmpty()) {
                throw new Fail(CONFLICT, "room " + s(room, "roomName") + " has no lock");
            }
        }
        return rooms;
    }

    /** Books the room for a password's person, or null when it is booked then. */
    private static JsonObject bookOrFind(Store st, Req r, JsonObject room, long begin, long end, String name, String phone) {
        if (!OrderApi.isFree(st, room, begin, end, 0)) {
            return null;
        }
        JsonObject order = st.orders.add(o("orderNo", st.serial("U"), "hotelId", l(room, "hotelId"), "houseId", l(room, "houseId"),
                "roomNum", 1, "checkIn", begin, "checkOut", end, "orderStatus", 6, "orderSource", 0, "orderChannelSource", 0,
                "price", 0, "payType", 0, "remark", name + " " + phone, "pwdText", "", "foreignOrderNo", "",
                "createTime", System.currentTimeMillis()));
        return OrderApi.assign(st, order, room);
    }

    /** Refuses an end before the start, and a span longer than the type's pwdValidTimeSpan days in data.json. */
    private static void span(Store st, int type, long begin, long end) {
        if (begin <= 0 || end <= begin) {
            throw new Fail(BAD_REQUEST, "the end must be after the start");
        }
        for (JsonElement e : st.data.getAsJsonArray("pwdConfig")) {
            JsonObject c = e.getAsJsonObject();
            refuse(i(c, "pwdType") == type && i(c, "pwdValidTimeSpan") > 0 && end - begin > i(c, "pwdValidTimeSpan") * DAY,
                    BAD_REQUEST, "this password lasts " + i(c, "pwdValidTimeSpan") + " days at most");
        }
    }

    static JsonObject newPwd(Store st, JsonObject room, int type, String text, long begin, long end) {
        long now = System.currentTimeMillis();
        JsonObject p = st.pwds.add(o("hotelId", l(room, "hotelId"), "roomId", l(room, "roomId"), "lockNo", s(room, "lockNo"),
                "pwdType", type, "pwdText", text, "userName", "", "userMobile", "", "idCard", "", "reason", 0, "remark", "",
                "pwdStatus", 3, "createTime", now, "updateTime", now));
        p.addProperty("serviceNo", "S" + String.format("%08d", l(p, "id")));
        times(p, begin, end);
        return p;
    }

    private static void times(JsonObject p, long begin, long end) {
        p.addProperty("validTimeStart", begin);
        p.addProperty("validTimeEnd", end);
        p.addProperty("updateTime", System.currentTimeMillis());
    }

    private static void person(JsonObject p, String name, String phone, String idCard, int reason, String remark) {
        p.addProperty("userName", name);
        p.addProperty("userMobile", phone);
        p.addProperty("idCard", idCard);
        p.addProperty("reason", reason);
        p.addProperty("remark", remark);
    }

    /** A password as PasswordManagerReponseBean.PwdEntity and the lock-service item read it. */
    static JsonObject pwdView(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        JsonObject room = st.rooms.rows.getOrDefault(l(p, "roomId"), new JsonObject());
        long now = System.currentTimeMillis();
        int status = i(p, "pwdStatus");
        if (l(p, "validTimeEnd") < now) {
            status = 7;
        } else if (status == 3 && l(p, "validTimeEnd") - now < DAY) {
            status = 6;
        }
        String reasonText = "";
        for (JsonElement e : st.data.getAsJsonArray("pwdConfig")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("checkReasonList")) {
                if (i(c.getAsJsonObject(), "code") == i(p, "reason")) {
                    reasonText = s(c.getAsJsonObject(), "value");
                }
            }
        }
        v.addProperty("pwdTypeLabel", s(st.data.getAsJsonObject("pwdLabels"), s(p, "pwdType")));
        v.addProperty("reasonText", i(p, "reason") == 0 ? s(p, "remark") : reasonText);
        v.addProperty("pwdStatus", status);
        v.addProperty("pwdId", l(p, "id"));
        v.addProperty("pwdNo", l(p, "id"));
        v.addProperty("roomName", s(room, "roomName"));
        v.addProperty("roomAddress", s(room, "roomAddress"));
        v.addProperty("latitude", d(room, "latitude"));
        v.addProperty("longitude", d(room, "longitude"));
        v.addProperty("isPwdVisible", true);
        v.addProperty("showEditBtn", status != 7 && i(p, "pwdType") != 2);
        v.addProperty("btnDisable", status == 7);
        v.remove("hotelId");
        v.remove("businessType");
        return v;
    }

    private static JsonObject lockView(Store st, Req r, JsonObject room) {
        JsonObject lock = st.locks.get(s(room, "lockNo"));
        JsonObject house = st.houses.get(l(room, "houseId"));
        JsonObject v = pick(room, "roomId", "roomName", "houseId", "building", "unit", "floor", "roomNum", "occupancy", "latitude",
                "longitude", "roomMapAddress", "roomModel", "roomType", "roomArea");
        v.addProperty("id", l(room, "roomId"));
        v.addProperty("houseName", s(house, "houseName"));
        v.addProperty("basePrice", d(house, "basePrice"));
        for (String k : new String[]{"lockNo", "power", "rssi", "comuStatus", "openMode", "blueOpenDoor", "noticeType", "hasReminded",
                "remindType", "lockOrderId"}) {
            v.add(k, lock.get(k));
        }
        v.addProperty("hasRoomAddress", !s(room, "roomAddress").isEmpty() || d(room, "latitude") != 0);
        merge(v, "lockUrl", "", "lockOrderStatusName", "", "lockOrderStatusInfo", "", "operationUrl", "", "isShowGuide", !room.has("guide"));
        return v;
    }

    private static JsonObject record(Store st, Req r, JsonObject room, int way, String pwd, String result, String remark) {
        JsonObject names = st.data.getAsJsonObject("openWays");
        return st.records.add(o("userName", s(r.user, "realName").isEmpty() ? s(r.user, "uPhone") : s(r.user, "realName"),
                "opWay", way, "opWayCn", s(names, String.valueOf(way)), "reasonText", "", "lockNo", s(room, "lockNo"),
                "pwdText", pwd, "idCard", "", "opTime", System.currentTimeMillis(), "rltCode", result, "remark", remark));
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
