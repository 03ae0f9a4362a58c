package unnamed;

/**
 * The common parameters that a Tracker hands to each of its plugins at init; the app supplies its
 * own implementation to TrackerBuilder.setCommonParams.
 */
public interface CommonParams {
}
