package unnamed;

/**
 * UserSession under the name some callers use (getUserId gives the signed-in user's id).
 */
public class TraceSession extends UserSession {
}
