package backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class HotelApiTest extends ServerCase {
    @Test
    public void aHotelAddedIsListedSwitchedEditedAndDeletedByItsOwnerOnly() throws Exception {
        signIn("13800138000");
        long first = ok("/api/hotel/add.api", "{\"hotelName\":\"Lake\",\"province\":110000,\"city\":110100,\"district\":110105}")
                .getAsJsonObject().get("hotelId").getAsLong();
        refused(StubServer.CONFLICT, "/api/hotel/add.api", "{\"hotelName\":\"Lake\"}");
        long second = ok("/api/hotel/add.api", "{\"hotelName\":\"Hill\"}").getAsJsonObject().get("hotelId").getAsLong();
        JsonArray hotels = ok("/api/hotel/list.api", "").getAsJsonObject().getAsJsonArray("hotels");
        assertEquals(2, hotels.size());
        assertEquals("朝阳区", hotels.get(0).getAsJsonObject().get("districtName").getAsString());
        assertEquals(first, ok("/api/user/checkUser.api", "").getAsJsonObject().get("hotelId").getAsLong());

        ok("/api/hotel/switch.api", "{\"hotelId\":" + second + "}");
        ok("/api/hotel/update.api", "{\"hotelId\":" + second + ",\"hotelName\":\"Hill Top\"}");
        JsonObject user = ok("/api/user/checkUser.api", "").getAsJsonObject();
        assertEquals(second, user.get("hotelId").getAsLong());
        assertEquals("Hill Top", user.get("hotelName").getAsString());

        String owner = token;
        signIn("13900139000");
        refused(StubServer.UNKNOWN_ID, "/api/hotel/detail.api", "{\"hotelId\":" + second + "}");
        token = owner;
        ok("/api/hotel/delete.api", "{\"hotelId\":" + second + "}");
        assertEquals(1, ok("/api/hotel/list.api", "").getAsJsonObject().getAsJsonArray("hotels").size());
        assertEquals(first, ok("/api/user/checkUser.api", "").getAsJsonObject().get("hotelId").getAsLong());
    }

    @Test
    public void aRoomTypeMakesItsRoomsAndALockBindsOneRoom() throws Exception {
        signIn("13800138000");
        long hotelId = hotelWithRooms("101", "102");
        JsonObject house = ok("/api/house/list.api", "{\"hotelId\":" + hotelId + "}").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2, house.get("roomCount").getAsInt());
        long houseId = house.get("houseId").getAsLong();
        refused(StubServer.CONFLICT, "/api/room/add.api", "{\"houseId\":" + houseId + ",\"roomName\":\"101\"}");

        ok("/api/room/update.api", "{\"roomId\":" + roomId(hotelId, "101") + ",\"lockNo\":\"L1\"}");
        refused(StubServer.CONFLICT, "/api/room/update.api", "{\"roomId\":" + roomId(hotelId, "102") + ",\"lockNo\":\"L1\"}");
        JsonArray locks = ok("/api/lock/list.api", "{\"pageNum\":1,\"pageSize\":20}").getAsJsonArray();
        assertEquals(1, locks.size());
        assertEquals("101", locks.get(0).getAsJsonObject().get("roomName").getAsString());

        ok("/api/house/delete.api", "{\"houseId\":" + houseId + "}");
        refused(StubServer.UNKNOWN_ID, "/api/room/query.api", "{\"roomId\":" + locks.get(0).getAsJsonObject().get("roomId").getAsLong() + "}");
    }
}
