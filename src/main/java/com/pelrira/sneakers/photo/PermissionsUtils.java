/*
 * Wraps the runtime permission check for the camera and storage. Each public method passes its
 * permission and request code to check. check answers true when the permission is granted;
 * otherwise it starts the system request and answers false.
 */
package com.pelrira.sneakers.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks a permission and, when it is missing, asks for it; the answer comes back to the
 * activity's onRequestPermissionsResult with request code camera 1, read 2, write 3.
 */
public class PermissionsUtils {
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_READ_STORAGE = 2;
    public static final int REQUEST_WRITE_STORAGE = 3;

    public static boolean checkCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    public static boolean checkReadStoragePermission(Activity activity) {
        return check(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_STORAGE);
    }

    public static boolean checkWriteStoragePermission(Activity activity) {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE);
    }

    private static boolean check(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // A false result only means the request was started; the caller must wait for
        // onRequestPermissionsResult with the matching code before using the feature.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
