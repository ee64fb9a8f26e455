package com.brimevex.common.callback;

/**
 * Click on a list row whose item may be of more than one type, such as a group or a child row.
 */
public interface OnRecyclerViewItemClick2 {
    void onClick(Object data, int position);
}
