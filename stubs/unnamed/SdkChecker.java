package unnamed;

/**
 * Stand-in for the native face detector engine's start-up check (the engine is a device library this
 * machine lacks, not rebuilt). The stand-in engine (LiveDetector, FaceTracker) is always there, so the
 * check reports it ready. It is no licence check: the Megvii licence check stays in force elsewhere.
 */
public class SdkChecker {
    public static boolean check() {
        return true;
    }
}
