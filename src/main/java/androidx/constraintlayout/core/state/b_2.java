package androidx.constraintlayout.core.state;

import com.blankj.utilcode.util.LogUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class b_2 implements RequestCallback {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        // kind 3: the storage permissions asked when a web page opens
        LogUtils.i("storage permission allGranted=" + granted + " granted=" + grantedList + " denied=" + deniedList);
    }
}
