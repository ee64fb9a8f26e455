/*
 * Holds app-wide settings: an in-memory mock flag and the choice of server base address, which is
 * read from Prefser preferences each time it is asked for.
 */
package com.brimevex.carrental.di.manager;

import android.content.Context;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.di.cm.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrefManager {
    @Inject
    Prefser prefser;

    @Inject
    @ForApplication
    Context context;

    /**
     * Kept only in this object and never written to preferences, so it starts as false whenever a
     * new PrefManager is built.
     */
    private boolean mockEnabled = false;

    @Inject
    public PrefManager() {
    }

    public boolean getMockEnabled() {
        return mockEnabled;
    }

    public void setMockEnabled(boolean mockEnabled) {
        this.mockEnabled = mockEnabled;
    }

    // Picks the server selected by the "test_server_no" preference.
    public String getBaseUrl() {
        String baseUrl = "https://biz.service.example/";
        // A missing preference counts as 0, the default server; any value other than 0 to 3 falls
        // through and keeps the default set above.
        int testServerNo = this.prefser.get("test_server_no", Integer.class, Integer.valueOf(0)).intValue();
        if (testServerNo == 0) {
            baseUrl = "https://biz.service.example/";
        } else if (testServerNo == 1) {
            baseUrl = "http://rd.service.example:8765/";
        } else if (testServerNo == 2) {
            // Slots 2 and 3 read a user-set address, falling back to the default address when none
            // is stored.
            baseUrl = this.prefser.get("test_server1", String.class, "https://biz.service.example/");
        } else if (testServerNo == 3) {
            baseUrl = this.prefser.get("test_server2", String.class, "https://biz.service.example/");
        }
        return baseUrl;
    }
}
