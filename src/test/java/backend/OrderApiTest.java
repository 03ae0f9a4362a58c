package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class OrderApiTest extends ServerCase {
    private static final long DAY = 24L * 3600 * 1000;
    private final long now = System.currentTimeMillis();

    private String book(long roomId, long in, long out, String guests) throws Exception {
        return ok("/api/order/v2/add.api", "{\"roomId\":" + roomId + ",\"checkIn\":" + in + ",\"checkOut\":" + out
                + ",\"price\":100,\"guest\":[" + guests + "]}").getAsJsonObject().get("orderNo").getAsString();
    }

    private int status(long hotelId, String roomOrderNo) throws Exception {
        JsonArray list = ok("/api/order/v3/list.api", "{\"tab\":4,\"pageNum\":1,\"pageSize\":20,\"hotelId\":" + hotelId
                + ",\"orderNo\":\"" + roomOrderNo + "\"}").getAsJsonObject().getAsJsonArray("orderList");
        assertEquals(1, list.size());
        return list.get(0).getAsJsonObject().get("orderStatus").getAsInt();
    }

    @Test
    public void aRoomIsBookedOnceAndGoesFromBookedToStayToLeft() throws Exception {
        signIn("13800138000");
        long hotelId = hotelWithRooms("101");
        long room = roomId(hotelId, "101");
        String no = book(room, now, now + 2 * DAY, "");
        refused(StubServer.CONFLICT, "/api/order/v2/add.api", "{\"roomId\":" + room + ",\"checkIn\":" + (now + DAY)
                + ",\"checkOut\":" + (now + 3 * DAY) + "}");
        assertEquals(1, status(hotelId, no));

        refused(StubServer.CONFLICT, "/api/room/delete.api", "{\"roomId\":" + room + "}");
        ok("/api/order/check.api", "{\"checkType\":1,\"orderNo\":\"" + no + "\"}");
        assertEquals(2, status(hotelId, no));
        refused(StubServer.CONFLICT, "/api/order/cancelAuthOrder.api", "{\"orderNo\":\"" + no + "\"}");
        ok("/api/order/check.api", "{\"checkType\":2,\"orderNo\":\"" + no + "\"}");
        assertEquals(3, status(hotelId, no));
        book(room, now + DAY, now + 3 * DAY, "");
    }

    @Test
    public void aWaitingOrderIsListedUntilARoomIsAssigned() throws Exception {
        signIn("13800138000");
        long hotelId = hotelWithRooms("101", "102");
        String order = ok("/api/order/v2/add.api", "{\"checkIn\":" + now + ",\"checkOut\":" + (now + DAY) + "}")
                .getAsJsonObject().get("userOrderNo").getAsString();
        String tab1 = "{\"tab\":1,\"pageNum\":1,\"pageSize\":20,\"hotelId\":" + hotelId + "}";
        JsonArray waiting = ok("/api/order/v3/list.api", tab1).getAsJsonObject().getAsJsonArray("orderList");
        assertEquals(1, waiting.size());
        assertEquals(6, waiting.get(0).getAsJsonObject().get("orderStatus").getAsInt());

        ok("/api/order/fastSubHouse.api", "{\"orderNo\":\"" + order + "\",\"roomIds\":\"" + roomId(hotelId, "102") + "\"}");
        assertEquals(0, ok("/api/order/v3/list.api", tab1).getAsJsonObject().getAsJsonArray("orderList").size());
        JsonObject detail = ok("/api/order/v2/detail.api", "{\"orderNo\":\"" + order + "\"}").getAsJsonObject();
        assertEquals("102", detail.getAsJsonArray("authOrderList").get(0).getAsJsonObject().get("roomName").getAsString());
    }

    @Test
    public void aGuestOfALockedRoomGetsAPasswordThatFreezesWithTheGuest() throws Exception {
        signIn("13800138000");
        long hotelId = hotelWithRooms("101");
        long room = roomId(hotelId, "101");
        ok("/api/room/update.api", "{\"roomId\":" + room + ",\"lockNo\":\"L1\"}");
        refused(StubServer.BAD_REQUEST, "/api/guest/checkGuest.api", "{\"guestName\":\"Li Si\",\"idType\":1,\"idNo\":\"110105\"}");
        String no = book(room, now, now + DAY, "{\"guestName\":\"Li Si\",\"idType\":1,\"idNo\":\"" + idCard("19900101") + "\"}");

        JsonObject guest = ok("/api/order/detail.api", "{\"orderNo\":\"" + no + "\"}").getAsJsonObject()
                .getAsJsonArray("guest").get(0).getAsJsonObject();
        String password = guest.get("password").getAsString();
        JsonObject pwd = ok("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + room + "\"}").getAsJsonObject()
                .getAsJsonArray("pwdList").get(0).getAsJsonObject();
        assertEquals(password, pwd.get("pwdText").getAsString());

        ok("/api/guest/forbid.api", "{\"id\":" + guest.get("id").getAsLong() + "}");
        pwd = ok("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + room + "\"}").getAsJsonObject()
                .getAsJsonArray("pwdList").get(0).getAsJsonObject();
        assertEquals(4, pwd.get("pwdStatus").getAsInt());
    }
}
