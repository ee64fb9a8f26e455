// Stands in for PermissionHelper of NoPermission (ru.alexbykov:nopermission), which no registry here
// serves: asks Android for runtime permissions and calls back granted, denied or "never ask again".
package ru.alexbykov.nopermission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static final int REQUEST_CODE = 0x4e50;

    private final Activity activity;
    private String[] permissions = new String[0];
    private Runnable onGranted;
    private Runnable onDenied;
    private Runnable onNeverAskAgain;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public PermissionHelper request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper check(String... permissions) {
        return request(permissions);
    }

    public PermissionHelper with(String... permissions) {
        return request(permissions);
    }

    public PermissionHelper onGranted(Runnable onGranted) {
        this.onGranted = onGranted;
        return this;
    }

    /** Same as onGranted. */
    public PermissionHelper a(Runnable onGranted) {
        return onGranted(onGranted);
    }

    public PermissionHelper onDenied(Runnable onDenied) {
        this.onDenied = onDenied;
        return this;
    }

    /** Same as onDenied. */
    public PermissionHelper b(Runnable onDenied) {
        return onDenied(onDenied);
    }

    /** Called instead of the denied callback when the user ticked "don't ask again" for a refused permission. */
    public PermissionHelper c(Runnable onNeverAskAgain) {
        this.onNeverAskAgain = onNeverAskAgain;
        return this;
    }

    /** Asks for the permissions set last; with all of them already granted it calls back at once. */
    public void start() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            run(onGranted);
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /** Same as start(). */
    public void request() {
        start();
    }

    /** To be called from the activity's onRequestPermissionsResult. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        boolean neverAskAgain = false;
        boolean denied = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        if (!denied) {
            run(onGranted);
        } else if (neverAskAgain && onNeverAskAgain != null) {
            onNeverAskAgain.run();
        } else {
            run(onDenied);
        }
    }

    /** Opens this app's page in the system settings, where the user can grant what was refused. */
    public void b() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
