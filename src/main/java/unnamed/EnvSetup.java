package unnamed;

/**
 * The server environment that the app started in (ApiClient's envIndex at the start): prepare
 * takes it, apply makes it the current one.
 */
public class EnvSetup {

    private static int prepared = -1;
    private static int current = -1;

    public static void prepare(int environment) {
        prepared = environment;
    }

    public static void apply(int environment) {
        if (prepared == environment) {
            current = environment;
        }
    }
}
