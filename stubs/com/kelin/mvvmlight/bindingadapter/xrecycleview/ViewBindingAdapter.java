// Stands in for the XRecyclerView binding adapters of the modified MVVMLight library
// (com.kelin.mvvmlight), which no registry here serves: bind pull-to-refresh and load-more to the
// view model's commands, whether more pages may be loaded, and the state of the last request.
package com.kelin.mvvmlight.bindingadapter.xrecycleview;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    /** State of the running request, as the page-list view models set it. */
    private static final int STATE_LOADING = 0;
    private static final int STATE_PAGE_LOADED = 1;
    private static final int STATE_REFRESHED = 2;
    private static final int STATE_NO_MORE = 3;

    /**
     * Pulling down runs refreshCommand, reaching the end runs loadMoreCommand. Each command is run
     * with the number of rows shown (commands made with a no-argument action ignore it).
     */
    public static void a(XRecyclerView view, ReplyCommand<Integer> refreshCommand, ReplyCommand<Integer> loadMoreCommand) {
        view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                run(view, refreshCommand);
            }

            @Override
            public void onLoadMore() {
                run(view, loadMoreCommand);
            }
        });
    }

    private static void run(XRecyclerView view, ReplyCommand<Integer> command) {
        if (command != null) {
            int rows = view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
            command.execute();
            command.execute(rows);
        }
    }

    /** Whether reaching the end of the list loads another page. */
    public static void a(XRecyclerView view, boolean loadMoreEnabled) {
        view.setLoadingMoreEnabled(loadMoreEnabled);
    }

    /**
     * 0 a request runs; 1 a further page arrived and more may follow; 2 a refresh ended (with data
     * or an error); 3 the last page arrived.
     */
    public static void a(XRecyclerView view, int state) {
        switch (state) {
            case STATE_PAGE_LOADED:
                view.loadMoreComplete();
                break;
            case STATE_REFRESHED:
                view.refreshComplete();
                view.setNoMore(false);
                break;
            case STATE_NO_MORE:
                view.setNoMore(true);
                break;
            case STATE_LOADING:
            default:
                break;
        }
    }
}
