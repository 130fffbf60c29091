// Stand-in for the maker's base library (not served by any registry): runtime permission request builder.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * If the permission is held, calls {@link ACallback#onGranted()} at once; otherwise shows the
 * description as a toast and asks Android from the top activity. The answer to that request is
 * not reported back: onGranted runs on the next request() after the user has granted it.
 */
public class StkPermissionHelper {

    /** The maker's name for the permission to read the device's pictures. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final int REQUEST_CODE = 0x5354;

    private final String mPermission;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String permission) {
        mPermission = permission;
    }

    public static StkPermissionHelper permission(String name) {
        if (ACCESS_IMAGE_VIDEO.equals(name)) {
            name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return new StkPermissionHelper(name);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (ContextCompat.checkSelfPermission(Utils.getApp(), mPermission) == PackageManager.PERMISSION_GRANTED) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        if (!TextUtils.isEmpty(mDesc)) {
            ToastUtils.showShort(mDesc);
        }
        ActivityCompat.requestPermissions(activity, new String[]{mPermission}, REQUEST_CODE);
    }

    public abstract static class ACallback {
        public void onGranted() {
        }
    }
}
