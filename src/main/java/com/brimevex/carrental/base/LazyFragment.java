/*
 * Gates a subclass's data loading on two flags that different lifecycle paths set, with
 * tryLoadData as the single check that both paths go through.
 */
package com.brimevex.carrental.base;

import android.os.Bundle;
import android.view.View;

import com.kennyc.view.MultiStateView;

/**
 * Defers lazyLoad until the view is ready and the page is visible. Subclasses must call
 * markViewCreated themselves, because onViewCreated does not. lazyLoad runs again each time the
 * page becomes visible.
 */
public abstract class LazyFragment extends BaseFragment {


    protected boolean userVisible;
    private boolean viewCreated;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super rather than taken from the argument; hiding clears
        // only userVisible, so viewCreated stays true for the next showing.
        if (this.getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();

        } else {
            userVisible = false;
            onUserInvisible();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hint defaults to true, so a fragment outside a pager counts as visible here and
        // markViewCreated alone can start the first load.
        if(this.getUserVisibleHint()){
            userVisible = true;
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Returns true only for CONTENT with size 0 or less, or for a state none of the checks name;
     * e.g. CONTENT with size 3 gives false, CONTENT with size 0 gives true.
     */
    protected boolean isViewStateReady(MultiStateView vew, int size){
        MultiStateView.ViewState state = vew.getViewState();
        if(state == MultiStateView.ViewState.LOADING){
            return false;
        }

        if(state == MultiStateView.ViewState.CONTENT && size > 0) {
            return false;
        }

        if(state == MultiStateView.ViewState.EMPTY){
            return false;
        }

        if(state == MultiStateView.ViewState.ERROR){
            return false;
        }

        return true;
    }


    protected void onUserVisible(){
        tryLoadData();
    }

    /**
     * If the page is already visible, this loads at once.
     */
    protected void markViewCreated() {
        viewCreated = true;
        tryLoadData();
    }

    private void tryLoadData() {
        if (viewCreated && userVisible) {
            lazyLoad();
        }
    }



    protected void onUserInvisible() {

    }

    protected abstract void lazyLoad();

}
