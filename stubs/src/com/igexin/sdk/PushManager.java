// A stand-in for com.igexin.sdk.PushManager of the GeTui push SDK (not served), not the real
// library: no push connection is made; messages reach the app's GTIntentService as intents.
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize " + context.getPackageName());
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /**
     * A feedback is accepted for a task and message id with an action id of 90001 to 90999.
     */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        boolean sent = context != null && !TextUtils.isEmpty(taskid) && !TextUtils.isEmpty(messageid)
                && actionid >= 90001 && actionid <= 90999;
        log("sendFeedbackMessage " + taskid + " " + messageid + " " + actionid + " " + sent);
        return sent;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
