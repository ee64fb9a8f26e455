// Stands in for MultiStateView (com.kennyc:multistateview), which no registry here serves: a frame
// that shows one of four views by state. The child given in the layout is the CONTENT view; the
// LOADING, EMPTY and ERROR views are made here. EMPTY and ERROR are TextViews (image on top, text
// below) with the ids retry_empty and retry_error, so a screen can set their text, image and click.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brimevex.carrental.R;

public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private final View loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private View contentView;
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        loadingView = progressBar;
        emptyView = newStateText(context, R.id.retry_empty, "暂无数据");
        errorView = newStateText(context, R.id.retry_error, "加载失败，点击重试");
        super.addView(loadingView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        super.addView(emptyView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showState();
    }

    private static TextView newStateText(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setCompoundDrawablePadding((int) (12 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** A child added from the layout (or later by code) becomes the CONTENT view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child != loadingView && child != emptyView && child != errorView) {
            contentView = child;
            showState();
        }
    }

    public View getView(ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case EMPTY:
                return emptyView;
            case ERROR:
                return errorView;
            default:
                return contentView;
        }
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state != viewState) {
            viewState = state;
            showState();
        }
    }

    private void showState() {
        loadingView.setVisibility(viewState == ViewState.LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(viewState == ViewState.EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(viewState == ViewState.ERROR ? VISIBLE : GONE);
        if (contentView != null) {
            contentView.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
    }
}
