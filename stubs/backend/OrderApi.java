/*
 * Stand-in server (see StubServer): orders and their room orders, room assignment, check-in and check-out,
 * guests and their verification, and the password SMS to guests.
 *
 * An order (orderNo) books roomNum rooms of a hotel for checkIn..checkOut; while no room is assigned its status is
 * 6. Each assigned room is a room order (authOrderNo) with status 1 booked, 2 in stay, 3 checked out or 7
 * cancelled. Guests belong to a room order; a guest of a room with a lock gets a password of that lock.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import static backend.Store.*;
import static backend.StubServer.*;

final class OrderApi {
    private OrderApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("/api/order/v2/add.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            long in = r.l("checkIn");
            long out = r.l("checkOut");
            refuse(in <= 0 || out <= in, BAD_REQUEST, "checkOut must be after checkIn");
            JsonObject room = r.l("roomId") > 0 ? st.room(r, r.l("roomId")) : null;
            if (room != null) {
                free(st, room, in, out, 0);
            }
            JsonObject order = st.orders.add(o("orderNo", st.serial("U"), "hotelId", l(hotel, "hotelId"),
                    "houseId", room == null ? r.l("houseId") : l(room, "houseId"), "roomNum", 1, "checkIn", in, "checkOut", out,
                    "orderStatus", 6, "orderSource", r.i("orderSource"), "orderChannelSource", r.i("orderChannelSource"),
                    "price", r.d("price"), "payType", r.i("payType"), "remark", r.s("remark"), "pwdText", pwdText(r.s("pwdText")),
                    "foreignOrderNo", "", "createTime", System.currentTimeMillis()));
            JsonObject ao = room == null ? null : assign(st, order, room);
            addGuests(st, r, order, ao, r.body.has("guest") ? r.body.getAsJsonArray("guest") : new JsonArray());
            return o("orderNo", ao == null ? s(order, "orderNo") : s(ao, "authOrderNo"), "userOrderNo", s(order, "orderNo"));
        });
        s.on("/api/order/modify.api", r -> {
            JsonObject ao = roomOrder(st, r, r.need("orderNo"));
            open(ao);
            long in = r.l("checkIn") > 0 ? r.l("checkIn") : l(ao, "checkIn");
            long out = r.l("checkOut") > 0 ? r.l("checkOut") : l(ao, "checkOut");
            if (out <= in) {
                throw new Fail(BAD_REQUEST, "checkOut must be after checkIn");
            }
            JsonObject room = r.l("roomId") > 0 ? st.room(r, r.l("roomId")) : st.rooms.get(l(ao, "roomId"));
            free(st, room, in, out, l(ao, "id"));
            move(st, ao, room, in, out);
            put(ao, r, "price", "remark");
            if (r.has("pwdText")) {
                ao.addProperty("pwdText", pwdText(r.s("pwdText")));
            }
            if (r.body.has("guest")) {
                addGuests(st, r, st.order(r, s(ao, "orderNo")), ao, r.body.getAsJsonArray("guest"));
            }
            return null;
        });
        s.on("/api/order/v3/list.api", r -> list(st, r));
        s.on("/api/order/detail.api", r -> {
            JsonObject ao = roomOrder(st, r, r.need("orderNo"));
            return merge(roomOrderView(st, r, ao), "orderNo", s(ao, "authOrderNo"), "remark", s(st.order(r, s(ao, "orderNo")), "remark"),
                    "selectcheckInOrOut", i(ao, "orderStatus") == 1 || i(ao, "orderStatus") == 2);
        });
        s.on("/api/order/v2/detail.api", r -> {
            JsonObject order = r.has("orderNo") ? st.order(r, r.s("orderNo")) : st.order(r, s(roomOrder(st, r, r.need("authOrderNo")), "orderNo"));
            JsonArray list = new JsonArray();
            int guests = 0;
            for (JsonObject ao : roomOrders(st, order)) {
                if (!r.has("authOrderNo") || r.s("authOrderNo").equals(s(ao, "authOrderNo"))) {
                    JsonObject v = roomOrderView(st, r, ao);
                    guests += v.getAsJsonArray("guest").size();
                    list.add(v);
                }
            }
            return merge(orderView(st, order), "id", l(order, "id"), "guestCount", guests, "payTypeName", "",
                    "totalPrice", d(order, "price") * nights(l(order, "checkIn"), l(order, "checkOut")) * Math.max(1, i(order, "roomNum")),
                    "remark", s(order, "remark"), "pwdText", s(order, "pwdText"), "guest", new JsonArray(), "authOrderList", list);
        });
        s.on("/api/order/check.api", r -> {
            int type = r.i("checkType");
            if (type != 1 && type != 2) {
                throw new Fail(BAD_REQUEST, "checkType is 1 (arrive) or 2 (leave)");
            }
            List<JsonObject> targets = targets(st, r, r.need("orderNo"));
            for (JsonObject ao : targets) {
                int status = i(ao, "orderStatus");
                refuse(type == 1 ? status != 1 : status != 1 && status != 2,
                        CONFLICT, "room order " + s(ao, "authOrderNo") + " cannot " + (type == 1 ? "arrive" : "leave") + " now");
            }
            for (JsonObject ao : targets) {
                status(st, ao, type == 1 ? 2 : 3);
            }
            return null;
        });
        s.on("/api/order/cancelAuthOrder.api", r -> {
            JsonObject ao = roomOrder(st, r, r.need("orderNo"));
            refuse(i(ao, "orderStatus") != 1, CONFLICT, "only a booked room order can be cancelled");
            status(st, ao, 7);
            return null;
        });
        s.on("/api/order/cancelUserOrder.api", r -> {
            JsonObject order = st.order(r, r.need("orderNo"));
            List<JsonObject> list = roomOrders(st, order);
            refuse(i(order, "orderStatus") != 6 && list.stream().anyMatch(x -> i(x, "orderStatus") != 1 && i(x, "orderStatus") != 7),
                    CONFLICT, "an order in stay or checked out cannot be cancelled");
            for (JsonObject ao : list) {
                status(st, ao, 7);
            }
            order.addProperty("orderStatus", 7);
            return null;
        });
        s.on("/api/order/modifyRemark.api", r -> {
            JsonObject order = st.order(r, r.need("orderNo"));
            order.addProperty("remark", r.s("remark"));
            return null;
        });
        s.on("/api/order/v2/roomList.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            long in = r.l("timeStart");
            long out = r.l("timeEnd");
            JsonArray houses = new JsonArray();
            for (JsonObject house : HotelApi.housesOf(st, l(hotel, "hotelId"))) {
                JsonObject v = HotelApi.houseView(st, house);
                for (JsonElement e : v.getAsJsonArray("roomList")) {
                    JsonObject room = st.rooms.get(l(e.getAsJsonObject(), "roomId"));
                    e.getAsJsonObject().addProperty("disable", in > 0 && out > in && !isFree(st, room, in, out, 0) ? 1 : 0);
                }
                houses.add(v);
            }
            return houses;
        });
        s.on("/api/order/fastSubHouse.api", r -> {
            JsonObject order = st.order(r, r.need("orderNo"));
            refuse(i(order, "orderStatus") != 6, CONFLICT, "the order's rooms are already assigned");
            long in = r.l("timeStart") > 0 ? r.l("timeStart") : l(order, "checkIn");
            long out = r.l("timeEnd") > in ? r.l("timeEnd") : l(order, "checkOut");
            List<JsonObject> rooms = new ArrayList<>();
            for (long id : ids(r.need("roomIds"))) {
                JsonObject room = st.room(r, id);
                free(st, room, in, out, 0);
                rooms.add(room);
            }
            order.addProperty("checkIn", in);
            order.addProperty("checkOut", out);
            for (JsonObject room : rooms) {
                assign(st, order, room);
            }
            return null;
        });
        s.on("/api/order/fastmodify.api", r -> {
            JsonObject ao = roomOrder(st, r, r.need("orderNo"));
            open(ao);
            if (r.i("fastModifyType") == 1) {
                JsonObject room = st.room(r, r.id("roomId"));
                free(st, room, l(ao, "checkIn"), l(ao, "checkOut"), l(ao, "id"));
                move(st, ao, room, l(ao, "checkIn"), l(ao, "checkOut"));
            } else if (r.i("fastModifyType") == 2) {
                long out = r.l("checkOut");
                if (out <= l(ao, "checkIn")) {
                    throw new Fail(BAD_REQUEST, "checkOut must be after checkIn");
                }
                JsonObject room = st.rooms.get(l(ao, "roomId"));
                free(st, room, l(ao, "checkIn"), out, l(ao, "id"));
                move(st, ao, room, l(ao, "checkIn"), out);
            } else {
                throw new Fail(BAD_REQUEST, "fastModifyType is 1 (room) or 2 (check-out)");
            }
            return null;
        });
        s.on("/api/order/countExpire.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            int n = expired(st, l(hotel, "hotelId"), 0).size();
            int state = i(hotel.getAsJsonObject("funcs"), "2");
            return o("expireOrderCount", n, "showPop", n > 0 && state == 0, "checkOutState", state);
        });
        s.on("/api/order/operExpire.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            for (JsonObject ao : expired(st, l(hotel, "hotelId"), r.l("roomId"))) {
                status(st, ao, 3);
            }
            return null;
        });
        s.on("/api/order/unuse.api", r -> {
            long hotelId = l(r.user, "hotelId");
            return o("orderCount", st.orders.where(x -> l(x, "hotelId") == hotelId && i(x, "orderStatus") == 6).size(), "hotelId", hotelId);
        });
        s.on("/api/order/orderChannelSource.api", r -> st.data.get("channels"));
        s.on("/api/order/listAuthManage.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            boolean current = r.i("tab") != 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ao : st.authOrders.where(x -> l(x, "hotelId") == hotelId)) {
                int status = i(ao, "orderStatus");
                if (current == (status == 1 || status == 2) && !guestsOf(st, ao).isEmpty()) {
                    rows.add(ao);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject ao : current ? rows : HotelApi.page(rows, r.i("pageNum"), r.i("pageSize"))) {
                JsonArray guests = new JsonArray();
                for (JsonObject g : guestsOf(st, ao)) {
                    guests.add(o("id", String.valueOf(l(g, "id")), "guestName", s(g, "guestName"), "guestPhone", s(g, "guestPhone"),
                            "idType", i(g, "idType"), "idNo", s(g, "idNo"), "hasAuth", b(g, "hasAuth")));
                }
                list.add(o("orderNo", s(ao, "authOrderNo"), "userOrderNo", s(ao, "orderNo"), "roomId", String.valueOf(l(ao, "roomId")),
                        "roomName", s(st.rooms.rows.getOrDefault(l(ao, "roomId"), new JsonObject()), "roomName"),
                        "orderStatus", String.valueOf(i(ao, "orderStatus")), "orderStatusStr", statusName(st, i(ao, "orderStatus")), "guest", guests));
            }
            return o("topTipContent", "", "orderList", list);
        });

        // The home tab's older auth order list: the hotel's room orders by tab (0 all, 1 booked, 2 in stay, 3 checked out),
        // room, room order number and stay dates (yyyyMMdd), as a plain array; and the delete of one of them by id.
        s.on("/api/order/list.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            long from = r.l("timeStart") > 0 ? time(r.s("timeStart")) : 0;
            long to = r.l("timeEnd") > 0 ? time(r.s("timeEnd")) + DAY : Long.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject ao : st.authOrders.where(x -> l(x, "hotelId") == hotelId && i(x, "orderStatus") != 7)) {
                int tab = r.i("tab");
                if ((tab < 1 || tab > 3 || i(ao, "orderStatus") == tab) && (r.i("roomId") == 0 || l(ao, "roomId") == r.i("roomId"))
                        && (!r.has("orderNo") || r.s("orderNo").equals(s(ao, "authOrderNo"))) && l(ao, "checkIn") < to && l(ao, "checkOut") >= from) {
                    out.add(authOrderItem(st, r, ao, guestsOf(st, ao)));
                }
            }
            return out;
        });
        s.on("/api/order/delete.api", r -> {
            JsonObject ao = st.authOrders.get(r.id("id"));
            refuse(i(ao, "orderStatus") == 2, CONFLICT, "a room order in stay cannot be deleted");
            status(st, ao, 7);
            return null;
        });
        // The guest's side (the signed-in phone as a guest): its room orders in the older list's form, and its stay whose guest
        // still waits for the face check.
        s.on("/api/order/guestList.api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : st.guests.where(x -> s(x, "guestPhone").equals(s(r.user, "uPhone")) && !b(x, "deleted"))) {
                for (JsonObject ao : st.authOrders.where(x -> s(x, "authOrderNo").equals(s(g, "authOrderNo")) && i(x, "orderStatus") != 7)) {
                    out.add(authOrderItem(st, r, ao, java.util.Collections.singletonList(g)));
                }
            }
            return out;
        });
        s.on("/api/guest/authCheck.api", r -> {
            for (JsonObject g : st.guests.where(x -> s(x, "guestPhone").equals(s(r.user, "uPhone")) && !b(x, "deleted") && !b(x, "hasAuth")
                    && (i(x, "orderStatus") == 1 || i(x, "orderStatus") == 2))) {
                JsonObject room = st.rooms.rows.getOrDefault(l(g, "roomId"), new JsonObject());
                return o("roomName", s(room, "roomName"), "address", s(room, "roomAddress"), "checkIn", l(g, "validBegin"),
                        "currentGuest", o("id", l(g, "id"), "guestName", s(g, "guestName")));
            }
            return null;
        });

        // The home screen's auth order tabs with their counts: each id is the tab of /api/order/list.api that its list asks
        // for (1 booked, 2 in stay), counted over the hotel's room orders of that status.
        s.on("/api/home/tabs.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            JsonArray out = new JsonArray();
            String[] names = {"待签到授权", "已签到"};
            for (int tab = 1; tab <= names.length; tab++) {
                int status = tab;
                int count = st.authOrders.where(x -> l(x, "hotelId") == hotelId && i(x, "orderStatus") == status).size();
                out.add(o("id", tab, "name", names[tab - 1], "count", String.valueOf(count), "isSelected", 0));
            }
            return out;
        });

        // ---- guests ----
        s.on("/api/guest/checkGuest.api", r -> {
            checkGuest(r.s("guestName"), r.i("idType"), r.s("idNo"));
            return null;
        });
        s.on("/api/guest/v3/add.api", r -> {
            JsonArray list = HotelApi.list(r, "guest");
            if (list.size() == 0) {
                throw new Fail(BAD_REQUEST, "guest is required");
            }
            String no = s(list.get(0).getAsJsonObject(), "orderNo");
            JsonObject ao = roomOrder(st, r, no);
            open(ao);
            addGuests(st, r, st.order(r, s(ao, "orderNo")), ao, list);
            return null;
        });
        s.on("/api/guest/v2/modify.api", r -> {
            JsonObject g = st.guest(r, r.id("authId"));
            int idType = r.has("idType") ? r.i("idType") : i(g, "idType");
            String name = r.has("guestName") ? r.s("guestName") : s(g, "guestName");
            String idNo = r.has("idNo") ? r.s("idNo") : s(g, "idNo");
            checkGuest(name, idType, idNo);
            if (r.has("guestPhone")) {
                AccountApi.phone(r.s("guestPhone"));
            }
            put(g, r, "guestName", "idType", "idNo", "guestPhone", "country", "countryCn", "nation");
            for (String k : new String[]{"validBegin", "validEnd"}) {
                if (r.has(k)) {
                    g.addProperty(k, time(r.s(k)));
                }
            }
            return null;
        });
        s.on("/api/guest/forbid.api", r -> {
            JsonObject g = st.guest(r, r.id("id"));
            g.addProperty("keyStatus", 2);
            if (l(g, "pwdId") > 0 && st.pwds.rows.containsKey(l(g, "pwdId"))) {
                st.pwds.get(l(g, "pwdId")).addProperty("pwdStatus", 4);
            }
            return null;
        });
        s.on("/api/guest/list.api", r -> {
            JsonObject room = st.roomByLock(r, r.need("lockNo"));
            long from = r.has("timeStart") ? time(r.s("timeStart")) : 0;
            long to = r.has("timeEnd") ? time(r.s("timeEnd")) + DAY : Long.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject g : st.guests.where(x -> l(x, "roomId") == l(room, "roomId") && !b(x, "deleted"))) {
                if (l(g, "validEnd") >= from && l(g, "validBegin") < to && (r.i("reason") == 0 || r.i("reason") == 1)) {
                    out.add(o("id", l(g, "id"), "reason", 1, "guestName", s(g, "guestName"), "idType", i(g, "idType"),
                            "idNo", AccountApi.mask(s(g, "idNo")), "validBegin", l(g, "validBegin"), "validEnd", l(g, "validEnd"),
                            "authStep", b(g, "hasAuth") ? 2 : 1, "keyStatus", i(g, "keyStatus")));
                }
            }
            return out;
        });
        s.on("/api/guest/v3/record.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.guests.where(x -> l(x, "hotelId") == hotelId && !b(x, "deleted"))) {
                if ((r.i("roomId") == 0 || l(g, "roomId") == r.i("roomId")) && (!r.has("recordStatus") || r.i("recordStatus") == 0
                        || i(g, "recordStatus") == r.i("recordStatus"))) {
                    rows.add(g);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : HotelApi.page(rows, r.i("pageNum"), r.i("pageSize"))) {
                JsonObject room = st.rooms.rows.getOrDefault(l(g, "roomId"), new JsonObject());
                list.add(o("id", l(g, "id"), "roomId", l(g, "roomId"), "roomName", s(room, "roomName"), "guestName", s(g, "guestName"),
                        "reason", 1, "imgUrl", "", "validBegin", l(g, "validBegin"), "recordStatus", i(g, "recordStatus"),
                        "recordTime", l(g, "createTime"), "lockNo", s(room, "lockNo"), "idType", i(g, "idType"),
                        "idNo", AccountApi.mask(s(g, "idNo")), "countryCn", s(g, "countryCn"), "nationCn", s(g, "nationCn")));
            }
            return o("isOpenReport", false, "list", list);
        });
        s.on("/api/guest/registerList.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            for (JsonObject g : st.guests.where(x -> l(x, "hotelId") == hotelId)) {
                seen.put(s(g, "idType") + "/" + s(g, "idNo"), g);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : seen.values()) {
                JsonObject v = guestView(st, g);
                v.addProperty("registerId", l(g, "id"));
                out.add(v);
            }
            return out;
        });
        s.on("/api/order/modifyGuestPwd.api", r -> {
            JsonObject g = st.guest(r, r.id("guestId"));
            String text = pwdText(r.need("pwdText"));
            JsonObject p = guestPwd(st, g, text);
            if (r.l("checkIn") > 0 && r.l("checkOut") > r.l("checkIn")) {
                p.addProperty("validTimeStart", r.l("checkIn"));
                p.addProperty("validTimeEnd", r.l("checkOut"));
            }
            return null;
        });
        s.on("/api/pwd/getManualPassword.api", r -> {
            JsonObject g = st.guest(r, r.id("guestId"));
            return o("password", s(guestPwd(st, g, digits(6)), "pwdText"));
        });
        s.on("/api/pwd/doArtificialAuth.api", r -> {
            JsonObject g = st.guest(r, r.id("guestId"));
            String name = r.has("guestName") ? r.s("guestName") : s(g, "guestName");
            // The app sends the number as the detail showed it, masked: that stands for the number on record.
            String idNo = !r.has("idNo") || r.s("idNo").equals(AccountApi.mask(s(g, "idNo"))) ? s(g, "idNo") : r.s("idNo");
            int idType = r.has("idType") ? r.i("idType") : i(g, "idType");
            checkGuest(name, idType, idNo);
            // A mainland ID card (type 1) is checked against its number; other papers need their photos.
            if (!r.has("image1Url") && idType != 1) {
                throw new Fail(BAD_REQUEST, "image1Url is required");
            }
            put(g, r, "guestName", "idType", "guestPhone", "country", "nation");
            g.addProperty("idNo", idNo);
            g.addProperty("hasAuth", true);
            g.addProperty("authState", 2);
            g.addProperty("authTime", System.currentTimeMillis());
            return null;
        });
        s.on("/api/pwd/getArtificialAuthPwd.api", r -> {
            JsonObject g = st.guest(r, r.id("guestId"));
            refuse(!b(g, "hasAuth"), CONFLICT, "the guest is not verified yet");
            guestPwd(st, g, digits(6));
            return o("guestId", l(g, "id"), "status", 1, "guestPhone", s(g, "guestPhone"));
        });

        // ---- password SMS to guests (kept in Store.sentSms; no SMS gateway is rebuilt) ----
        s.on("/api/shortMsg/v3/showMsg.api", r -> {
            JsonObject g = r.l("guestId") > 0 ? st.guest(r, r.l("guestId")) : null;
            JsonObject p = r.l("pwdId") > 0 ? st.pwd(r, r.l("pwdId")) : g != null && l(g, "pwdId") > 0 ? st.pwds.get(l(g, "pwdId")) : null;
            JsonArray templates = new JsonArray();
            boolean first = true;
            for (JsonElement e : st.data.getAsJsonArray("smsTemplates")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("content", fill(st, s(t, "content"), g, p));
                t.addProperty("isChoose", first);
                first = false;
                templates.add(t);
            }
            String phone = r.has("guestMobile") ? r.s("guestMobile") : g == null ? p == null ? "" : s(p, "userMobile") : s(g, "guestPhone");
            return o("guestPhone", phone, "selectedSmsTempalteId", i(templates.get(0).getAsJsonObject(), "id"), "smsTemplateList", templates);
        });
        s.on("/api/shortMsg/sendMsg.api", r -> {
            String phone = AccountApi.phone(r.s("guestMobile"));
            String content = r.need("content");
            if (r.l("guestId") > 0) {
                st.guest(r, r.l("guestId"));
            }
            if (r.l("pwdId") > 0) {
                st.pwd(r, r.l("pwdId"));
            }
            st.sentSms.add(o("phone", phone, "content", content, "guestId", r.l("guestId"), "pwdId", r.l("pwdId"),
                    "time", System.currentTimeMillis()));
            return o("guestId", r.i("guestId"), "guestPhone", phone, "result", 1, "checkState", "1");
        });
    }

    // ---- rules ----

    static long nights(long in, long out) {
        return Math.max(1, (dayStart(out) - dayStart(in) + DAY / 2) / DAY);
    }

    /** A 6 to 8 digit lock password; an empty one is made up. */
    static String pwdText(String text) {
        if (text == null || text.isEmpty()) {
            return digits(6);
        }
        if (!text.matches("\\d{6,8}")) {
            throw new Fail(BAD_REQUEST, "a password is 6 to 8 digits");
        }
        return text;
    }

    static void checkGuest(String name, int idType, String idNo) {
        refuse(name == null || name.trim().isEmpty(), BAD_REQUEST, "guestName is required");
        refuse(idType == 1 && !AccountApi.validIdCard(idNo), BAD_REQUEST, "not a valid ID card number");
        refuse(idType != 1 && (idNo == null || idNo.trim().length() < 5), BAD_REQUEST, "idNo is required");
    }

    private static void open(JsonObject ao) {
        refuse(i(ao, "orderStatus") != 1 && i(ao, "orderStatus") != 2,
                CONFLICT, "room order " + s(ao, "authOrderNo") + " is closed");
    }

    /** Whether the room has no other open room order on any night of in..out. */
    static boolean isFree(Store st, JsonObject room, long in, long out, long except) {
        long a = dayStart(in);
        long b = Math.max(a + DAY, dayStart(out));
        for (JsonObject ao : st.authOrders.rows.values()) {
            int status = i(ao, "orderStatus");
            if (l(ao, "roomId") == l(room, "roomId") && l(ao, "id") != except && (status == 1 || status == 2)) {
                long c = dayStart(l(ao, "checkIn"));
                long d = Math.max(c + DAY, dayStart(l(ao, "checkOut")));
                if (c < b && a < d) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void free(Store st, JsonObject room, long in, long out, long except) {
        if (!isFree(st, room, in, out, except)) {
            throw new Fail(CONFLICT, "room " + s(room, "roomName") + " is booked on those nights");
        }
    }

    /** Gives the order one room: a booked room order; the order is then no longer waiting. */
    static JsonObject assign(Store st, JsonObject order, JsonObject room) {
        JsonObject ao = st.authOrders.add(o("authOrderNo", st.serial("A"), "orderNo", s(order, "orderNo"),
                "hotelId", l(order, "hotelId"), "houseId", l(room, "houseId"), "roomId", l(room, "roomId"),
                "checkIn", l(order, "checkIn"), "checkOut", l(order, "checkOut"), "orderStatus", 1, "price", d(order, "price"),
                "pwdText", s(order, "pwdText"), "createTime", System.currentTimeMillis()));
        order.addProperty("orderStatus", 1);
        return ao;
    }

    /** Assigns free rooms (of the order's room type when it has one) to a waiting order, as many as it books. */
    static void autoAssign(Store st, Req r, JsonObject order) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject room : st.roomsOf(l(order, "hotelId"))) {
            if (picked.size() < Math.max(1, i(order, "roomNum")) && (l(order, "houseId") == 0 || l(room, "houseId") == l(order, "houseId"))
                    && isFree(st, room, l(order, "checkIn"), l(order, "checkOut"), 0)) {
                picked.add(room);
            }
        }
        if (picked.size() == Math.max(1, i(order, "roomNum"))) {
            for (JsonObject room : picked) {
                assign(st, order, room);
            }
        }
    }

    private static void move(Store st, JsonObject ao, JsonObject room, long in, long out) {
        ao.addProperty("roomId", l(room, "roomId"));
        ao.addProperty("houseId", l(room, "houseId"));
        ao.addProperty("checkIn", in);
        ao.addProperty("checkOut", out);
        for (JsonObject g : guestsOf(st, ao)) {
            g.addProperty("roomId", l(room, "roomId"));
            g.addProperty("validBegin", in);
            g.addProperty("validEnd", out);
            if (l(g, "pwdId") > 0 && st.pwds.rows.containsKey(l(g, "pwdId"))) {
                st.pwds.remove(l(g, "pwdId"));
                g.addProperty("pwdId", 0);
                guestPwd(st, g, s(g, "password"));
            }
        }
    }

    /** Sets a room order's status; a checked-out or cancelled one ends its guests' passwords. */
    static void status(Store st, JsonObject ao, int status) {
        ao.addProperty("orderStatus", status);
        for (JsonObject g : guestsOf(st, ao)) {
            g.addProperty("orderStatus", status);
            if ((status == 3 || status == 7) && l(g, "pwdId") > 0 && st.pwds.rows.containsKey(l(g, "pwdId"))) {
                st.pwds.get(l(g, "pwdId")).addProperty("pwdStatus", 7);
                g.addProperty("guestPwdStatus", 7);
            }
        }
        JsonObject order = orderOf(st, ao);
        if (order != null) {
            int min = 7;
            for (JsonObject x : roomOrders(st, order)) {
                min = Math.min(min, i(x, "orderStatus"));
            }
            order.addProperty("orderStatus", min);
        }
    }

    static List<JsonObject> expired(Store st, long hotelId, long roomId) {
        long now = System.currentTimeMillis();
        return st.authOrders.where(x -> l(x, "hotelId") == hotelId && (roomId <= 0 || l(x, "roomId") == roomId)
                && (i(x, "orderStatus") == 1 || i(x, "orderStatus") == 2) && l(x, "checkOut") < now);
    }

    /** The order of a room order. */
    static JsonObject orderOf(Store st, JsonObject ao) {
        for (JsonObject o : st.orders.rows.values()) {
            if (s(o, "orderNo").equals(s(ao, "orderNo"))) {
                return o;
            }
        }
        return null;
    }

    static List<JsonObject> roomOrders(Store st, JsonObject order) {
        return st.authOrders.where(x -> s(x, "orderNo").equals(s(order, "orderNo")));
    }

    static List<JsonObject> guestsOf(Store st, JsonObject ao) {
        return st.guests.where(g -> s(g, "authOrderNo").equals(s(ao, "authOrderNo")) && !b(g, "deleted"));
    }

    /** The room order of this number, or the only room order of the order of this number. */
    static JsonObject roomOrder(Store st, Req r, String no) {
        List<JsonObject> list = targets(st, r, no);
        if (list.size() != 1) {
            throw new Fail(list.isEmpty() ? CONFLICT : BAD_REQUEST, list.isEmpty() ? "order " + no + " has no room yet"
                    : "order " + no + " has several rooms: give a room order number");
        }
        return list.get(0);
    }

    private static List<JsonObject> targets(Store st, Req r, String no) {
        for (JsonObject ao : st.authOrders.rows.values()) {
            if (no.equals(s(ao, "authOrderNo"))) {
                st.hotel(r, l(ao, "hotelId"));
                return List.of(ao);
            }
        }
        return roomOrders(st, st.order(r, no));
    }

    private static void addGuests(Store st, Req r, JsonObject order, JsonObject ao, JsonArray list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            checkGuest(s(in, "guestName"), in.has("idType") && !in.get("idType").isJsonNull() ? i(in, "idType") : 1, s(in, "idNo"));
            if (!s(in, "guestPhone").isEmpty()) {
                AccountApi.phone(s(in, "guestPhone"));
            }
            rows.add(in);
        }
        if (ao == null) {
            if (!rows.isEmpty()) {
                throw new Fail(CONFLICT, "assign a room before adding guests");
            }
            return;
        }
        for (JsonObject in : rows) {
            JsonObject g = l(in, "id") > 0 ? st.guest(r, l(in, "id")) : st.guests.add(o("createTime", System.currentTimeMillis(),
                    "keyStatus", 1, "password", "", "guestPhone", "", "countryCn", "", "nation", "", "nationCn", ""));
            for (String k : new String[]{"guestName", "guestPhone", "idNo", "country", "countryCn", "registerId"}) {
                if (in.has(k) && !in.get(k).isJsonNull()) {
                    g.add(k, in.get(k));
                }
            }
            g.addProperty("idType", in.has("idType") && !in.get("idType").isJsonNull() ? i(in, "idType") : 1);
            g.addProperty("hotelId", l(ao, "hotelId"));
            g.addProperty("orderNo", s(order, "orderNo"));
            g.addProperty("authOrderNo", s(ao, "authOrderNo"));
            g.addProperty("roomId", l(ao, "roomId"));
            g.addProperty("orderStatus", i(ao, "orderStatus"));
            g.addProperty("validBegin", in.has("validBegin") && !s(in, "validBegin").isEmpty() ? time(s(in, "validBegin")) : l(ao, "checkIn"));
            g.addProperty("validEnd", in.has("validEnd") && !s(in, "validEnd").isEmpty() ? time(s(in, "validEnd")) : l(ao, "checkOut"));
            JsonObject room = st.rooms.get(l(ao, "roomId"));
            if (!s(room, "lockNo").isEmpty() && l(g, "pwdId") == 0) {
                guestPwd(st, g, s(ao, "pwdText"));
            }
        }
    }

    /** Sets the guest's password of the room's lock, made or changed, valid for the guest's stay. */
    static JsonObject guestPwd(Store st, JsonObject g, String text) {
        JsonObject room = st.rooms.get(l(g, "roomId"));
        if (s(room, "lockNo").isEmpty()) {
            throw new Fail(CONFLICT, "room " + s(room, "roomName") + " has no lock");
        }
        JsonObject p = l(g, "pwdId") > 0 ? st.pwds.rows.get(l(g, "pwdId")) : null;
        if (p == null) {
            p = LockApi.newPwd(st, room, 9, pwdText(text), l(g, "validBegin"), l(g, "validEnd"));
            p.addProperty("userName", s(g, "guestName"));
            p.addProperty("userMobile", s(g, "guestPhone"));
            p.addProperty("idCard", s(g, "idNo"));
            p.addProperty("reason", 1);
        }
        p.addProperty("pwdText", pwdText(text));
        p.addProperty("pwdStatus", 3);
        g.addProperty("pwdId", l(p, "id"));
        g.addProperty("password", s(p, "pwdText"));
        g.addProperty("guestPwdStatus", 3);
        return p;
    }

    private static String fill(Store st, String text, JsonObject g, JsonObject p) {
        JsonObject room = g != null ? st.rooms.rows.get(l(g, "roomId")) : p != null ? st.rooms.rows.get(l(p, "roomId")) : null;
        JsonObject hotel = room == null ? null : st.hotels.rows.get(l(room, "hotelId"));
        String pwd = p != null ? s(p, "pwdText") : g != null ? s(g, "password") : "";
        long from = p != null ? l(p, "validTimeStart") : g != null ? l(g, "validBegin") : 0;
        long to = p != null ? l(p, "validTimeEnd") : g != null ? l(g, "validEnd") : 0;
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        return text.replace("{hotelName}", hotel == null ? "" : s(hotel, "hotelName"))
                .replace("{roomName}", room == null ? "" : s(room, "roomName"))
                .replace("{address}", room == null ? "" : s(room, "roomAddress"))
                .replace("{password}", pwd)
                .replace("{begin}", from == 0 ? "" : f.format(new java.util.Date(from)))
                .replace("{end}", to == 0 ? "" : f.format(new java.util.Date(to)));
    }

    // ---- views ----

    static String statusName(Store st, int status) {
        return s(st.data.getAsJsonObject("orderStatus"), String.valueOf(status));
    }

    private static String channelName(Store st, int code) {
        for (JsonElement e : st.data.getAsJsonArray("channels")) {
            if (i(e.getAsJsonObject(), "code") == code) {
                return s(e.getAsJsonObject(), "value");
            }
        }
        return "";
    }

    private static JsonObject orderView(Store st, JsonObject order) {
        JsonObject house = st.houses.rows.get(l(order, "houseId"));
        return o("orderNo", s(order, "orderNo"), "checkIn", l(order, "checkIn"), "checkOut", l(order, "checkOut"),
                "houseId", l(order, "houseId"), "houseName", house == null ? "" : s(house, "houseName"),
                "foreignOrderNo", s(order, "foreignOrderNo"), "orderStatus", i(order, "orderStatus"),
                "orderStatusStr", statusName(st, i(order, "orderStatus")), "roomNum", Math.max(1, i(order, "roomNum")),
                "orderSource", i(order, "orderSource"), "orderChannelSource", i(order, "orderChannelSource"),
                "orderChannelSourceStr", channelName(st, i(order, "orderChannelSource")), "orderChannelIconUrl", "",
                "payType", i(order, "payType"), "hotelId", l(order, "hotelId"), "filingStatus", "");
    }

    /** A guest as OrderDetailResponse.GuestBean and AuthOrderDetailResponseBean's GuestEntity read it (absent: false or 0). */
    static JsonObject guestView(Store st, JsonObject g) {
        boolean closed = i(g, "orderStatus") == 3 || i(g, "orderStatus") == 7;
        JsonObject room = st.rooms.rows.get(l(g, "roomId"));
        boolean lock = room != null && !s(room, "lockNo").isEmpty();
        JsonObject v = pick(g, "id", "guestName", "guestPhone", "idType", "idNo", "authState", "registerId", "password", "orderStatus",
                "keyStatus", "country", "countryCn", "nation", "nationCn", "guestPwdStatus", "createTime", "authTime", "recordStatus",
                "validBegin", "validEnd", "hasAuth", "deleted");
        return merge(v, "orderNo", s(g, "authOrderNo"), "idNoShow", AccountApi.mask(s(g, "idNo")), "guestStatus", i(g, "keyStatus"),
                "showPhone", true, "showAuthCreatePwdBtn", lock && !closed && l(g, "pwdId") == 0,
                "showAuthReCreatePwdBtn", lock && !closed && l(g, "pwdId") > 0, "passwordHidden", s(g, "password").replaceAll("\\d", "*"),
                "pwdNo", l(g, "pwdId"), "pwdStatus", i(g, "guestPwdStatus"), "recordTime", l(g, "createTime"),
                "showArtificialAuthBtn", !b(g, "hasAuth") && !closed, "pwdOutTime", i(g, "guestPwdStatus") == 7,
                "needAuth", !b(g, "hasAuth"), "isAvailable", !closed, "isHasLock", lock, "authStep", b(g, "hasAuth") ? 2 : 1);
    }

    /** A room order as OrderDetailResponse.AuthOrderDetailBean reads it. */
    static JsonObject roomOrderView(Store st, Req r, JsonObject ao) {
        JsonObject order = orderOf(st, ao);
        JsonObject room = st.rooms.rows.getOrDefault(l(ao, "roomId"), new JsonObject());
        JsonObject hotel = st.hotels.rows.getOrDefault(l(ao, "hotelId"), new JsonObject());
        JsonObject v = orderView(st, order == null ? new JsonObject() : order);
        JsonArray guests = new JsonArray();
        boolean auth = true;
        for (JsonObject g : guestsOf(st, ao)) {
            guests.add(guestView(st, g));
            auth &= b(g, "hasAuth");
        }
        JsonObject lock = st.locks.get(s(room, "lockNo"));
        int status = i(ao, "orderStatus");
        long now = System.currentTimeMillis();
        JsonObject texts = st.data.getAsJsonObject("guide");
        merge(v, "id", l(ao, "id"), "authOrderNo", s(ao, "authOrderNo"), "checkIn", l(ao, "checkIn"), "checkOut", l(ao, "checkOut"),
                "reason", 1, "roomId", l(ao, "roomId"), "roomName", s(room, "roomName"), "houseId", l(room, "houseId"),
                "houseName", s(st.houses.rows.getOrDefault(l(room, "houseId"), new JsonObject()), "houseName"),
                "lockOnline", lock != null && "00".equals(s(lock, "comuStatus")), "lockNo", s(room, "lockNo"),
                "address", s(room, "roomAddress"), "landlordPhone", s(hotel, "phoneNumber"), "latitude", d(room, "latitude"),
                "longitude", d(room, "longitude"), "userPhone", guests.size() > 0 ? s(guests.get(0).getAsJsonObject(), "guestPhone") : "",
                "pwdText", s(ao, "pwdText"), "needAuth", !auth, "orderStatus", status, "orderStatusStr", statusName(st, status),
                "price", d(ao, "price"), "roomRecordStatus", room.has("record") ? 1 : 0,
                "inRange", now >= l(ao, "checkIn") && now < l(ao, "checkOut"), "hasAuth", auth && guests.size() > 0,
                "openMode", lock == null ? 0 : i(lock, "openMode"), "visibleType", "", "occupancy", i(room, "occupancy"), "roomNum", 1,
                "earlyArrive", status == 1 && now < dayStart(l(ao, "checkIn")), "showContinueBtn", status == 2,
                "hotelName", s(hotel, "hotelName"), "checkInGuide", o("roomId", String.valueOf(l(ao, "roomId")),
                        "guideTitle", s(texts, "guideTitle"), "guideSubTitle", s(texts, "guideTip"), "guideExampleImageUrl", HotelApi.guideExample(st, r)),
                "checkInGuideComplete", room.has("guide"), "guest", guests, "guestCount", guests.size());
        return v;
    }

    /** One night of a room in the house-status grid (model OrderInfo). */
    static JsonObject night(Store st, JsonObject room, long day) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject ao : st.authOrders.rows.values()) {
            int status = i(ao, "orderStatus");
            if (l(ao, "roomId") == l(room, "roomId") && status != 7 && dayStart(l(ao, "checkIn")) <= day
                    && day < Math.max(dayStart(l(ao, "checkIn")) + DAY, dayStart(l(ao, "checkOut")))) {
                hits.add(ao);
            }
        }
        JsonObject v = o("date", day(day), "isOrdered", !hits.isEmpty(), "roomId", l(room, "roomId"), "roomName", s(room, "roomName"),
                "overlap", hits.size() > 1, "authStateStr", "", "filingStatus", "", "roomRecordStatus", room.has("record") ? 1 : 0,
                "hasPsbCode", room.has("record"), "guestNameList", new JsonArray());
        if (!hits.isEmpty()) {
            JsonObject ao = hits.get(0);
            JsonArray names = new JsonArray();
            for (JsonObject g : guestsOf(st, ao)) {
                names.add(s(g, "guestName"));
            }
            long in = dayStart(l(ao, "checkIn"));
            long out = Math.max(in + DAY, dayStart(l(ao, "checkOut")));
            JsonObject order = orderOf(st, ao);
            v.addProperty("orderId", l(ao, "id"));
            v.addProperty("orderNo", s(ao, "authOrderNo"));
            v.addProperty("userOrderNo", s(ao, "orderNo"));
            v.addProperty("orderStatus", i(ao, "orderStatus"));
            v.addProperty("orderSource", i(order, "orderSource"));
            v.addProperty("orderChannelSourceStr", channelName(st, i(order, "orderChannelSource")));
            v.addProperty("guestCount", names.size());
            v.add("guestNameList", names);
            v.addProperty("continuousNum", (out - in) / DAY);
            v.addProperty("isContinuousType", out - in > DAY);
            v.addProperty("isBegin", day == in);
            v.addProperty("isEnd", day + DAY == out);
        }
        return v;
    }

    /**
     * The order list by tab: 1 waiting for rooms, 2 arriving today, 3 leaving today, 4 all, 5 one room's open orders; a room
     * order's number lists the room orders that clash with it.
     */
    private static JsonObject list(Store st, Req r) {
        long hotelId = l(st.hotel(r, r.l("hotelId")), "hotelId");
        int tab = r.i("tab");
        long today = dayStart(System.currentTimeMillis());
        long from = r.l("timeStart") > 0 ? time(r.s("timeStart")) : 0;
        long to = r.l("timeEnd") > 0 ? time(r.s("timeEnd")) + DAY : Long.MAX_VALUE;
        String key = r.s("skeyword").trim();
        // A room order's number asks for the room orders that share a night of its room with it (the house status's clash).
        List<JsonObject> clash = new ArrayList<>();
        for (JsonObject named : st.authOrders.where(x -> s(x, "authOrderNo").equals(r.s("orderNo")) && i(x, "orderStatus") != 7)) {
            clash.addAll(st.authOrders.where(x -> l(x, "roomId") == l(named, "roomId") && i(x, "orderStatus") != 7 && shareANight(x, named)));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : st.orders.where(x -> l(x, "hotelId") == hotelId)) {
            List<JsonObject> aos = roomOrders(st, order);
            if (aos.isEmpty()) {
                JsonObject v = orderView(st, order);
                v.addProperty("roomId", 0);
                v.addProperty("roomName", "");
                v.addProperty("authOrderNo", "");
                v.add("guest", new JsonArray());
                v.addProperty("guestCount", 0);
                if ((tab == 1 || tab == 4) && i(order, "orderStatus") == 6 && matches(v, r, false, from, to, key)) {
                    rows.add(v);
                }
                continue;
            }
            for (JsonObject ao : aos) {
                int status = i(ao, "orderStatus");
                boolean hit = tab == 4 || tab == 0
                        || tab == 2 && status == 1 && dayStart(l(ao, "checkIn")) == today
                        || tab == 3 && (status == 1 || status == 2) && dayStart(l(ao, "checkOut")) == today
                        || tab == 5 && (status == 1 || status == 2);
                JsonObject v = roomOrderView(st, r, ao);
                JsonArray guests = new JsonArray();
                for (JsonElement g : v.getAsJsonArray("guest")) {
                    guests.add(pick(g.getAsJsonObject(), "id", "guestName", "guestPhone"));
                }
                JsonObject item = pick(v, "orderNo", "authOrderNo", "checkIn", "checkOut", "guestCount", "houseName", "houseId",
                        "roomId", "roomName", "orderStatus", "orderStatusStr", "orderSource", "filingStatus", "roomRecordStatus",
                        "orderChannelSourceStr", "orderChannelIconUrl", "roomNum", "needAuth", "foreignOrderNo");
                item.addProperty("recordStatus", 0);
                item.addProperty("authState", b(v, "hasAuth") ? 2 : 0);
                item.addProperty("authStateStr", "");
                item.add("guest", guests);
                if (hit && (r.i("roomId") == 0 || l(ao, "roomId") == r.i("roomId")) && matches(item, r, clash.contains(ao), from, to, key)) {
                    rows.add(item);
                }
            }
        }
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 20;
        JsonArray page = new JsonArray();
        HotelApi.page(rows, r.i("pageNum"), size).forEach(page::add);
        return o("listCount", rows.size(), "orderList", page, "hotelBindSyvero", false);
    }

    /** A room order as the older list's AuthOrderListResponseBean.DataEntity reads it, currentGuest the first of guests. */
    private static JsonObject authOrderItem(Store st, Req r, JsonObject ao, List<JsonObject> guests) {
        return merge(pick(roomOrderView(st, r, ao), "id", "roomName", "checkIn", "checkOut", "guestCount", "orderStatus", "orderSource",
                "reason", "landlordPhone", "userPhone"), "orderNo", s(ao, "authOrderNo"),
                "currentGuest", o("guestName", guests.isEmpty() ? "" : s(guests.get(0), "guestName")));
    }

    /** Whether two room orders have a night in common (a stay within one day holds that day's night). */
    private static boolean shareANight(JsonObject a, JsonObject b) {
        long a0 = dayStart(l(a, "checkIn"));
        long b0 = dayStart(l(b, "checkIn"));
        return a0 < Math.max(b0 + DAY, dayStart(l(b, "checkOut"))) && b0 < Math.max(a0 + DAY, dayStart(l(a, "checkOut")));
    }

    /** Whether the item passes the filters: the number asked (or clashing with it), the stay dates and the keyword. */
    private static boolean matches(JsonObject item, Req r, boolean clashing, long from, long to, String key) {
        if (r.has("orderNo") && !clashing && !r.s("orderNo").equals(s(item, "orderNo")) && !r.s("orderNo").equals(s(item, "authOrderNo"))) {
            return false;
        }
        if (l(item, "checkIn") >= to || l(item, "checkOut") < from) {
            return false;
        }
        if (key.isEmpty()) {
            return true;
        }
        boolean hit = s(item, "orderNo").contains(key) || s(item, "roomName").contains(key) || s(item, "houseName").contains(key);
        for (JsonElement g : item.getAsJsonArray("guest")) {
            hit |= s(g.getAsJsonObject(), "guestName").contains(key) || s(g.getAsJsonObject(), "guestPhone").contains(key);
        }
        item.addProperty("searchShowContent", hit ? key : "");
        return hit;
    }
}
