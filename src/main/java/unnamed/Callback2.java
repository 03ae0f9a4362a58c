/*
 * Reports an outcome: onError with a code and message, or onComplete.
 */
package unnamed;

public interface Callback2 {
	public void onError(int code, String message);

	void onComplete();
}
