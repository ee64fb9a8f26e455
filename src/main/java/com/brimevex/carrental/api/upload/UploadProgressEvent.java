package com.brimevex.carrental.api.upload;

/**
 * Posted on RxBus on every step of an upload: bytes written so far and total bytes.
 */
public class UploadProgressEvent {
    private final long current;
    private final long total;

    public UploadProgressEvent(long current, long total) {
        this.current = current;
        this.total = total;
    }

    public long getCurrent() {
        return current;
    }

    public long getTotal() {
        return total;
    }
}
