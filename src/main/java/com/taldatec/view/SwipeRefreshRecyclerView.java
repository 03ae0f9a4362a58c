/*
 * Wraps a RecyclerView in a SwipeRefreshLayout inflated from a layout resource. Pull-to-refresh is
 * forwarded to an OnRefreshListener, and OnLoadMoreListener fires when a downward scroll settles
 * near the end. After a load fires, loadMoreDisabled stays set until finishLoadMore or
 * setLoadMoreEnabled(true), so the host must call one of them after each page. finishRefresh stops
 * the spinner after refreshDelay ms and then reports an empty adapter to OnEmptyListener. The
 * setters return this for chaining.
 */
package com.taldatec.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatec.listbase.R;
import com.taldatec.listbase.RefreshBaseAdapter;

/**
 * Description : recycler + swipeRefresh + loadmore组合
 * <p/>
 */
public class SwipeRefreshRecyclerView extends LinearLayout {

	/**
	 * Both values are read from XML attributes and default to true when the attribute is absent.
	 */
	private boolean refreshAble;
	private boolean loadMoreAble;
	private RecyclerView recyclerView;
	private SwipeRefreshLayout swipeRefreshLayout;
	private LinearLayout loadMoreView;
	private TextView loadingView, noMoreView;

	/**
	 * Refreshed only when scrolling goes idle after a downward scroll.
	 */
	private int totalItemCount;
	private int lastVisibleItem;
	/**
	 * With the default of 1, a load fires only once the last item itself is visible.
	 */
	private int threshold = 1;
	/**
	 * True blocks further load requests. It is set after a load fires, or when load more is turned
	 * off.
	 */
	private boolean loadMoreDisabled;
	/**
	 * Reflects only the last onScrolled delta before the scroll goes idle.
	 */
	private boolean scrolledDown;

	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;
	private OnEmptyListener emptyListener;
	/**
	 * Delay in milliseconds before finishRefresh stops the spinner. It defaults to 0.
	 */
	private int refreshDelay;

	public SwipeRefreshRecyclerView(Context context) {
		this(context, null);
	}

	public SwipeRefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipeRefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshRecyclerView);
		refreshAble = a.getBoolean(R.styleable.RefreshRecyclerView_refresh_able, true);
		loadMoreAble = a.getBoolean(R.styleable.RefreshRecyclerView_load_more_able, true);
		// This only writes a flag and touches no views, so it is safe to call before initView.
		setLoadMoreEnabled(loadMoreAble);
		a.recycle();

		initView(context);
	}

	private void initView(Context context) {
		// Passing this as the root attaches the inflated children to this LinearLayout and returns
		// this.
		View view = inflate(context, R.layout.swipe_refresh_layout, this);

		recyclerView = (RecyclerView) view.findViewById(R.id.waka_recycler_view);

		swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);

		loadMoreView = (LinearLayout) view.findViewById(R.id.load_more_view);
		loadingView =  (TextView) view.findViewById(R.id.loading_view);
		noMoreView =  (TextView) view.findViewById(R.id.no_more_view);

		// Only the XML value is applied here. setRefreshEnabled changes the layout directly and
		// leaves refreshAble unchanged.
		swipeRefreshLayout.setEnabled(refreshAble);

		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						if (scrolledDown) {
							// Requires a LinearLayoutManager or a subclass of it to be set; any
							// other manager throws ClassCastException.
							LinearLayoutManager manager = (LinearLayoutManager) SwipeRefreshRecyclerView.this.recyclerView.getLayoutManager();
							// load more
							totalItemCount = manager.getItemCount();
							lastVisibleItem = manager.findLastVisibleItemPosition();

							// Example: with 20 items and threshold 1, a last visible position of
							// 19 gives 20 <= 20, so it fires; a position of 18 gives 20 <= 19, so
							// it doesn't.
							if (!loadMoreDisabled && (totalItemCount <= (lastVisibleItem + threshold))) {
								if (loadMoreListener != null) {
									loadMoreListener.onLoadMore();
								}
								// Set even when no listener exists, so no new request occurs until
								// finishLoadMore or setLoadMoreEnabled(true).
								loadMoreDisabled = true;
							}
						}
						break;
					default:
						break;
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				scrolledDown = dy > 0;
			}
		});

		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				if (refreshListener != null) {
					refreshListener.onRefresh();
				}
			}
		});
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	public SwipeRefreshRecyclerView setRefreshEnabled(boolean refreshAble) {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setEnabled(refreshAble);
		}
		return this;
	}

	public SwipeRefreshRecyclerView setLoadMoreEnabled(boolean loadMoreAble) {
		this.loadMoreDisabled = !loadMoreAble;
		return this;
	}

	public SwipeRefreshRecyclerView setRefreshDistance(int distance) {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setDistanceToTriggerSync(distance);
		}
		return this;
	}

	public SwipeRefreshRecyclerView setProgressSize(int size) {
		if (swipeRefreshLayout != null) {
			swipeRefreshLayout.setSize(size);
		}
		return this;
	}

	public SwipeRefreshRecyclerView setLayoutManager(RecyclerView.LayoutManager manager) {
		if (recyclerView != null) {
			recyclerView.setLayoutManager(manager);
		}
		return this;
	}

	public SwipeRefreshRecyclerView setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
		if (recyclerView != null) {
			recyclerView.setItemAnimator(itemAnimator);
		}
		return this;
	}

	public SwipeRefreshRecyclerView addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
		if (recyclerView != null) {
			recyclerView.addItemDecoration(itemDecoration);
		}
		return this;
	}

	public SwipeRefreshRecyclerView setAdapter(RecyclerView.Adapter adapter) {
		if (recyclerView != null) {
			recyclerView.setAdapter(adapter);
		}
		return this;
	}

	public int getTotalItemCount() {
		// Requires an adapter to be set, because getAdapter() is dereferenced without a check.
		return recyclerView == null ? 0 : recyclerView.getAdapter().getItemCount();
	}

	public void hideFooter() {
		// No null checks, since these views exist once the constructor has run.
		loadMoreView.setVisibility(View.GONE);
		noMoreView.setVisibility(View.GONE);
	}

	public void finishLoadMore() {
		// Load more is re-armed at once, while the footer is hidden later on the UI thread through
		// post.
		loadMoreDisabled = false;
		if (loadMoreView != null) {
			loadMoreView.post(new Runnable() {

				@Override
				public void run() {
					loadMoreView.setVisibility(View.GONE);
				}
			});
		}
	}

	public void finishRefresh() {
		if (swipeRefreshLayout != null) {
			// The spinner stops after the refresh delay (0 unless set), then an empty list is reported.
			swipeRefreshLayout.postDelayed(new Runnable() {

				@Override
				public void run() {
					swipeRefreshLayout.setRefreshing(false);
					// The count is read after the delay, so it reflects the adapter at that
					// moment, not when finishRefresh was called.
					if (emptyListener != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0) {
						emptyListener.onListEmpty();
					}
				}
			}, refreshDelay);
		}
	}

	public SwipeRefreshRecyclerView setRefreshDelay(int refreshDelay) {
		this.refreshDelay = refreshDelay;
		return this;
	}

	/**
	 * With 0 the condition never holds, because the last visible position is at most count - 1 (or
	 * -1 when nothing is visible).
	 */
	public SwipeRefreshRecyclerView setLoadMoreThreshold(int threshold) {
		this.threshold = threshold;
		return this;
	}

	/**
	 * Back to the state after inflation: load more on, no footer, no refresh spinner.
	 */
	public void reset() {
		// Listeners, threshold and refresh delay are left unchanged.
		setLoadMoreEnabled(true);
		hideFooter();
		swipeRefreshLayout.setRefreshing(false);
	}

	public SwipeRefreshRecyclerView setOnEmptyListener(OnEmptyListener emptyListener) {
		this.emptyListener = emptyListener;
		return this;
	}

	public SwipeRefreshRecyclerView setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
		return this;
	}

	public SwipeRefreshRecyclerView setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		return this;
	}

	/**
	 * Called on the UI thread from the scroll listener, once per trigger.
	 */
	public interface OnLoadMoreListener {

		void onLoadMore();
	}

	public interface OnRefreshListener {

		void onRefresh();
	}

	/**
	 * Called from finishRefresh only when an adapter is set and it has zero items.
	 */
	public interface OnEmptyListener {

		void onListEmpty();
	}
}
