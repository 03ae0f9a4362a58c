package unnamed;

/**
 * Takes a finished {@link ConnectConfig} when it is started.
 */
interface ConnectExecutor {
    void execute(ConnectConfig config);
}
