package unnamed;

import com.hh.open.HHDevice;

/**
 * The handshake that opens a lock session: a random number is asked for, the device's randoms are
 * answered with the session key's proof, and the device's verdict completes it (0 accepted).
 */
interface BleAuthListener {
    void requestRandom(HHDevice device);

    void authenticate(HHDevice device, byte[] authRand, byte[] sRand);

    void onAuthComplete(HHDevice device, int status);
}
