/*
 * Checks three rules of the lock link. Struct fields are packed as bytes in declaration order with
 * the given byte order, and read back the same way. A byte array shorter than the struct it must
 * fill is refused with a BleException. RetryHandler allows only the configured number of retries
 * before it reports a disconnect.
 */
package unnamed;

import com.hh.NetResponseBean;
import com.hh.struct.Frame;
import com.hh.struct.ReportLearnResultStruct;
import com.hh.struct.WifiPasswordFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteOrder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The rules the lock operations rest on: struct packing in field order, refusal of short frames, and
 * the retry budget of a connection.
 */
@RunWith(RobolectricTestRunner.class)
public class LockProtocolRulesTest {

    @Test
    public void frameIsPackedInFieldOrderAndParsedBack() throws Exception {
        WifiPasswordFrame wifi = new WifiPasswordFrame();
        wifi.ssid = "ab".getBytes();
        wifi.ssid_length = 2;
        wifi.pwd = "xyz".getBytes();
        wifi.pwd_length = 3;
        Frame frame = new Frame();
        frame.serial = 7;
        frame.cmd = 0x0600;
        frame.data = StructSerializer.pack(wifi, ByteOrder.LITTLE_ENDIAN);
        frame.data_len = (short) frame.data.length;

        byte[] bytes = StructSerializer.pack(frame, ByteOrder.LITTLE_ENDIAN);
        // Traced: serial 7 takes one byte, and cmd 0x0600 goes little-endian as 0x00 0x06.
        // data_len 7 follows as 7 0, then the seven payload bytes, where each length byte comes
        // before its text: 2 'a' 'b', then 3 'x' 'y' 'z'.
        assertArrayEquals(new byte[]{7, 0x00, 0x06, 7, 0, 2, 'a', 'b', 3, 'x', 'y', 'z'}, bytes);

        Frame parsed = new Frame();
        // The payload array is sized from data_len's low byte (bytes[3] = 7) before unpacking, so
        // the data field has room for exactly the seven payload bytes.
        parsed.data = new byte[bytes[3]];
        StructSerializer.unpack(parsed, bytes, ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x0600, parsed.cmd);
        assertArrayEquals(frame.data, parsed.data);

        ReportLearnResultStruct result = new ReportLearnResultStruct();
        result.device_id = 0x01020304;
        result.result = 9;
        // device_id 0x01020304 is written low byte first as 4 3 2 1, followed by the one-byte
        // result 9.
        assertArrayEquals(new byte[]{4, 3, 2, 1, 9}, StructSerializer.pack(result, ByteOrder.LITTLE_ENDIAN));
    }

    @Test
    public void frameShorterThanItsStructIsRefused() {
        Frame frame = new Frame();
        frame.data = new byte[4];
        try {
            // The struct needs 1 + 2 + 2 header bytes plus the 4 of the preset data array, nine in
            // all, but only six are given.
            StructSerializer.unpack(frame, new byte[]{1, 0, 6, 4, 0, 9}, ByteOrder.LITTLE_ENDIAN);
            fail("a short frame was accepted");
        } catch (BleException expected) {
        }
    }

    @Test
    public void retriesStopAfterTheConfiguredCountAndTheDisconnectIsTold() {
        ConfigFactory.create(RuntimeEnvironment.getApplication()).setMaxRetries(2).start();
        // Slot 0 counts calls reaching the wrapped link's shouldRetry, and slot 1 counts
        // disconnect notices; an array is used because the anonymous class can only capture
        // effectively final locals.
        final int[] calls = new int[2];
        RetryHandler handler = new RetryHandler(new BleLinkControl() {
            @Override
            public void request(ResultCallback<NetResponseBean> callback) {
            }

            @Override
            public void retry() {
            }

            @Override
            public boolean shouldRetry() {
                calls[0]++;
                return true;
            }

            @Override
            public void notifyDisconnect() {
                calls[1]++;
            }
        });

        assertTrue(handler.shouldRetry());
        assertTrue(handler.shouldRetry());
        assertFalse(handler.shouldRetry());
        assertEquals(2, calls[0]);
        assertEquals(1, calls[1]);
        // Once the budget of two is spent and the disconnect reported, the count starts over, so
        // the next call is allowed again.
        assertTrue(handler.shouldRetry());
    }
}
