/*
 * Drives BluetoothSdk's lock operations as the JS plugin would and reads each outcome from events,
 * a list of strings the Recorder appends, such as "connected A1B2C3D1". setUp starts LockServer
 * and points the HTTP client at it, grants Bluetooth permissions, starts the app config with two
 * retries, registers the recorder and enables the adapter; tearDown releases the SDK and stops the
 * server. connect creates a FakeLock, starts a connection and then advertises the lock so the scan
 * finds it. Timeouts are tested by moving the main looper's clock with idleFor, and waitFor polls
 * for events in 50 ms looper steps.
 */
package unnamed;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.hh.NetResponseBean;
import com.hh.open.BluetoothResponse;
import com.hh.open.CallTime;
import com.hh.open.Command;
import com.hh.open.ErrorCode;
import com.hh.open.HHDevice;
import com.hh.open.WifiPassword;
import com.lanvonix.TestLanvoNixApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock operations through BluetoothSdk, as the JS plugin calls them, against the FakeLock stand-in on
 * Robolectric's Bluetooth shadows and the LockServer stand-in of the device server. The app's start
 * runs first, as on a device, with ACRA's ANR watchdog stopped: its SystemClock.sleep calls would move
 * the clock that the scan and command timeouts run on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestLanvoNixApplication.class)
public class LockOperationsTest {
    private LockServer server;
    private BluetoothAdapter adapter;
    /**
     * A CopyOnWriteArrayList lets callbacks append while a test thread reads, without locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LockServer();
        // Server calls the SDK makes, such as linkStatus and check, are recorded in
        // server.requests in order.
        server.pointHttpClientHere();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Starts the app's configuration with at most two retries before any SDK call in the
        // tests.
        ConfigFactory.create(app).setMaxRetries(2).start();
        BluetoothSdk.getInstance().registerCallback(new Recorder());
        // The fake locks are created on this same adapter that the controller holds; it is enabled
        // so the SDK sees Bluetooth as on.
        adapter = DeviceController.getInstance().getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    @After
    public void tearDown() {
        // Undoes what setUp started: the SDK is released and the device server stopped.
        BluetoothSdk.getInstance().release();
        server.stop();
    }

    @Test
    public void connectScansForTheLockAndOpensAnAuthenticatedSession() {
        FakeLock lock = connect("00:11:22:33:44:01", "A1B2C3D1", "123456", "123456");

        assertTrue(events.contains("connected A1B2C3D1"));
        // A successful connect must make the lock receive exactly 0800 then 0801. The first server
        // request must be a linkStatus report with reportStatus "0".
        assertEquals(listOf("0800", "0801"), lock.received);
        assertTrue(server.requests.get(0).startsWith("/device/linkStatus"));
        assertTrue(server.requests.get(0).contains("\"reportStatus\":\"0\""));
    }

    @Test
    public void aWrongCheckNumberIsRefusedByTheLock() {
        // The lock's pin is 123456 but 654321 is given, so the connect must fail and no server
        // request may be made.
        connect("00:11:22:33:44:02", "A1B2C3D2", "123456", "654321");

        assertTrue(events.contains("connectFailed A1B2C3D2"));
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void scanThatFindsNothingReportsScanFailed() {
        BluetoothSdk.getInstance().connect(new HHDevice("0x05", "M1", "A1B2C3D3", "123456", ""));
        // No lock advertises, so moving the clock 121 seconds passes the scan timeout and
        // scanFailed is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));

        assertTrue(events.contains("scanFailed A1B2C3D3"));
    }

    @Test
    public void wifiPasswordIsSetAndItsResultReported() {
        FakeLock lock = connect("00:11:22:33:44:04", "A1B2C3D4", "123456", "123456");
        HHDevice main = new HHDevice("0x05", "M1", "A1B2C3D4", "123456", "");

        // The first set, with "secret", succeeds. The second, with "wrong", fails with
        // COMMAND_WIFI_PASSWORD_ERROR. Each send adds 0600 and 0781 to the lock's log after the
        // connect's 0800 and 0801.
        BluetoothSdk.getInstance().sendCommand(Command.SET_WIFI_PARAMS, main, wifi("home", "secret"));
        waitFor(() -> events.contains("sendSuccess 0600 A1B2C3D4"));

        BluetoothSdk.getInstance().sendCommand(Command.SET_WIFI_PARAMS, main, wifi("home", "wrong"));
        waitFor(() -> events.contains("sendFailed 0600 A1B2C3D4 " + ErrorCode.COMMAND_WIFI_PASSWORD_ERROR.getCode()));
        assertEquals(listOf("0800", "0801", "0600", "0781", "0600", "0781"), lock.received);
    }

    @Test
    public void pairTableIsSentAndThePairedChildReported() {
        connect("00:11:22:33:44:05", "A1B2C3D5", "123456", "123456");
        ArrayList<HHDevice> children = new ArrayList<>();
        children.add(new HHDevice("0x01", "S1", "0C0D0E0F", "1111", ""));

        // A pair table with one child; the success event names the child's device number, not the
        // main lock's, and the last server request is a subLinkStatus report.
        BluetoothSdk.getInstance().sendCommand(Command.SEND_PAIR_TABLE,
                new HHDevice("0x05", "M1", "A1B2C3D5", "123456", ""), children);

        waitFor(() -> events.contains("sendSuccess 0603 0C0D0E0F"));
        assertTrue(server.requests.get(server.requests.size() - 1).startsWith("/device/subLinkStatus"));
    }

    @Test
    public void learnResultsReachTheChildThatLearned() {
        FakeLock lock = connect("00:11:22:33:44:06", "A1B2C3D6", "123456", "123456");
        HHDevice main = new HHDevice("0x05", "M1", "A1B2C3D6", "123456", "");

        BluetoothSdk.getInstance().sendCommand(Command.LEARN_SET, main, new HHDevice("0x03", "S2", "0A0B0C0D", "2222", ""));
        waitFor(() -> events.contains("sendSuccess 0400 0A0B0C0D"));

        // With learnResult set to 1 the lock answers differently, and the second LEARN_SET for the
        // same child is reported failed with COMMAND_STUDY_TIMEOUT.
        lock.learnResult = 1;
        BluetoothSdk.getInstance().sendCommand(Command.LEARN_SET, main, new HHDevice("0x03", "S2", "0A0B0C0D", "2222", ""));
        waitFor(() -> events.contains("sendFailed 0400 0A0B0C0D " + ErrorCode.COMMAND_STUDY_TIMEOUT.getCode()));
    }

    @Test
    public void doorContactReportIsReadForTheDoorContactChild() throws Exception {
        FakeLock lock = connect("00:11:22:33:44:07", "A1B2C3D7", "123456", "123456");
        BluetoothSdk.getInstance().sendCommand(Command.REPORT_DOOR_CONTACT_TEST,
                new HHDevice("0x05", "M1", "A1B2C3D7", "123456", ""), new HHDevice("0x01", "D1", "01020304", "3333", ""));

        // The lock pushes a door contact report for the child after the command is sent; success
        // is reported as 0703 against that child's number.
        lock.reportDoorContact("01020304");

        waitFor(() -> events.contains("sendSuccess 0703 01020304"));
    }

    @Test
    public void aCommandTheLockNeverAnswersTimesOut() {
        FakeLock lock = connect("00:11:22:33:44:08", "A1B2C3D8", "123456", "123456");
        // A silent lock never answers, so only the command timeout can end the send.
        lock.silent = true;

        BluetoothSdk.getInstance().sendCommand(Command.CALI_TIME, new HHDevice("0x05", "M1", "A1B2C3D8", "123456", ""), new CallTime());
        // Nothing has failed after 29 seconds, and after 2 more (31 in all) the timeout is
        // reported, which places it between 29 and 31 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(events.stream().noneMatch(e -> e.startsWith("sendFailed 0606")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(events.contains("sendFailed 0606 A1B2C3D8 " + ErrorCode.COMMAND_TIMEOUT.getCode()));
    }

    @Test
    public void commandToADeviceNeverConnectedFailsAtOnce() {
        // The device was never connected, so the failure with COMMAND_ERROR is already recorded
        // when sendCommand returns, with no looper idling.
        BluetoothSdk.getInstance().sendCommand(Command.CALI_TIME, new HHDevice("0x05", "M1", "A1B2C3D9", "123456", ""), new CallTime());

        assertTrue(events.contains("sendFailed 0606 A1B2C3D9 " + ErrorCode.COMMAND_ERROR.getCode()));
    }

    @Test
    public void deviceCheckAsksTheServer() {
        // checkBind must ask the server at /device/check with a JSON body and then report
        // verifySuccess.
        BluetoothSdk.getInstance().checkBind(new HHDevice("0x05", "M1", "A1B2C3DA", "123456", ""));

        waitFor(() -> events.contains("verifySuccess A1B2C3DA"));
        assertTrue(server.requests.get(0).startsWith("/device/check {"));
    }

    /**
     * The lock holds lockPin while the SDK is given givenPin, so callers can make the check pass
     * or fail. Idling once before advertising lets the SDK's scan begin before the lock appears.
     * The helper waits for either outcome, and callers assert which one came.
     */
    private FakeLock connect(String address, String deviceNo, String lockPin, String givenPin) {
        FakeLock lock = new FakeLock(adapter, address, deviceNo, lockPin);
        BluetoothSdk.getInstance().connect(new HHDevice("0x05", "M1", deviceNo, givenPin, ""));
        shadowOf(Looper.getMainLooper()).idle();
        lock.advertise();
        waitFor(() -> events.contains("connected " + deviceNo) || events.contains("connectFailed " + deviceNo));
        return lock;
    }

    private void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds, each moving the looper's clock 50 ms and sleeping 5 ms of real time:
        // at most 15 seconds of looper time. The final assertion lists every recorded event on
        // failure.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted wait is turned into a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue("events: " + events, condition.getAsBoolean());
    }

    private static WifiPassword wifi(String ssid, String password) {
        WifiPassword wifiPassword = new WifiPassword();
        wifiPassword.ssid = ssid;
        wifiPassword.password = password;
        return wifiPassword;
    }

    /**
     * Returns a mutable ArrayList. List equality compares elements in order, so it can be compared
     * with lock.received whatever that list's class is.
     */
    private static List<String> listOf(String... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    /**
     * Each callback appends one line of the form "<event> [command] <deviceNo>", with the error
     * code added for sendFailed. The command's string form is the code the tests expect, such as
     * 0600.
     */
    private class Recorder implements BleCallback {
        @Override
        public void onSendSuccess(Command command, HHDevice device) {
            events.add("sendSuccess " + command + " " + device.deviceNo);
        }

        @Override
        public void onSendFailed(Command command, HHDevice device, BluetoothResponse error) {
            events.add("sendFailed " + command + " " + device.deviceNo + " " + error.code);
        }

        @Override
        public void onConnectSuccess(HHDevice device) {
            events.add("connected " + device.deviceNo);
        }

        @Override
        public void onConnectFailed(HHDevice device) {
            events.add("connectFailed " + device.deviceNo);
        }

        @Override
        public void onScanFailed(HHDevice device) {
            events.add("scanFailed " + device.deviceNo);
        }

        @Override
        public void onDisconnect(HHDevice device) {
            events.add("disconnect " + device.deviceNo);
        }

        @Override
        public void onVerifySuccess(HHDevice device, NetResponseBean response) {
            events.add("verifySuccess " + device.deviceNo);
        }

        @Override
        public void onVerifyFailed(HHDevice device, NetResponseBean error) {
            events.add("verifyFailed " + device.deviceNo);
        }

        @Override
        public void onCheckNumberError(String deviceNo) {
            events.add("checkNumberError " + deviceNo);
        }

        @Override
        public void onBindFailed(HHDevice device) {
            events.add("bindFailed " + device.deviceNo);
        }
    }

    @Test
    public void aLaterScanIsNotCutShortByTheTimeoutOfAnEarlierScanThatFoundItsLock() {
        // After the first connect, the clock moves 100 seconds, a second connect starts, and 30
        // more seconds pass before the second lock advertises. The second lock must connect with
        // no scanFailed for it, so a timeout left over from the first scan must not end the second
        // one.
        connect("00:11:22:33:44:0B", "A1B2C3DB", "123456", "123456");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));

        FakeLock second = new FakeLock(adapter, "00:11:22:33:44:0C", "A1B2C3DC", "123456");
        BluetoothSdk.getInstance().connect(new HHDevice("0x05", "M1", "A1B2C3DC", "123456", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        second.advertise();

        waitFor(() -> events.contains("connected A1B2C3DC"));
        assertTrue(events.stream().noneMatch(e -> e.equals("scanFailed A1B2C3DC")));
    }

    @Test
    public void aWrongWifiPasswordIsNotReportedAsSet() {
        connect("00:11:22:33:44:0C", "A1B2C3DC", "123456", "123456");

        BluetoothSdk.getInstance().sendCommand(Command.SET_WIFI_PARAMS, new HHDevice("0x05", "M1", "A1B2C3DC", "123456", ""), wifi("home", "wrong"));
        waitFor(() -> events.contains("sendFailed 0600 A1B2C3DC " + ErrorCode.COMMAND_WIFI_PASSWORD_ERROR.getCode()));

        // Besides the failure, no success may be reported for 0600 at all.
        assertTrue(events.stream().noneMatch(e -> e.startsWith("sendSuccess 0600")));
    }

    @Test
    public void aCommandSentAgainGetsItsFullTimeout() {
        FakeLock lock = connect("00:11:22:33:44:0B", "A1B2C3DB", "123456", "123456");
        lock.silent = true;
        HHDevice main = new HHDevice("0x05", "M1", "A1B2C3DB", "123456", "");

        BluetoothSdk.getInstance().sendCommand(Command.CALI_TIME, main, new CallTime());
        // The command is sent again 20 seconds into the first send. 11 seconds later (31 after the
        // first send) nothing has failed, and after 20 more (31 after the second send) the timeout
        // is reported, so resending restarts the full timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        BluetoothSdk.getInstance().sendCommand(Command.CALI_TIME, main, new CallTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(events.stream().noneMatch(e -> e.startsWith("sendFailed 0606")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertTrue(events.contains("sendFailed 0606 A1B2C3DB " + ErrorCode.COMMAND_TIMEOUT.getCode()));
    }

    @Test
    public void linkStatusGoesToTheDeviceServerOverHttps() {
        List<String> urls = new ArrayList<>();
        // Replaces the shared HTTP client with one that only records request urls, so the
        // linkStatus request's address can be checked without any network.
        HttpClient.instance = new HttpClient() {
            @Override
            void enqueue(HttpRequest request, NetCallback callback) {
                urls.add(request.getUrl());
            }
        };
        BleNetRequest.request(new HHDevice("0x05", "M1", "A1B2C3DC", "123456", ""), "0", null);

        assertTrue(urls.get(0), urls.get(0).startsWith("https://"));
    }
}
