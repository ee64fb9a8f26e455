package com.brimevex.carrental.api.entity;

import java.util.List;

/**
 * One page of a paged list, as the server sends it: the rows, the page number (from 1), the rows
 * per page asked for, and the total rows of the whole list.
 */
public class Page<T> {
    private List<T> list;
    private int pageNo;
    private int pageSize;
    private long total;

    public List<T> getList() {
        return list;
    }

    /**
     * Rows on this page.
     */
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotal() {
        return total;
    }

    /**
     * True while rows follow this page.
     */
    public boolean hasMore() {
        return (long) pageNo * pageSize < total;
    }
}
