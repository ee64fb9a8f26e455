/*
 * Base class for paged lists. A refresh or a load-more sets the page index, and the subclass's
 * requestPage then fetches that page. The subclass must report back through onPageLoaded (for a
 * Page wrapper) or onListLoaded (for a bare list), passing the requested page number as size. Each
 * model is turned into an item view model with convert and appended to items. viewState, hasMore
 * and footerState are updated so bound views can show error, empty or content states. Page 1
 * replaces the list and later pages append to it.
 */
package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableList;

import com.kelin.mvvmlight.base.ObservableArrayListEx;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.api.entity.Page;
import com.brimevex.common.utils.RxUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BasePageListViewModel<M, VM> extends BaseListViewModel {

  public final ObservableList<VM> items = new ObservableArrayListEx<>();

  /**
   * The 1-based index of the most recently requested page. It is reset to 1 on refresh and
   * incremented on each load-more.
   */
  private int pageIndex = 1;

  private int pageSize = 10;

  public void refresh() {
    // Shows the loading state first. onRefresh reached through refreshCommand leaves the current
    // view state as it is.
    viewState.set(MultiStateView.ViewState.LOADING);
    onRefresh();
  }

  @Override
  protected void onRefresh() {
    pageIndex = 1;
    footerState.set(0);
    requestPage(pageIndex, pageSize);
  }

  @Override
  protected void onLoadMore() {
    // The index is incremented before the request. If that page fails, applyPage or applyList
    // steps it back, so the next load-more asks for the same page again.
    pageIndex++;
    footerState.set(0);
    requestPage(pageIndex, pageSize);
  }

  public int getItemCount() {
    return items.size();
  }

  protected void onPageLoaded(Page<M> page, int size) {
    applyPage(page, size);
    loading.set(false);
  }

  private void applyPage(Page<M> page, int size) {
    if (page == null) {
      // size is the page number that was requested. For a failed later page, for example pageIndex
      // 3 with size 3, pageIndex drops back to 2. A failure reported for a different page leaves
      // the index alone, and page 1 is never decremented.
      if (size > 1 && size == pageIndex) {
        pageIndex--;
      }
      viewState.set(MultiStateView.ViewState.ERROR);
      footerState.set(2);
    } else {
      // Page 1 replaces everything, and hasMore takes the server's flag. Later pages use that flag
      // only to choose the footer state.
      if (size == 1) {
        ((ObservableArrayListEx) items).a(false);
        items.clear();
        int itemCount = page.getCount();
        hasMore.set(page.hasMore());
        addItems(page.getList());
        if (itemCount == 0) {
          viewState.set(MultiStateView.ViewState.EMPTY);
        } else {
          viewState.set(MultiStateView.ViewState.CONTENT);
        }
        footerState.set(2);
        onLoadDelay(page.getPageNo(), page.getPageSize(), page.getTotal());
      } else {
        // An empty later page adds no items but still sets the footer: 1 if the server reports
        // more pages, 3 if not.
        if (page.getCount() > 0) {
          addItems(page.getList());
          onLoadDelay(page.getPageNo(), page.getPageSize(), page.getTotal());
        }
        if (page.hasMore()) {
          footerState.set(1);
        } else {
          footerState.set(3);
        }
      }
    }
  }

  protected void onLoadDelay(int page, int pageSize, long thisLoaded) {
  }

  private void addItems(List<M> items) {
    // Positions passed to OnItemCreateListener continue from the current list size. For example,
    // with 10 items already loaded, the new items receive positions 10, 11, 12 and so on.
    int count = this.items.size();
    List<VM> temp = new ArrayList<>();
    for (M m : items) {
      VM vm = convert(m);
      if (vm instanceof OnItemCreateListener) {
        ((OnItemCreateListener) vm).onItemCreate(this, count);
      }
      count++;
      temp.add(vm);
    }
    // The whole batch is converted first, so every listener has run before any new item appears in
    // items.
    this.items.addAll(temp);
    ((ObservableArrayListEx) this.items).a(true);
    ((ObservableArrayListEx) this.items).a();
  }

  protected void onListLoaded(List<M> list, int size) {
    applyList(list, size);
    loading.set(false);
  }

  private void applyList(List<M> list, int size) {
    if (list == null) {
      if (size > 1 && size == pageIndex) {
        pageIndex--;
      }
      viewState.set(MultiStateView.ViewState.ERROR);
      footerState.set(2);
    } else {
      if (size == 1) {
        ((ObservableArrayListEx) items).a(false);
        items.clear();
        int itemCount = list.size();
        // With no server flag, a full page is taken to mean more may follow. With pageSize 10, a
        // first page of 10 items sets hasMore to true and a page of 7 sets it to false.
        hasMore.set(itemCount >= pageSize);
        addItems(list);
        if (itemCount == 0) {
          viewState.set(MultiStateView.ViewState.EMPTY);
        } else {
          viewState.set(MultiStateView.ViewState.CONTENT);
        }
        footerState.set(2);
      } else {
        if (list.size() > 0) {
          addItems(list);
        }
        // Exactly pageSize items means another page may exist. For example, 10 of 10 gives footer
        // 1, while 4 of 10 gives 3.
        if (list.size() == pageSize) {
          footerState.set(1);
        } else {
          footerState.set(3);
        }
      }
    }
  }

  // Creates count items with the creator after a short delay and loads them as a list.
  protected void loadDelayed(int page, final int count, final DataCreator<M> creator) {
    // Waits 800 ms on the schedulers chosen by RxUtils.applySchedulers. It then passes the built
    // list to onListLoaded with page as the size argument, so page 1 replaces the items.
    Observable.timer(800, TimeUnit.MILLISECONDS)
        .compose(RxUtils.applySchedulers())
        .subscribe(aLong -> createAndLoad(count, creator, page, aLong));
  }

  private void createAndLoad(int count, DataCreator creator, int page, Long aLong)
      throws Exception {
    List<M> list = new ArrayList<>();
    // creator receives indexes 0 to count-1. A count of 0 gives an empty list, which on page 1
    // shows the empty state.
    for (int i = 0; i < count; i++) {
      list.add((M) creator.create(i));
    }
    onListLoaded(list, page);
  }

  /**
   * Implementations report the result through onPageLoaded or onListLoaded with the same
   * pageIndex, passing null on failure. The loading flag is cleared only in those callbacks.
   */
  protected abstract void requestPage(int pageIndex, int pageSize);

  /**
   * Maps one model to its item view model. If the result implements OnItemCreateListener, it is
   * told its position before being added.
   */
  protected abstract VM convert(M m);

  public interface DataCreator<T> {
    T create(int index);
  }

  public interface OnItemClickListener<M> {
    void onItemClick(M item);
  }

  public interface OnItemCreateListener {
    void onItemCreate(BasePageListViewModel vm, int position);
  }
}
