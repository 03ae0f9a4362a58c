/*
 * Keeps an ordered list of HyView pages for one HyWebBaseActivity, with the last element as the
 * visible top. The container is kept so that only the top two views are attached. Pushing,
 * popping, closing and jumping to an earlier view each adjust which views are attached. They also
 * register or unregister each view's HyWebViewInfo with the activity's plugin callback and release
 * views that leave the list. The URL helpers search views from top to bottom through each view's
 * UrlStack, then bring the first match forward and drop everything above it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;

import com.syvero.hy.browser.HyView;
import com.syvero.hy.browser.HyWebBaseActivity;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理HyView 栈
 */
class HyViewStack {
	private LinkedList<HyView> views = new LinkedList<HyView>();
	private ViewGroup container = null;
	private HyWebBaseActivity activity = null;

	public HyViewStack(ViewGroup container, HyWebBaseActivity activity) {
		this.container = container;
		this.activity = activity;
	}

	/**
	 * Attaching the new view and then detaching the one three from the top keeps at most two views
	 * in the container. The view just under the top is then ready to show when the top is popped.
	 * For example, the fourth push detaches views[1] while it stays in the list.
	 */
	public void push(HyView v) {
		container.addView(v);
		addBridge(v.getWebViewInfo());
		if (0 == views.size()) {
			views.add(v);
		}
		else {
			views.add(v);
			int count = views.size();
			if (count > 2) {
				HyView prev = views.get(count - 3);
				container.removeView(prev);
			}
		}
	}

	/**
	 * Visits views from bottom to top and gathers each web view's history entries before its
	 * current index, so each view's current page is left out.
	 */
	public List<String> collectHistoryUrls() {
		List<String> urls = new LinkedList<String>();
		for (HyView view : views) {
			WebBackForwardList wbf = view.getHyLoadingView().getiHyWebView()
					.getWebBackForwardList();
			int currentIndex = wbf.getCurrentIndex();
			for (int i = 0; i < currentIndex; i++) {
				WebHistoryItem wwbi = wbf.getItemAtIndex(i);
				String url = wwbi.getUrl();
				urls.add(url);
			}
		}
		return urls;
	}

	/**
	 * Searches from the top view down. On the first view whose UrlStack contains url, the views
	 * above it are destroyed and it loads the string returned by popUrlUntil.
	 */
	public boolean backToUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			for (int i = views.size() - 1; i >= 0; i--) {
				HyView view = views.get(i);
				UrlStack stack = view.getUrlStack();
				if (stack.containsUrl(url)) {
					bringToFront(view.getName());
					view.loadUrl(stack.popUrlUntil(url));
					return true;
				}
			}
		}
		return false;
	}

	public boolean forwardToUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			for (int i = views.size() - 1; i >= 0; i--) {
				HyView view = views.get(i);
				UrlStack stack = view.getUrlStack();
				if (stack.hasSameUrl(url)) {
					bringToFront(view.getName());
					view.loadUrl(stack.popUntilSameUrl(url));
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Works like forwardToUrl, but only trims the matching view's UrlStack and brings the view to
	 * front, without loading anything.
	 */
	public boolean discardUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			for (int i = views.size() - 1; i >= 0; i--) {
				HyView view = views.get(i);
				UrlStack stack = view.getUrlStack();
				if (stack.hasSameUrl(url)) {
					bringToFront(view.getName());
					stack.popUntilSameUrl(url);
					return true;
				}
			}
		}
		return false;
	}

	public void resetUrlStacks() {
		for (HyView view : views) {
			UrlStack stack = view.getUrlStack();
			stack.clear();
		}
	}

	public void addUrlToCurrent(String page) {
		HyView top = getTopView();
		if (top != null) {
			if (!TextUtils.isEmpty(page)) {
				top.getUrlStack().addUrl(page);
			}
		}
	}

	public boolean back() {
		// Runs a script that pauses every audio and video element on the page about to be removed.
		pauseMedia(views.peekLast());
		
		int count = views.size();
		// Re-attaches, behind the others, the view that push detached, so two views stay attached
		// after the pop.
		if (count > 2) {
			// show previous view
			HyView prevprev = views.get(count - 3);
			container.addView(prevprev, 0);
		}
		if (count > 1) {
			HyView top = views.pollLast();
			removeBridge(top.getWebViewInfo());
			HyView newtop = views.peekLast();
			// If the new top already has result data, the popped view's data is nested inside it
			// under ACTIVITY_RESULT_NEXT_DATA. Otherwise the popped view's data is passed down
			// unchanged. In both cases the new top keeps its own result code.
			Intent data = newtop.getActivityResultData() == null ? top
					.getActivityResultData() : newtop.getActivityResultData();
			if (newtop.getActivityResultData() != null) {
				data = newtop.getActivityResultData();
				if (top.getActivityResultData() != null) {
					data.putExtra(BrowserRouter.ACTIVITY_RESULT_NEXT_DATA,
							top.getActivityResultData());
				}
			}
			newtop.setActivityResult(newtop.getActivityResultCode(), data);
			focusView(newtop);
			destroyView(top);
			return true;
		}
		else if (count == 1) {
			HyView top = views.peekLast();
			removeBridge(top.getWebViewInfo());
		}
		return false;
	}

	/**
	 * Returns true when no view has the name, and false when the named view is the top, which this
	 * method does not close.
	 */
	public boolean closeView(String name) {
		int index = indexOfName(name);
		if (-1 == index) {
			return true;
		}

		HyView toClose = views.get(index);
		int count = views.size();
		if (getTopView() == toClose) {
			return false;
		}
		else {
			if (count < 2) {
				// the only one
				removeBridge(toClose.getWebViewInfo());
				activity.finish();
				activity.overridePendingTransition(0, 0);
				return true;
			}
			else {
				// A non-top view with index above count-3 is the one just below the top, so the
				// view under it is attached to keep two in the container.
				if (count > 2 && index > count - 3) {
					// display the previous of the view will be closed
					HyView toshow = views.get(count - 3);
					container.addView(toshow, 0);
				}
				views.remove(toClose);
				removeBridge(toClose.getWebViewInfo());
				destroyView(toClose);
				return true;
			}
		}

	}

	private void pauseMedia(HyView view) {
		if (view == null || view.getHyLoadingView() == null)
			return;
		String s = "(function(){try{ "
				+ "var audios = document.getElementsByTagName('audio'); "
				+ "var videos = document.getElementsByTagName('video');"
				+ "for(var i=0;i<audios.length;i++){"
				+ "audios[i].pause();"
				+ "}"
				+ "for(var i=0;i<videos.length;i++){"
				+ "videos[i].pause();" + "}}catch(err){} })()";
		view.getHyLoadingView().loadUrlWithHeaders("javascript: " + s, null);
	}

	private void focusView(HyView top) {
		if (top == null)
			return;
		top.requestFocus(View.FOCUS_DOWN);
	}

	/**
	 * index is a position in views and steps goes to the web view's goBackOrForward. For the top
	 * view only its history moves. Any other view moves through its history, then becomes the top
	 * while every view above it is destroyed.
	 */
	public void goBackOrForward(int index, int steps) {
		if (-1 == index)
			return;
		if (getViews().get(index) == getTopView()) {
			getTopView().getHyLoadingView().getiHyWebView()
					.goBackOrForward(steps);
		}
		else {
			HyView toFg = views.get(index);
			toFg.goBackOrForward(steps);
			if (toFg.getParent() == null) {
				container.addView(toFg, 0);
			}
			if (index != 0) {
				container.addView(views.get(index - 1), 0);
			}

			int size = views.size();
			// The loop removes size-index-2 views and the statement after it removes one more, so
			// every view above index goes. For example, size 5 with index 1 removes three views.
			for (int i = index + 1; i < size - 1; i++) {
				HyView ongo = views.remove(index + 1);
				removeBridge(ongo.getWebViewInfo());
				destroyView(ongo);
			}
			HyView ongo = views.remove(index + 1);
			removeBridge(ongo.getWebViewInfo());
			focusView(toFg);
			destroyView(ongo);
		}
	}

	public void bringToFront(String name) {
		if (isTopNamed(name)) {
			return;
		}

		int index = indexOfName(name);
		LogUtils.log("TEST", toString());
		if (-1 == index)
			return;
		HyView toFg = views.get(index);
		// The target is already attached when it sits just below the top. Otherwise it is added at
		// position 0, and so is the view under it, keeping both behind the current top until that
		// is removed.
		if (toFg.getParent() == null) {
			container.addView(toFg, 0);
		}
		if (index != 0) {
			container.addView(views.get(index - 1), 0);
		}

		int size = views.size();
		for (int i = index + 1; i < size - 1; i++) {
			HyView ongo = views.remove(index + 1);
			removeBridge(ongo.getWebViewInfo());
			destroyView(ongo);
		}
		HyView ongo = views.remove(index + 1);
		removeBridge(ongo.getWebViewInfo());
		// Focus moves to the new top before the last removed view is detached and released.
		focusView(toFg);
		destroyView(ongo);
	}

	public HyView getTopView() {
		return views.peekLast();
	}

	/**
	 * Searches from the top and ignores case, so when names repeat the newest view wins.
	 */
	private int indexOfName(String name) {
		int count = views.size();

		for (int i = count - 1; i >= 0; i--) {
			HyView v = views.get(i);
			if (v.getName().equalsIgnoreCase(name))
				return i;
		}
		return -1;
	}

	private boolean isTopNamed(String name) {
		HyView top = getTopView();
		return top.getName().equalsIgnoreCase(name);
	}

	private void destroyView(HyView view) {
		container.removeView(view);
		view.release();
	}

	public LinkedList<HyView> getViews() {
		return views;
	}

	/**
	 * Releases each view and empties the list; container children are not touched here.
	 */
	public void destroyAll() {
		int count = views.size();
		for (int i = 0; i < count; i++) {
			HyView pt = views.get(i);
			pt.release();
		}
		LogUtils.log("TEST", toString());
		views.clear();
	}

	private void addBridge(HyWebViewInfo bridge) {
		activity.getPluginCallback().addBridge(bridge);
	}

	private void removeBridge(HyWebViewInfo bridge) {
		activity.getPluginCallback().removeBridge(bridge);
	}
}
