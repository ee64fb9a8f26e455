package com.brimevex.common.per;

import java.util.List;

/**
 * Answer to a permission request made with ZPermissions (or to the overlay permission asked in
 * the base screens, which pass null lists).
 */
public interface PermissionsCallbacks {

    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
