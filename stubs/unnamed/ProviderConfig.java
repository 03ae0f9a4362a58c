// Stand-in for the DSN of the outside error-reporting service (not reachable here): the address
// that the client was given, which a BaseProviderFactory makes the context provider for.
package unnamed;

public class ProviderConfig {
    public final String dsn;

    public ProviderConfig(String dsn) {
        this.dsn = dsn;
    }
}
