package com.brimevex.common.per;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request: ZPermissions.with(activity).permissions(...).callbacks(...)
 * .request(). Permissions already held are answered at once; otherwise the system asks the user
 * and the activity passes the answer on through onRequestPermissionsResult (BaseActivity does).
 * Granted means every permission asked was granted; otherwise the denied ones are reported.
 */
public class ZPermissions {

    private static final int FIRST_REQUEST_CODE = 0x5A00;

    /** Requests waiting for the user's answer, by request code. */
    private static final SparseArray<ZPermissions> pending = new SparseArray<>();
    private static int nextRequestCode = FIRST_REQUEST_CODE;

    private final Activity activity;
    private String[] permissions = new String[0];
    private PermissionsCallbacks callbacks;
    private int requestCode;

    private ZPermissions(Activity activity) {
        this.activity = activity;
    }

    public static ZPermissions with(Activity activity) {
        return new ZPermissions(activity);
    }

    public ZPermissions permissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public ZPermissions callbacks(PermissionsCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public void request() {
        requestCode = nextRequestCode();
        if (denied().isEmpty()) {
            deliver();
            return;
        }
        pending.put(requestCode, this);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Activity activity) {
        ZPermissions request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        request.deliver();
    }

    /**
     * True when requestCode belongs to a request still waiting for its answer; the permissions
     * are then checked again and the answer is delivered.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data,
                                           Activity activity) {
        ZPermissions request = pending.get(requestCode);
        if (request == null) {
            return false;
        }
        pending.remove(requestCode);
        request.deliver();
        return true;
    }

    private void deliver() {
        if (callbacks == null) {
            return;
        }
        List<String> denied = denied();
        if (denied.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, new ArrayList<>(Arrays.asList(permissions)));
        } else {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static synchronized int nextRequestCode() {
        int code = nextRequestCode;
        // Request codes must fit in 16 bits; they wrap within the range kept for this class.
        nextRequestCode = code == 0xFFFF ? FIRST_REQUEST_CODE : code + 1;
        return code;
    }
}
