/*
 * Extends BluetoothLeManager so that connecting, enabling a read notification and writing data
 * each block until done. Every operation resets its SyncSignal, starts the GATT action, then waits
 * up to 5000 ms until setSignal is called or a TimeoutThread fires. A wait returns STATE_OK (0) on
 * success, STATE_TIMEOUT (1) on timeout or STATE_FAILED (2) on failure. The reset must come before
 * the GATT action; a signal set early then still counts, because waitSignal returns at once when
 * it is no longer waiting. A single instance is shared through getBleHelper.
 */
package unnamed;

import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.syvero.flash.core.runtime.FlashChange;

/*
 * Bluetooth operation wrapper
*/
public class BleHelper extends BluetoothLeManager {
    public static transient volatile FlashChange $flashChange;
    public static final long serialVersionUID = 7215111201197224786L;

    /**
     * Log tag, also used by SyncSignal and TimeoutThread for their log lines.
     */
    private String TAG = "BleHelper";

    private static BleHelper instance;

    public BleHelper(Context context) {
        super(context);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. A null context before
     * creation returns null and creates nothing; once created, the context argument is ignored.
     */
    public synchronized static BleHelper getBleHelper(Context context) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (BleHelper) change._access$dispatch("a.(Landroid/content/Context;)Lbmh;", context);
        }
        if (instance == null) {

            if (context == null) {
                return null;
            }
            instance = new BleHelper(context);
        }
        return instance;
    }

    /**
     * One signal per operation kind; calling setSignal on it releases the matching wait, and
     * without that call the wait lasts its full 5000 ms.
     */
    public SyncSignal connectSignal = new SyncSignal();
    public SyncSignal readSignal = new SyncSignal();
    public SyncSignal writeSignal = new SyncSignal();

    /**
     * Connect device
     *
     * @param address  address
     * @param callback callback
     * @return true if dev can be connected
     */
    @Override
    public boolean connect(String address, BluetoothGattCallback callback) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.(Ljava/lang/String;Landroid/bluetooth/BluetoothGattCallback;)Z",
                    this, address, callback);
        }
        // Reset before connecting, so a connect event that arrives quickly is not wiped out
        // afterwards.
        connectSignal.reset();
        boolean ret = super.connect(address, callback);
        if (!ret)
            return false;
        ret = connectSignal.waitSignal(5000) == 0;
        if (!ret) {
            // On a timeout or failed signal, disconnect is called before returning false.
            disconnect();
            return false;
        }
        return true;
    }

    public boolean readCharacteristic() {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("g_.()Z", this);
        }
        boolean ret;
        if (bluetoothGatt == null) {
            return false;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(SERVICE_UUID);
        if (gattService == null) {
            return false;
        }
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(READ_CHARACTERISTIC_UUID);

        // Reset before notifications are enabled, for the same reason as in connect.
        readSignal.reset();
        ret = setNotification(gattCharacteristic, true);
        if (!ret) {
            return false;
        }
        // True only if setNotification succeeded and readSignal was then set with success within
        // 5000 ms.
        ret = readSignal.waitSignal(5000) == 0;
        return ret;
    }

    /**
     * Write data
     *
     * @param data data
     * @return true if data sent
     */
    public boolean writeData(byte[] data) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("a.([B)Z", this, data);
        }
        boolean ret;
        if (bluetoothGatt == null) {
            return false;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(SERVICE_UUID);
        if (gattService == null) {
            return false;
        }
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(WRITE_CHARACTERISTIC_UUID);

        // data is sent in chunks of at most 20 bytes
        int count = data.length / 20;
        if (data.length % 20 != 0)
            count++;
        for (int i = 0; i < count; i++) {
            // Reset for each chunk, so every chunk waits for its own acknowledgement before the
            // next one is sent.
            writeSignal.reset();
            byte[] splitdata;
            if (i + 1 != count)
                splitdata = new byte[20];
            else {
                // The last chunk holds what is left, e.g. 45 - 20 * 2 = 5 bytes; for 40 bytes it
                // is a full 20.
                splitdata = new byte[data.length - 20 * i];
            }
            for (int k = 0; k < splitdata.length; k++)
                splitdata[k] = data[20 * i + k];

            gattCharacteristic.setValue(splitdata);
            ret = bluetoothGatt.writeCharacteristic(gattCharacteristic);
            // Stops at the first failed chunk; chunks before it have already been written.
            if (!ret) {
                return false;
            }
            ret = writeSignal.waitSignal(5000) == 0;
            if (!ret)
                return false;
        }
        return true;
    }

    /**
     * One-shot latch: waiting stays true until setSignal runs, and result holds the outcome. All
     * access to both goes through lock, apart from reset.
     */
    public class SyncSignal {
        public static transient volatile FlashChange $flashChange;
        public static final long serialVersionUID = -873024507956472331L;
        private TimeoutThread timer;
        private Object lock = new Object();
        private boolean waiting = true;
        private int result = 0;
        public static final int STATE_OK = 0;
        public static final int STATE_TIMEOUT = 1;
        public static final int STATE_FAILED = 2;

        /**
         * Static entry point that TimeoutThread uses to run onTimeout on the signal it guards.
         */
        public static void triggerTimeout(SyncSignal signal) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("a.(Lbmh$a;)V", signal);
                return;
            }
            signal.onTimeout();
        }

        public void reset() {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("a.()V", this);
                return;
            }
            this.waiting = true;
            this.result = 0;
            Log.d(TAG, "Init Event");
        }

        public int waitSignal(int timeOut) {
            FlashChange change = $flashChange;
            if (change != null) {
                return ((Number) change._access$dispatch("a.(I)I", this, new Integer(timeOut))).intValue();
            }
            synchronized (lock) {
                // Already signalled, so the stored result is returned without starting a timer or
                // waiting.
                if (!waiting)
                    return result;
                // A new thread is made for every wait, because a Thread can only be started once.
                timer = new TimeoutThread();
                timer.startTimer(timeOut);
                try {
                    Log.d(TAG, "waitSignal ");
                    lock.wait();
                    Log.d(TAG, "waitSignal over");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
            return result;
        }

        public void setSignal(boolean success) {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("a.(Z)V", this, new Boolean(success));
                return;
            }
            synchronized (lock) {
                Log.d(TAG, "setSignal");
                this.waiting = false;
                // Only a failure overwrites result, so a success keeps either 0 or the
                // STATE_TIMEOUT that onTimeout stored just before.
                if (!success)
                    result = STATE_FAILED;
                // Stops the timer so it cannot fire a timeout after the real signal.
                if (timer != null) {
                    timer.stopTimer();
                }
                lock.notify();
            }
        }

        private void onTimeout() {
            FlashChange change = $flashChange;
            if (change != null) {
                change._access$dispatch("b.()V", this);
                return;
            }
            Log.d(TAG, "waitTimeOut");
            // result is set before setSignal(true), and a true flag leaves result untouched, so
            // the waiter receives 1.
            result = STATE_TIMEOUT;
            setSignal(true);
        }

        /**
         * Polls every 10 ms rather than sleeping once, so stopTimer takes effect within about one
         * tick.
         */
        public class TimeoutThread extends Thread {
            public static transient volatile FlashChange $flashChange;
            public static final long serialVersionUID = -5444686096406387029L;
            public boolean running = false;
            public int elapsed = 0;
            public int limit = 0;

            public void startTimer(int timeOut) {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.(I)V", this, new Integer(timeOut));
                    return;
                }
                // The timeout becomes a count of 10 ms ticks, e.g. 5000 ms gives limit 500.
                limit = timeOut / 10;
                elapsed = 0;
                running = true;
                start();
                Log.d(TAG, "runable start");
            }

            public void stopTimer() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("a.()V", this);
                    return;
                }
                Log.d(TAG, "runable stop");
                // Only clears the flag; run notices it after its current 10 ms sleep and exits
                // without a timeout.
                running = false;
            }

            @Override
            public void run() {
                FlashChange change = $flashChange;
                if (change != null) {
                    change._access$dispatch("run.()V", this);
                    return;
                }
                while (true) {
                    try {
                        // elapsed grows before each sleep, so with limit 500 the timeout fires
                        // once elapsed reaches 501, about 5010 ms after the start.
                        elapsed++;
                        sleep(10);
                        if (!running)
                            break;

                        if (elapsed > limit) {
                            triggerTimeout(SyncSignal.this);
                            return;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the loop keeps polling.
                        e.printStackTrace();
                    }
                }
            }
        }

    }
}
