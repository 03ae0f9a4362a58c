package unnamed;

/** Progress reports of a face liveness session. */
public class ProgressNotifier {
    /** Receives the progress in percent. */
    public interface ProgressListener {
        void onProgress(int percent);
    }
}
