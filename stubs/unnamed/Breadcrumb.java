// Stand-in for a breadcrumb of the outside error-reporting service: a step the user took, sent
// with the events that follow it.
package unnamed;

public class Breadcrumb {
    public final String message;
    public final String category;
    public final String level;
    public final String type;
    public final long timestamp = System.currentTimeMillis();

    public Breadcrumb(String message, String category, String level, String type) {
        this.message = message;
        this.category = category;
        this.level = level;
        this.type = type;
    }
}
