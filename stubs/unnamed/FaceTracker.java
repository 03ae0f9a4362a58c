package unnamed;

/**
 * Stand-in for the native face tracker (part of the face detector engine this machine lacks, not
 * rebuilt). The screen only declares arrays of its tracked faces, which stay empty: no face is tracked.
 */
public class FaceTracker {
    /** One tracked face; the stand-in tracks none. */
    public static class TrackedFace {
    }
}
