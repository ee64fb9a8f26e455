// Stands in for Progress of OkGo 3 (com.lzy.net:okgo), not served here: how far a download is.
package com.lzy.okgo.model;

public class Progress {

    /** Bytes expected in all, or -1 when the server did not say. */
    public long totalSize;

    /** Bytes received so far. */
    public long currentSize;
}
