package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class LockApiTest extends ServerCase {
    private long lockedRoom() throws Exception {
        signIn("13800138000");
        long hotelId = hotelWithRooms("101");
        long room = roomId(hotelId, "101");
        ok("/api/room/update.api", "{\"roomId\":" + room + ",\"lockNo\":\"L1\",\"latitude\":39.9,\"longitude\":116.4}");
        return room;
    }

    private JsonArray passwords(long room) throws Exception {
        return ok("/api/pwd/v2/pwdManagerList.api", "{\"roomId\":\"" + room + "\"}").getAsJsonObject().getAsJsonArray("pwdList");
    }

    @Test
    public void aManagerPasswordIsAddedFrozenAndDeleted() throws Exception {
        long room = lockedRoom();
        String add = "{\"reason\":2,\"roomId\":" + room + ",\"validTimeStart\":\"2030-01-01 10:00:00\",\"pwdType\":9,"
                + "\"phoneNumber\":\"13700137000\",\"userName\":\"Cleaner\",\"validTimeEnd\":";
        refused(StubServer.BAD_REQUEST, "/api/pwd/v3/manageradd.api", add + "\"2032-01-01 10:00:00\",\"pwdText\":\"888888\"}");
        refused(StubServer.BAD_REQUEST, "/api/pwd/v3/manageradd.api", add + "\"2030-01-02 10:00:00\",\"pwdText\":\"88a\"}");
        JsonObject added = ok("/api/pwd/v3/manageradd.api", add + "\"2030-01-02 10:00:00\",\"pwdText\":\"888888\"}").getAsJsonObject();
        assertEquals(1, added.get("checkState").getAsInt());
        long id = added.get("serviceId").getAsLong();
        JsonObject pwd = passwords(room).get(0).getAsJsonObject();
        assertEquals("888888", pwd.get("pwdText").getAsString());
        assertEquals(3, pwd.get("pwdStatus").getAsInt());
        assertEquals("保洁", pwd.get("reasonText").getAsString());

        ok("/api/pwd/managerforbid.api", "{\"id\":" + id + ",\"enableType\":2}");
        assertEquals(4, passwords(room).get(0).getAsJsonObject().get("pwdStatus").getAsInt());
        ok("/api/pwd/managerdelete.api", "{\"id\":" + id + "}");
        assertEquals(0, passwords(room).size());
        refused(StubServer.UNKNOWN_ID, "/api/pwd/managerdelete.api", "{\"id\":" + id + "}");
    }

    @Test
    public void aRemoteOpenWorksOnlyNearTheRoomAndIsRecorded() throws Exception {
        lockedRoom();
        String open = "{\"lockNo\":\"L1\",\"businessType\":1,";
        assertTrue(ok("/api/lockBle/lockRemoteOpen.api", open + "\"lat\":39.901,\"lng\":116.401}").getAsJsonObject()
                .get("unlockFlag").getAsBoolean());
        assertFalse(ok("/api/lockBle/lockRemoteOpen.api", open + "\"lat\":31.2,\"lng\":121.4}").getAsJsonObject()
                .get("unlockFlag").getAsBoolean());
        refused(StubServer.UNKNOWN_ID, "/api/lockBle/lockRemoteOpen.api", "{\"lockNo\":\"L2\",\"lat\":39.9,\"lng\":116.4}");
        JsonArray records = ok("/api/lock/v2/open.api", "{\"pageNum\":1,\"pageSize\":20,\"lockNo\":\"L1\"}").getAsJsonArray();
        assertEquals(2, records.size());
        assertEquals("1", records.get(0).getAsJsonObject().get("rltCode").getAsString());
    }
}
