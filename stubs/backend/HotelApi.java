/*
 * Stand-in server (see StubServer): hotels (shops), room types (houses), rooms, their order and Wi-Fi, the
 * house-status grid, the police filing records, check-in guides and the hotel's automatic functions.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer.Fail;
import backend.StubServer.Req;

import static backend.Store.*;
import static backend.StubServer.*;

final class HotelApi {
    private HotelApi() {
    }

    static final String[] HOTEL_FIELDS = {"hotelName", "hotelAddress", "receptAddress", "phoneNumber", "province", "city", "district"};
    static final String[] ROOM_FIELDS = {"roomName", "roomAddress", "building", "unit", "floor", "roomNum", "occupancy",
            "country", "countryCn", "province", "provinceCn", "city", "cityCn", "district", "districtCn", "latitude",
            "longitude", "roomMapAddress", "roomModel", "roomType", "roomArea", "images"};

    static void register(StubServer s) {
        Store st = s.store;
        // ---- hotels ----
        s.on("/api/hotel/list.api", r -> {
            JsonArray hotels = new JsonArray();
            for (JsonObject h : st.hotels.where(x -> l(x, "landlordId") == l(r.user, "id"))) {
                hotels.add(hotelView(st, h));
            }
            return o("allowImport", false, "accountType", 1, "hotels", hotels);
        });
        s.on("/api/hotel/add.api", r -> {
            String name = r.need("hotelName").trim();
            refuse(!st.hotels.where(x -> l(x, "landlordId") == l(r.user, "id") && name.equals(s(x, "hotelName"))).isEmpty(),
                    CONFLICT, "you already have a hotel named " + name);
            long now = System.currentTimeMillis();
            JsonObject h = st.hotels.add(o("landlordId", l(r.user, "id"), "country", 1, "countryName", "中国", "hotelType", 1,
                    "hasBind", 0, "wechat", "", "active", 1, "dataEntityStatus", 1, "dataOrigin", 0, "syveroHotelId", 0,
                    "channelList", new JsonArray(), "createTime", now, "funcs", new JsonObject()));
            setHotel(st, r, h);
            h.addProperty("hotelName", name);
            h.addProperty("hotelCode", "H" + String.format("%06d", l(h, "hotelId")));
            if (l(r.user, "hotelId") <= 0) {
                r.user.addProperty("hotelId", l(h, "hotelId"));
            }
            return o("hotelId", l(h, "hotelId"));
        });
        s.on("/api/hotel/update.api", r -> {
            JsonObject h = st.hotel(r, r.id("hotelId"));
            if (r.has("hotelName") && r.s("hotelName").trim().isEmpty()) {
                throw new Fail(BAD_REQUEST, "hotelName is required");
            }
            setHotel(st, r, h);
            return null;
        });
        s.on("/api/hotel/switch.api", r -> {
            JsonObject h = st.hotel(r, r.id("hotelId"));
            r.user.addProperty("hotelId", l(h, "hotelId"));
            return o("hotelType", i(h, "hotelType"));
        });
        s.on("/api/hotel/detail.api", r -> hotelView(st, st.hotel(r, r.l("hotelId"))));
        s.on("/api/hotel/checkDelete.api", r -> {
            JsonObject h = st.hotel(r, r.id("hotelId"));
            openOrders(st, x -> l(x, "hotelId") == l(h, "hotelId"));
            return null;
        });
        s.on("/api/hotel/delete.api", r -> {
            long id = l(st.hotel(r, r.id("hotelId")), "hotelId");
            openOrders(st, x -> l(x, "hotelId") == id);
            for (JsonObject room : st.roomsOf(id)) {
                deleteRoom(st, room);
            }
            st.houses.where(x -> l(x, "hotelId") == id).forEach(x -> st.houses.remove(l(x, "houseId")));
            st.hotels.remove(id);
            if (l(r.user, "hotelId") == id) {
                List<JsonObject> left = st.hotels.where(x -> l(x, "landlordId") == l(r.user, "id"));
                r.user.addProperty("hotelId", left.isEmpty() ? 0 : l(left.get(0), "hotelId"));
            }
            return null;
        });
        // The partner platforms (their accounts, hotels and houses) are not rebuilt: none is found to import.
        s.on("/api/hotel/accountList.api", r -> new JsonArray());
        s.on("/api/hotel/verifyHaveTjhotels.api", r -> o("allowImport", false));
        s.on("/api/hotel/checkHotelImport.api", r -> o("landlordId", l(r.user, "id"), "hotelList", new JsonArray()));
        s.on("/api/hotel/tjEnsuresync.api", r -> {
            if (r.body.has("hotelIds") && r.body.getAsJsonArray("hotelIds").size() > 0) {
                throw new Fail(UNKNOWN_ID, "no partner hotel " + r.body.getAsJsonArray("hotelIds").get(0));
            }
            return o("hotelCount", 0, "houseCount", 0, "hotelId", l(r.user, "hotelId"));
        });
        // The partner account's phone check: the code sent to that phone, and no partner hotel of it is found.
        s.on("/api/hotel/tjVerify.api", r -> {
            AccountApi.useCode(st, AccountApi.phone(r.s("phoneNumber")), r.s("verifyCode"));
            return new JsonArray();
        });
        s.on("/api/hotel/tjCancelImport.api", r -> null);
        s.on("/api/hotel/v2/checkHouseImport.api", r -> {
            st.hotel(r, r.l("hotelId"));
            return new JsonArray();
        });
        s.on("/api/hotel/v2/doThirdHouseImport.api", r -> {
            st.hotel(r, r.l("hotelId"));
            refuse(r.body.has("thirdHouses") && r.body.getAsJsonArray("thirdHouses").size() > 0,
                    UNKNOWN_ID, "no partner house to import");
            return null;
        });
        s.on("/api/hotel/checkBind.api", r -> {
            st.hotel(r, r.l("hotelId"));
            return o("showBindRemind", false, "bindRemindContent", "");
        });
        // Marketing pop-ups and ads: none is running. The one pop-up is type 5, the real-name registration notice,
        // for as long as the account has not registered.
        s.on("/api/hotel/showwhichpop.api", r -> o("showPop", !b(r.user, "register"), "type", b(r.user, "register") ? 0 : 5,
                "title", "", "content", "", "linkUrl", "", "layerImg", "", "couponList", new JsonArray()));
        s.on("/api/hotel/activityloc.api", r -> new JsonArray());

        // ---- automatic functions: 1 assigns rooms to waiting orders, 2 checks out expired orders (per hotel);
        // 3 and 4 are switches of the account ----
        s.on("/api/hotel/autofunclist.api", r -> {
            JsonObject h = st.hotel(r, r.l("hotelId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data.getAsJsonArray("functions")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                f.addProperty("state", func(r, h, i(f, "function")));
                out.add(f);
            }
            return out;
        });
        s.on("/api/hotel/switchfunc.api", r -> {
            int f = r.i("func");
            refuse(f != 3 && f != 4, BAD_REQUEST, "unknown func " + f);
            r.user.getAsJsonObject("funcs").addProperty(String.valueOf(f), r.i("state") == 1 ? 1 : 0);
            return null;
        });
        s.on("/api/hotel/autoallocate.api", r -> {
            JsonObject h = st.hotel(r, r.l("hotelId"));
            h.getAsJsonObject("funcs").addProperty("1", r.i("state") == 1 ? 1 : 0);
            if (r.i("state") == 1) {
                List<String> only = r.has("orderNos") ? List.of(r.s("orderNos").split(",")) : null;
                for (JsonObject o : st.orders.where(x -> l(x, "hotelId") == l(h, "hotelId") && i(x, "orderStatus") == 6)) {
                    if (only == null || only.contains(s(o, "orderNo"))) {
                        OrderApi.autoAssign(st, r, o);
                    }
                }
            }
            return null;
        });
        s.on("/api/hotel/showallocatepop.api", r -> {
            JsonObject h = st.hotel(r, r.l("hotelId"));
            int state = func(r, h, 1);
            boolean waiting = !st.orders.where(x -> l(x, "hotelId") == l(h, "hotelId") && i(x, "orderStatus") == 6).isEmpty();
            return o("state", state, "showPop", state == 0 && waiting);
        });
        s.on("/api/hotel/autocheckout.api", r -> {
            JsonObject h = st.hotel(r, r.l("hotelId"));
            h.getAsJsonObject("funcs").addProperty("2", r.i("state") == 1 ? 1 : 0);
            return o("expireOrderCount", OrderApi.expired(st, l(h, "hotelId"), 0).size());
        });

        // ---- room types ----
        s.on("/api/house/add.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            String name = r.need("houseName").trim();
            List<String> roomNames = new ArrayList<>();
            if (r.body.has("roomNameList") && r.body.get("roomNameList").isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray("roomNameList")) {
                    roomNames.add(e.getAsString().trim());
                }
            }
            for (String n : roomNames) {
                uniqueRoomName(st, l(hotel, "hotelId"), n, 0);
            }
            JsonObject house = st.houses.add(o("hotelId", l(hotel, "hotelId"), "houseName", name));
            setHouse(r, house);
            house.addProperty("sort", -l(house, "houseId"));
            for (String n : roomNames) {
                newRoom(st, hotel, house, o("roomName", n));
            }
            return o("houseId", l(house, "houseId"));
        });
        s.on("/api/house/edit.api", r -> {
            JsonObject house = st.house(r, r.id("houseId"));
            if (r.has("houseName")) {
                house.addProperty("houseName", r.s("houseName").trim());
            }
            setHouse(r, house);
            return null;
        });
        s.on("/api/house/query.api", r -> houseView(st, st.house(r, r.id("houseId"))));
        s.on("/api/house/list.api", r -> {
            JsonObject hotel = st.hotel(r, r.l("hotelId"));
            JsonArray out = new JsonArray();
            for (JsonObject house : housesOf(st, l(hotel, "hotelId"))) {
                out.add(houseView(st, house));
            }
            return out;
        });
        s.on("/api/house/checkDelete.api", r -> {
            JsonObject house = st.house(r, r.id("houseId"));
            openOrders(st, x -> l(x, "houseId") == l(house, "houseId"));
            return null;
        });
        s.on("/api/house/delete.api", r -> {
            JsonObject house = st.house(r, r.id("houseId"));
            openOrders(st, x -> l(x, "houseId") == l(house, "houseId"));
            for (JsonObject room : st.rooms.where(x -> l(x, "houseId") == l(house, "houseId"))) {
                deleteRoom(st, room);
            }
            st.houses.remove(l(house, "houseId"));
            return null;
        });
        s.on("/api/house/sortList.api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject house : housesOf(st, l(st.hotel(r, r.l("hotelId")), "hotelId"))) {
                out.add(pick(house, "houseId", "houseName"));
            }
            return out;
        });
        s.on("/api/house/handlerHouseSort.api", r -> {
            for (JsonElement e : list(r, "houseList")) {
                st.house(r, l(e.getAsJsonObject(), "houseId")).addProperty("sort", i(e.getAsJsonObject(), "sort"));
            }
            return null;
        });
        s.on("/api/house/recoverySort.api", r -> {
            long hotelId = l(st.hotel(r, r.l("hotelId")), "hotelId");
            st.houses.where(x -> l(x, "hotelId") == hotelId).forEach(x -> x.addProperty("sort", -l(x, "houseId")));
            st.roomsOf(hotelId).forEach(x -> x.addProperty("sort", -l(x, "roomId")));
            return null;
        });

        // ---- rooms ----
        s.on("/api/room/add.api", r -> {
            // The address form (CreateRoomRequestBean) sends its hotel and address only: the room goes to the hotel's
            // first room type, named by its building, unit, floor and number.
            JsonObject house = r.body.has("houseId") ? st.house(r, r.id("houseId")) : firstHouse(st, st.hotel(r, r.id("hotelId")));
            JsonObject hotel = st.hotels.get(l(house, "hotelId"));
            JsonObject values = new JsonObject();
            put(values, r, ROOM_FIELDS);
            values.addProperty("roomName", r.body.has("houseId") ? r.need("roomName").trim()
                    : String.join("-", nonEmpty(r, "building", "unit", "floor", "roomNum")));
            uniqueRoomName(st, l(hotel, "hotelId"), s(values, "roomName"), 0);
            JsonObject room = newRoom(st, hotel, house, values);
            setLock(st, room, r.s("lockNo").trim());
            return roomView(st, room);
        });
        s.on("/api/room/update.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            if (r.has("roomName")) {
                uniqueRoomName(st, l(room, "hotelId"), r.s("roomName").trim(), l(room, "roomId"));
            }
            if (r.l("houseId") > 0) {
                room.addProperty("houseId", l(st.house(r, r.l("houseId")), "houseId"));
            }
            put(room, r, ROOM_FIELDS);
            if (r.body.has("lockNo")) {
                setLock(st, room, r.s("lockNo").trim());
            }
            return roomView(st, room);
        });
        s.on("/api/room/query.api", r -> roomView(st, st.room(r, r.id("roomId"))));
        s.on("/api/room/editRoomName.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            String name = r.need("roomName").trim();
            uniqueRoomName(st, l(room, "hotelId"), name, l(room, "roomId"));
            room.addProperty("roomName", name);
            if (r.l("houseId") > 0) {
                room.addProperty("houseId", l(st.house(r, r.l("houseId")), "houseId"));
            }
            return null;
        });
        s.on("/api/room/checkDelete.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            openOrders(st, x -> l(x, "roomId") == l(room, "roomId"));
            return null;
        });
        s.on("/api/room/delete.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            openOrders(st, x -> l(x, "roomId") == l(room, "roomId"));
            deleteRoom(st, room);
            return null;
        });
        s.on("/api/room/list.api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : st.roomsOf(l(st.hotel(r, r.l("hotelId")), "hotelId"))) {
                if (r.i("listType") != 1 || !s(room, "lockNo").isEmpty()) {
                    out.add(o("id", l(room, "roomId"), "roomId", l(room, "roomId"), "roomName", s(room, "roomName"),
                            "lockNo", s(room, "lockNo"), "addtype", 0, "isSelect", false));
                }
            }
            return out;
        });
        s.on("/api/room/sortRoomList.api", r -> {
            JsonObject house = st.house(r, r.id("houseId"));
            JsonArray out = new JsonArray();
            for (JsonObject room : st.roomsOf(l(house, "hotelId"))) {
                if (l(room, "houseId") == l(house, "houseId")) {
                    out.add(pick(room, "roomId", "roomName"));
                }
            }
            return out;
        });
        s.on("/api/room/handlerRoomSort.api", r -> {
            for (JsonElement e : list(r, "roomList")) {
                st.room(r, l(e.getAsJsonObject(), "roomId")).addProperty("sort", i(e.getAsJsonObject(), "sort"));
            }
            return null;
        });
        s.on("/api/room/suggest.api", r -> suggest(st, r, false));
        s.on("/api/lock/suggest.api", r -> suggest(st, r, true));
        s.on("/api/room/wifilist.api", r -> {
            long hotelId = l(st.hotel(r, 0), "hotelId");
            JsonArray out = new JsonArray();
            for (JsonObject house : housesOf(st, hotelId)) {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : st.roomsOf(hotelId)) {
                    if (l(room, "houseId") == l(house, "houseId")) {
                        rooms.add(o("isSelected", false, "roomId", l(room, "roomId"), "roomName", s(room, "roomName"),
                                "wifiName", s(room, "wifiName"), "wifiPwd", s(room, "wifiPwd"), "hasLock", !s(room, "lockNo").isEmpty()));
                    }
                }
                out.add(o("isSelected", false, "houseId", l(house, "houseId"), "houseName", s(house, "houseName"), "roomWifiList", rooms));
            }
            return out;
        });
        s.on("/api/room/wifimodify.api", r -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (long id : ids(r.need("roomIds"))) {
                rooms.add(st.room(r, id));
            }
            for (JsonObject room : rooms) {
                room.addProperty("wifiName", r.s("wifiName"));
                room.addProperty("wifiPwd", r.s("wifiPwd"));
            }
            return null;
        });
        s.on("/api/room/checkblacklist.api", r -> {
            boolean in = false;
            for (JsonElement e : st.data.getAsJsonArray("blockedDistricts")) {
                in |= e.getAsInt() == r.i("district") && r.i("district") != 0;
            }
            return o("isInBlackList", in);
        });

        // ---- house status: each room's nights from the given day ----
        s.on("/api/condition/list.api", r -> {
            long hotelId = l(st.hotel(r, r.l("hotelId")), "hotelId");
            long from = r.has("date") ? dayStart(time(r.s("date"))) : dayStart(System.currentTimeMillis());
            String search = r.s("searchContent");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : st.roomsOf(hotelId)) {
                String house = s(st.houses.get(l(room, "houseId")), "houseName");
                if ((!r.has("roomId") || r.s("roomId").equals(s(room, "roomId")))
                        && (search.isEmpty() || s(room, "roomName").contains(search) || house.contains(search))) {
                    rooms.add(room);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject room : page(rooms, r.i("pageNum"), r.i("pageSize"))) {
                JsonObject house = st.houses.get(l(room, "houseId"));
                JsonArray days = new JsonArray();
                for (int k = 0; k < 30; k++) {
                    days.add(OrderApi.night(st, room, from + k * DAY));
                }
                out.add(o("basePrice", d(house, "basePrice"), "conditions", days, "disable", 0, "hasLock", !s(room, "lockNo").isEmpty(),
                        "hasPsbCode", room.has("record"), "houseId", l(house, "houseId"), "houseName", s(house, "houseName"),
                        "isEdited", !s(room, "roomAddress").isEmpty(), "isOffline", false, "roomId", l(room, "roomId"),
                        "roomName", s(room, "roomName")));
            }
            return out;
        });

        // ---- police filing records: 1 to upload, 2 to view once saved ----
        s.on("/api/record/roomList.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            JsonArray rooms = new JsonArray();
            for (JsonObject room : st.roomsOf(l(hotel, "hotelId"))) {
                rooms.add(o("roomId", l(room, "roomId"), "roomName", s(room, "roomName"), "lockNo", s(room, "lockNo"),
                        "houseName", s(st.houses.get(l(room, "houseId")), "houseName"), "recordBtnControl", room.has("record") ? 2 : 1));
            }
            return o("tip", hotel.has("record") ? "" : st.data.get("recordTip").getAsString(),
                    "hotel", o("hotelName", s(hotel, "hotelName"), "recordBtnControl", hotel.has("record") ? 2 : 1), "roomList", rooms);
        });
        s.on("/api/record/hotelEdit.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            JsonObject info = hotel.has("record") ? hotel.getAsJsonObject("record").deepCopy() : o("unitName", s(hotel, "hotelName"));
            images(info, "identityImage");
            return o("config", st.data.get("hotelRecordConfig"), "info", info);
        });
        s.on("/api/record/hotelSave.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            JsonObject info = required(st, r, "hotelRecordConfig");
            info.addProperty("identityType", 1);
            hotel.add("record", info);
            return null;
        });
        s.on("/api/record/roomEdit.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            JsonObject info = room.has("record") ? room.getAsJsonObject("record").deepCopy()
                    : o("provinceCn", s(room, "provinceCn"), "identityType", 1);
            images(info, "identityImage");
            images(info, "roomPhoto");
            JsonObject config = st.data.getAsJsonObject("roomRecordConfig").deepCopy();
            config.add("identityTypeList", st.data.get("identityTypes"));
            return o("config", config, "info", info);
        });
        s.on("/api/record/roomSave.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            JsonObject info = required(st, r, "roomRecordConfig");
            info.addProperty("identityType", r.has("identityType") ? r.i("identityType") : 1);
            info.addProperty("provinceCn", s(room, "provinceCn"));
            room.add("record", info);
            return null;
        });
        s.on("/api/record/psbSuggest.api", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.data.getAsJsonArray("psb")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "psb").contains(r.s("psbName")) && (!r.has("provinceCn") || s(p, "provinceCn").equals(r.s("provinceCn")))) {
                    out.add(pick(p, "psb", "psbCode"));
                }
            }
            return out;
        });

        // ---- check-in guides, one per room ----
        s.on("/api/checkinGuide/list.api", r -> {
            JsonObject hotel = st.hotel(r, 0);
            JsonArray out = new JsonArray();
            for (JsonObject room : page(st.roomsOf(l(hotel, "hotelId")), r.i("pageNum"), r.i("pageSize"))) {
                JsonObject g = room.has("guide") ? room.getAsJsonObject("guide") : new JsonObject();
                out.add(o("disable", 0, "roomId", l(room, "roomId"), "roomName", s(room, "roomName"), "lockNo", s(room, "lockNo"),
                        "configWifi", !(g.has("roomWifiName") ? s(g, "roomWifiName") : s(room, "wifiName")).isEmpty(), "configGuard", g.has("guard"),
                        "configMapLocation", l(g, "roomLatitude") != 0 || l(g, "roomLongitude") != 0,
                        "configWarmTip", g.has("warmTip") && g.getAsJsonArray("warmTip").size() > 0));
            }
            JsonObject texts = st.data.getAsJsonObject("guide");
            return o("guideTip", s(texts, "guideTip"), "guideExampleImageUrl", guideExample(st, r), "guideList", out);
        });
        s.on("/api/checkinGuide/edit.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            JsonObject g = room.has("guide") ? room.getAsJsonObject("guide") : new JsonObject();
            JsonObject v = pick(room, "roomId", "houseId", "roomAddress", "province", "provinceCn", "city", "cityCn", "district",
                    "districtCn", "lockNo");
            JsonArray wifi = new JsonArray();
            for (JsonObject other : st.roomsOf(l(room, "hotelId"))) {
                if (!s(other, "wifiName").isEmpty()) {
                    wifi.add(o("wifiName", s(other, "wifiName"), "wifiPwd", s(other, "wifiPwd")));
                }
            }
            JsonArray tips = new JsonArray();
            for (JsonElement e : g.has("warmTip") ? g.getAsJsonArray("warmTip") : new JsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                JsonObject f = st.files.rows.get(l(t, "mediaId"));
                JsonArray frames = t.has("frameList") && t.get("frameList").isJsonArray() ? t.getAsJsonArray("frameList") : new JsonArray();
                tips.add(merge(t, "auditStatus", 1, "serverUrl", f == null ? "" : r.server.baseUrl() + s(f, "url"),
                        "firstFrame", frames.size() > 0 ? frames.get(0).getAsString() : ""));
            }
            for (String k : new String[]{"roomDetailAddress", "openWay", "guardWay", "roomContacterName", "roomContacterMobile"}) {
                v.addProperty(k, s(g, k));
            }
            return merge(v, "contry", i(room, "country"), "contryCn", s(room, "countryCn"),
                    "roomLongitude", g.has("roomLongitude") ? d(g, "roomLongitude") : d(room, "longitude"),
                    "roomLatitude", g.has("roomLatitude") ? d(g, "roomLatitude") : d(room, "latitude"),
                    "lockType", s(room, "lockNo").isEmpty() ? 0 : 1, "guard", i(g, "guard"),
                    "roomWifiName", g.has("roomWifiName") ? s(g, "roomWifiName") : s(room, "wifiName"),
                    "roomWifiPwd", g.has("roomWifiPwd") ? s(g, "roomWifiPwd") : s(room, "wifiPwd"), "wifiList", wifi,
                    "contacterList", a(List.of(o("contacterName", s(r.user, "realName"),
                            "contacterMobile", s(st.hotels.get(l(room, "hotelId")), "phoneNumber")))), "warmTip", tips);
        });
        s.on("/api/checkinGuide/save.api", r -> {
            JsonObject room = st.room(r, r.id("roomId"));
            String mobile = r.s("roomContacterMobile");
            if (!mobile.isEmpty() && !mobile.matches("[\\d-]{7,13}")) {
                throw new Fail(BAD_REQUEST, "not a phone number: " + mobile);
            }
            JsonObject g = pick(r.body, "roomLongitude", "roomLatitude", "roomDetailAddress", "roomWifiName", "roomWifiPwd",
                    "lockType", "openWay", "roomContacterName", "roomContacterMobile", "guard", "guardWay", "warmTip");
            room.add("guide", g);
            return null;
        });
    }

    // ---- helpers ----

    /** The URL of the guides' example picture (data.json's guide.exampleImage, a file beside it), a file of the stand-in once named. */
    static String guideExample(Store st, Req r) {
        JsonObject texts = st.data.getAsJsonObject("guide");
        if (!texts.has("exampleUrl")) {
            try (java.io.InputStream in = HotelApi.class.getResourceAsStream("/backend/" + s(texts, "exampleImage"))) {
                refuse(in == null, UNKNOWN_ID, "no example picture " + s(texts, "exampleImage"));
                texts.addProperty("exampleUrl", s(AccountApi.saveFile(st, s(texts, "exampleImage"), "image/png", readAll(in)), "url"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return r.server.baseUrl() + s(texts, "exampleUrl");
    }

    private static int func(Req r, JsonObject hotel, int f) {
        JsonObject funcs = f <= 2 ? hotel.getAsJsonObject("funcs") : r.user.getAsJsonObject("funcs");
        return i(funcs, String.valueOf(f));
    }

    /** Refuses when an order that is not closed (waiting, booked or in stay) matches. */
    static void openOrders(Store st, java.util.function.Predicate<JsonObject> match) {
        for (JsonObject a : st.authOrders.rows.values()) {
            int status = i(a, "orderStatus");
            refuse((status == 1 || status == 2) && match.test(a), CONFLICT, "order " + s(a, "orderNo") + " is still open here");
        }
        for (JsonObject o : st.orders.rows.values()) {
            refuse(i(o, "orderStatus") == 6 && match.test(o), CONFLICT, "order " + s(o, "orderNo") + " is still open here");
        }
    }

    private static void setHotel(Store st, Req r, JsonObject h) {
        put(h, r, HOTEL_FIELDS);
        for (String k : new String[]{"province", "city", "district"}) {
            h.addProperty(k + "Name", st.regions.getOrDefault(i(h, k), ""));
            h.addProperty(k + "Cn", st.regions.getOrDefault(i(h, k), ""));
        }
        h.addProperty("updateTime", System.currentTimeMillis());
    }

    static JsonObject hotelView(Store st, JsonObject h) {
        JsonObject v = h.deepCopy();
        v.remove("funcs");
        v.remove("record");
        List<JsonObject> rooms = st.roomsOf(l(h, "hotelId"));
        v.addProperty("roomCount", rooms.size());
        v.addProperty("houseCount", st.houses.where(x -> l(x, "hotelId") == l(h, "hotelId")).size());
        v.addProperty("hasLock", rooms.stream().anyMatch(x -> !s(x, "lockNo").isEmpty()));
        v.addProperty("balance", "0.00");
        v.addProperty("accountType", 1);
        return v;
    }

    private static void setHouse(Req r, JsonObject house) {
        put(house, r, "bedroomNum", "basePrice", "suitNum");
        if (r.has("baseInfo")) {
            JsonElement info = r.body.get("baseInfo");
            try {
                house.add("baseInfo", info.isJsonObject() ? info : new JsonParser().parse(info.getAsString()).getAsJsonObject());
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "baseInfo is not JSON");
            }
        }
    }

    private static JsonObject firstHouse(Store st, JsonObject hotel) {
        List<JsonObject> houses = housesOf(st, l(hotel, "hotelId"));
        refuse(houses.isEmpty(), BAD_REQUEST, "the hotel has no room type: add one first");
        return houses.get(0);
    }

    private static List<String> nonEmpty(Req r, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            if (!r.s(k).trim().isEmpty()) {
                out.add(r.s(k).trim());
            }
        }
        return out;
    }

    static List<JsonObject> housesOf(Store st, long hotelId) {
        List<JsonObject> list = st.houses.where(x -> l(x, "hotelId") == hotelId);
        list.sort((a, b) -> Long.compare(l(b, "sort"), l(a, "sort")));
        return list;
    }

    static JsonObject houseView(Store st, JsonObject house) {
        JsonArray rooms = new JsonArray();
        for (JsonObject room : st.roomsOf(l(house, "hotelId"))) {
            if (l(room, "houseId") == l(house, "houseId")) {
                rooms.add(roomView(st, room));
            }
        }
        return o("houseId", l(house, "houseId"), "houseName", s(house, "houseName"), "roomCount", rooms.size(),
                "bedroomNum", i(house, "bedroomNum"), "baseInfo", house.has("baseInfo") ? house.get("baseInfo") : new JsonObject(),
                "basePrice", d(house, "basePrice"), "suitNum", i(house, "suitNum"), "roomList", rooms, "isChoose", false, "hasBind", 0);
    }

    private static JsonObject newRoom(Store st, JsonObject hotel, JsonObject house, JsonObject values) {
        JsonObject room = st.rooms.add(o("hotelId", l(hotel, "hotelId"), "houseId", l(house, "houseId"), "lockNo", "",
                "country", 1, "countryCn", "中国", "createTime", System.currentTimeMillis()));
        for (String k : values.keySet()) {
            room.add(k, values.get(k));
        }
        room.addProperty("sort", -l(room, "roomId"));
        room.addProperty("roomCode", "R" + String.format("%06d", l(room, "roomId")));
        return room;
    }

    private static void uniqueRoomName(Store st, long hotelId, String name, long self) {
        if (name.isEmpty()) {
            throw new Fail(BAD_REQUEST, "roomName is required");
        }
        for (JsonObject room : st.roomsOf(hotelId)) {
            refuse(name.equals(s(room, "roomName")) && l(room, "roomId") != self,
                    CONFLICT, "the hotel already has a room named " + name);
        }
    }

    /** Binds a lock number to the room (one room per lock); an empty number unbinds it. */
    static void setLock(Store st, JsonObject room, String lockNo) {
        if (!lockNo.isEmpty()) {
            for (JsonObject other : st.rooms.rows.values()) {
                refuse(lockNo.equals(s(other, "lockNo")) && other != room,
                        CONFLICT, "lock " + lockNo + " is bound to another room");
            }
            st.locks.computeIfAbsent(lockNo, k -> o("lockNo", k, "power", 100, "rssi", -60, "comuStatus", "00",
                    "gatewayConnection", 1, "openMode", 1, "blueOpenDoor", 1, "noticeType", 0, "hasReminded", false,
                    "remindType", 0, "lockOrderId", 0));
            st.hotels.get(l(room, "hotelId")).addProperty("hotelType", 0);
        }
        room.addProperty("lockNo", lockNo);
    }

    private static void deleteRoom(Store st, JsonObject room) {
        st.pwds.where(p -> l(p, "roomId") == l(room, "roomId")).forEach(p -> st.pwds.remove(l(p, "id")));
        st.rooms.remove(l(room, "roomId"));
    }

    /** The room as RoomTypeListRespseBean.RoomBean (and the room query) reads it. */
    static JsonObject roomView(Store st, JsonObject room) {
        JsonObject v = room.deepCopy();
        v.remove("guide");
        v.remove("record");
        v.remove("images");
        JsonObject house = st.houses.rows.get(l(room, "houseId"));
        JsonObject hotel = st.hotels.rows.get(l(room, "hotelId"));
        v.addProperty("houseName", house == null ? "" : s(house, "houseName"));
        v.addProperty("basePrice", house == null ? 0 : d(house, "basePrice"));
        v.addProperty("landlord", hotel == null ? 0 : l(hotel, "landlordId"));
        v.addProperty("landlordId", hotel == null ? 0 : l(hotel, "landlordId"));
        List<String> images = new ArrayList<>();
        for (String p : s(room, "images").split(",")) {
            if (!p.trim().isEmpty()) {
                images.add(p.trim());
            }
        }
        v.add("imageList", a(images));
        v.addProperty("hasComplete", !s(room, "roomAddress").isEmpty());
        v.addProperty("online", 1);
        if (!v.has("roomModel")) {
            v.add("roomModel", new JsonObject());
        }
        return v;
    }

    private static JsonArray suggest(Store st, Req r, boolean locked) {
        String q = r.s("searchContent").trim();
        JsonArray out = new JsonArray();
        for (JsonObject room : st.roomsOf(l(st.hotel(r, 0), "hotelId"))) {
            String house = s(st.houses.get(l(room, "houseId")), "houseName");
            boolean hit = s(room, "roomName").contains(q) || house.contains(q) || (locked && s(room, "lockNo").contains(q));
            if (!q.isEmpty() && hit && (!locked || !s(room, "lockNo").isEmpty())) {
                out.add(o("roomId", String.valueOf(l(room, "roomId")), "roomName", s(room, "roomName"), "houseName", house));
            }
        }
        return out;
    }

    static JsonArray list(Req r, String key) {
        if (!r.body.has(key) || !r.body.get(key).isJsonArray()) {
            throw new Fail(BAD_REQUEST, key + " is required");
        }
        return r.body.getAsJsonArray(key);
    }

    /** One page (pages count from 1; no page size gives everything). */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The record fields of a save, refusing one that its config marks required and the body leaves empty. */
    private static JsonObject required(Store st, Req r, String config) {
        JsonObject info = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : st.data.getAsJsonObject(config).entrySet()) {
            if (e.getValue().getAsBoolean() && !r.has(e.getKey())) {
                throw new Fail(BAD_REQUEST, e.getKey() + " is required");
            }
            info.addProperty(e.getKey(), r.s(e.getKey()));
        }
        refuse(r.has("legalPersonMobile") && !r.s("legalPersonMobile").matches("1\\d{10}") || r.has("ownerMobile") && !r.s("ownerMobile").matches("1\\d{10}"),
                BAD_REQUEST, "not a mobile number");
        return info;
    }

    /** A comma-separated image list of a record as the list that the edit screens read. */
    private static void images(JsonObject info, String key) {
        List<String> out = new ArrayList<>();
        for (String p : s(info, key).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        info.add(key, a(out));
    }
}
