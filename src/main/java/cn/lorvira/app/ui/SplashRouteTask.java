/*
 * Runs a routing step chosen by kind, and only kind 3 acts. For kind 3, first must be an Activity.
 * It routes to MainActivity when AppConfig reports a native core, and otherwise to the common web
 * view page with the meta host as "url". It then finishes that activity. Other kinds return at
 * once.
 */
package cn.lorvira.app.ui;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import config.AppConfig;

public final class SplashRouteTask implements Runnable {
    public final Object first;
    public final int kind;

    public SplashRouteTask(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3:
                // Throws ClassCastException if kind 3 was paired with something other than an
                // Activity.
                Activity activity = (Activity) this.first;
                if (AppConfig.INSTANCE.isNativeCore()) {
                    ARouter.getInstance().build("/app/activity/MainActivity").navigation(activity);
                } else {
                    ARouter.getInstance().build("/ytxLibraryBase/activity/CommonWebViewActivity").withString("url", AppConfig.INSTANCE.getMetaHost()).navigation(activity);
                }
                activity.finish();
                return;
            default:
                return;
        }
    }
}
