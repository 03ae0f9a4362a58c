/*
 * Keeps a history of visited URLs in a LinkedList, with the newest at the end, and accepts only
 * strings matching URL_PATTERN. Entries can be found and popped either by exact string or by
 * scheme, host and path alone, which ignores query and fragment. Searches run from the newest
 * entry down, so the most recent match is the one used.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class UrlStack implements Serializable {
	// url正则
	public static final String URL_PATTERN = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9\u4e00-\u9fa5:&()-=\\-@#/%=~_|]*";

	private LinkedList<String> urlStack = new LinkedList<String>();

	public boolean isEmpty() {
		return urlStack.size() <= 0;
	}

	/**
	 * Returns the newest entry without removing it, or null when the stack is empty.
	 */
	public String getLastUrl() {
		if (urlStack.isEmpty()) {
			return null;
		}
		return urlStack.getLast();
	}

	/**
	 * Returns the live list, oldest first, so changes made through it change the stack itself.
	 */
	public List<String> getUrls() {
		return urlStack;
	}

	public boolean addUrl(String url) {
		// A non-matching url is refused with false; a null url makes the matcher throw
		// NullPointerException.
		if (!Pattern.compile(URL_PATTERN).matcher(url).matches()) {
			return false;
		}
		urlStack.add(url);
		return true;
	}

	/**
	 * 全字符匹配
	 * @param url
	 * @return
	 */
	public boolean containsUrl(String url) {
		// A null or empty url skips the pattern check and goes straight to contains; a non-empty
		// url that fails the pattern returns false.
		if (!TextUtils.isEmpty(url) && !Pattern.compile(URL_PATTERN).matcher(url).matches()) {
			return false;
		}
		return urlStack.contains(url);
	}

	/**
	 * 只匹配协议,主机和路径
	 *
	 * @param url
	 * @return
	 */
	public boolean hasSameUrl(String url) {
		if (TextUtils.isEmpty(url) || !Pattern.compile(URL_PATTERN).matcher(url).matches()) {
			return false;
		}
		Uri uri = Uri.parse(url);
		for (int i = urlStack.size() - 1; i >= 0; i--) {
			Uri uri2 = Uri.parse(urlStack.get(i));
			if (uri2.getScheme() == null || !uri2.getScheme().equals(uri.getScheme())) {
				continue;
			}
			if (uri2.getHost() == null || !uri2.getHost().equals(uri.getHost())) {
				continue;
			}
			if (uri2.getPath() == null || !uri2.getPath().equals(uri.getPath())) {
				continue;
			}
			return true;
		}
		return false;
	}

	/**
	 * Removes and returns the newest entry, or null when empty.
	 */
	public String popUrl() {
		if (urlStack.isEmpty()) {
			return null;
		}
		return urlStack.removeLast();
	}

	public void clear() {
		urlStack.clear();
	}

	public String popUrlUntil(String url) {
		// Pops from the top down to and including the first entry equal to url. Example: [A, B, C]
		// with B removes C and B, returns B and leaves [A]. If url is absent, nothing is removed.
		if (urlStack.contains(url)) {
			String temp = null;
			for (int i = urlStack.size() - 1; i >= 0; i--) {
				temp = urlStack.removeLast();
				if (temp.equals(url)) {
					return temp;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * 对比协议，主机和路径，出栈直到遇到相同的url
	 *
	 * @param url
	 * @return 出栈的相同url，如果url在urlstack中不存在，则返回null
	 */
	public String popUntilSameUrl(String url) {
		// The empty check comes before the pattern check, so a null url on an empty stack returns
		// null instead of throwing.
		if (urlStack.isEmpty()) {
			return null;
		}
		if (!Pattern.compile(URL_PATTERN).matcher(url).matches()) {
			return null;
		}
		Uri uri = Uri.parse(url);
		int index = -1;
		// First pass: finds the index of the newest entry with the same scheme, host and path,
		// without removing anything.
		for (int i = urlStack.size() - 1; i >= 0; i--) {
			Uri uri2 = Uri.parse(urlStack.get(i));
			if (uri2.getScheme() == null || !uri2.getScheme().equals(uri.getScheme())) {
				continue;
			}
			if (uri2.getHost() == null || !uri2.getHost().equals(uri.getHost())) {
				continue;
			}
			if (uri2.getPath() == null || !uri2.getPath().equals(uri.getPath())) {
				continue;
			}
			index = i;
			break;
		}

		String temp;
		if (index >= 0) {
			// Second pass: pops every entry above index and the one at index. Entries above it did
			// not match in the first pass, so the value returned is the one at index. Example: [A,
			// B?x=1, C] with B?y=2 pops C and B?x=1, returns B?x=1 and leaves [A].
			for (int i = urlStack.size() - 1; i >= index; i--) {
				temp = urlStack.removeLast();

				Uri uri2 = Uri.parse(temp);
				if (uri2.getScheme() == null || !uri2.getScheme().equals(uri.getScheme())) {
					continue;
				}
				if (uri2.getHost() == null || !uri2.getHost().equals(uri.getHost())) {
					continue;
				}
				if (uri2.getPath() == null || !uri2.getPath().equals(uri.getPath())) {
					continue;
				}
				return temp;

			}
		}
		return null;
	}
}
