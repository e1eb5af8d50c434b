/*
 * Builds one result per permission, in the array's order, from PackageManager.checkPermission,
 * each PERMISSION_GRANTED or PERMISSION_DENIED, and passes them to the activity's
 * onRequestPermissionsResult under requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Before runtime permissions, reports to the activity whether each permission is granted.
 */
public class PermissionRequestTask implements Runnable {
    public final String[] permissions;
    /**
     * Must implement ActivityCompat.OnRequestPermissionsResultCallback, or the final cast throws
     * ClassCastException.
     */
    public final Activity activity;
    public final int requestCode;

    public PermissionRequestTask(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // An empty permissions array gives an empty result array, and the callback still runs.
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
