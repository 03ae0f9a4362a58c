/*
 * Every instance shares one static UUID. The first constructor call fills it, and any later call
 * or getDeviceUuid only reads it. The value is read from the preferences when it is stored there;
 * otherwise it is derived from the Android id and then stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * A device UUID that stays the same across starts: made once from the Android id (a random one
 * where that is missing or the known broken value) and kept in the app's preferences.
 */
public class DeviceId {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";
    /**
     * volatile, so the double-checked lock in the constructor lets other threads see the UUID only
     * once it is fully set.
     */
    private static volatile UUID uuid;

    public DeviceId(Context context) {
        if (uuid == null) {
            synchronized (DeviceId.class) {
                if (uuid == null) {
                    SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
                    String stored = prefs.getString(PREFS_DEVICE_ID, null);
                    if (stored != null) {
                        uuid = UUID.fromString(stored);
                    } else {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        try {
                            // A name-based UUID gives the same result for the same Android id each
                            // time; a null id, or one equal to BROKEN_ANDROID_ID, gets a random
                            // UUID instead.
                            uuid = androidId != null && !BROKEN_ANDROID_ID.equals(androidId)
                                    ? UUID.nameUUIDFromBytes(androidId.getBytes("utf8"))
                                    : UUID.randomUUID();
                        } catch (UnsupportedEncodingException e) {
                            uuid = UUID.randomUUID();
                        }
                        // Stored at once, so a random UUID is also reused on later starts; apply
                        // writes in the background.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                    }
                }
            }
        }
    }

    /**
     * Null until the first DeviceId has been constructed.
     */
    public UUID getDeviceUuid() {
        return uuid;
    }
}
