package unnamed;

/**
 * The steps of a download that DownloadTask reports to DownloadEngine: started, progressed, failed,
 * completed.
 */
public enum DownState {
    Start, Update, Error, Complie
}
