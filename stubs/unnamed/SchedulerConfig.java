// Stand-in for the settings of the outside file-log library that Scheduler replaces (its native
// writer can't run here): where the log files go and the AES key and IV that each line is
// encrypted with.
package unnamed;

public class SchedulerConfig {
    final String rootPath;
    final String logPath;
    final byte[] keyA;
    final byte[] keyB;

    private SchedulerConfig(Builder b) {
        rootPath = b.rootPath;
        logPath = b.logPath;
        keyA = b.keyA;
        keyB = b.keyB;
    }

    public static class Builder {
        private String rootPath;
        private String logPath;
        private byte[] keyA;
        private byte[] keyB;

        /** The cache folder of the library. */
        public Builder setRootPath(String rootPath) {
            this.rootPath = rootPath;
            return this;
        }

        /** The folder of the daily log files. */
        public Builder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        /** The 16-byte AES key. */
        public Builder setKeyA(byte[] keyA) {
            this.keyA = keyA;
            return this;
        }

        /** The 16-byte AES IV. */
        public Builder setKeyB(byte[] keyB) {
            this.keyB = keyB;
            return this;
        }

        public SchedulerConfig build() {
            return new SchedulerConfig(this);
        }
    }
}
