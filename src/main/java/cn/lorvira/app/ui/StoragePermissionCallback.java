/*
 * Receives a PermissionX request result and logs it, with the all-granted flag and both permission
 * lists; nothing is retried or shown to the user.
 */
package cn.lorvira.app.ui;

import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class StoragePermissionCallback implements RequestCallback {
    public final int kind;

    public StoragePermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        // kind 3: the storage permissions asked when a web page opens
        LogUtils.i("storage permission allGranted=" + granted + " granted=" + grantedList + " denied=" + deniedList);
    }
}
