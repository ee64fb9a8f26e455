/*
 * Holds the observable state that list screens share: a view state, a loading flag, a more-pages
 * flag and a footer state. It exposes refresh and load-more commands. Both commands ignore their
 * Integer argument and call overridable hooks, which do nothing here.
 */
package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.kelin.mvvmlight.command.ReplyCommand;

public class BaseListViewModel {
  public ObservableField viewState = new ObservableField();

  public final ObservableBoolean loading = new ObservableBoolean(false);

  public final ObservableBoolean hasMore = new ObservableBoolean(true);

  /**
   * The footer state is a plain int code. BasePageListViewModel sets it to 0 when a request
   * starts, to 2 after an error or a first-page load, and to 1 or 3 after a later page, depending
   * on whether more pages may follow.
   */
  public final ObservableInt footerState = new ObservableInt(0);

  public BaseListViewModel() {
    // Each command discards the Integer it receives, so callers cannot pass a page number through
    // it.
    refreshCommand = new ReplyCommand<>(integer -> handleRefresh(integer));
    loadMoreCommand = new ReplyCommand<>(integer -> handleLoadMore(integer));
  }

  private void handleRefresh(Integer integer) {
    onRefresh();
  }

  private void handleLoadMore(Integer integer) {
    onLoadMore();
  }

  public final ReplyCommand<Integer> refreshCommand;

  public final ReplyCommand<Integer> loadMoreCommand;

  protected void onRefresh() {
  }

  protected void onLoadMore() {
  }
}
