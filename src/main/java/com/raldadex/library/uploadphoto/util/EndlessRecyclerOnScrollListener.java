package com.raldadex.library.uploadphoto.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore when the list is scrolled to its end, then holds further calls until the item
 * count has changed. Pages start at 1, so the first call receives 2.
 */
public abstract class EndlessRecyclerOnScrollListener extends
    RecyclerView.OnScrollListener {
  private boolean loading = false;
  private int previousTotal = 0;
  private int visibleThreshold;
  private int currentPage = 1;

  private LinearLayoutManager layoutManager;

  public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public void setVisibleThreshold(int visibleThreshold) {
    this.visibleThreshold = visibleThreshold;
  }

  /**
   * Only the page and the count baseline are reset. A pending loading flag stays as it is.
   */
  public void reset(){
    currentPage=1;
    previousTotal=0;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int visibleItemCount = recyclerView.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    // Loading clears only once the item count has changed (grown, or another directory shown).
    if (loading) {
      if (totalItemCount != previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    } else if (firstVisibleItem + visibleItemCount >= totalItemCount) {
      currentPage++;

      onLoadMore(currentPage);

      loading = true;
      previousTotal = totalItemCount;
    }
  }

  public abstract void onLoadMore(int current_page);
}
