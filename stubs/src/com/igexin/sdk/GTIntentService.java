// A stand-in for com.igexin.sdk.GTIntentService of the GeTui push SDK (not served), not the real
// library: the SDK delivers each event as an intent to this service, which hands it to its callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * The intent's int extra "action" names the event, its extra "message" carries the value:
 * 10001 payload message (GTTransmitMessage), 10002 client id (String), 10007 online state (boolean),
 * 10008 service pid (int), 10006 and 10009 to 10012 command results (GTCmdMessage),
 * 10013 notification arrived and 10014 notification clicked (GTNotificationMessage).
 */
public abstract class GTIntentService extends Service {
    public static final String TAG = "GTIntentService";
    public static final String ACTION = "action";
    public static final String MESSAGE = "message";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            switch (intent.getIntExtra(ACTION, 0)) {
                case 10001:
                    onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(MESSAGE));
                    break;
                case 10002:
                    onReceiveClientId(this, intent.getStringExtra(MESSAGE));
                    break;
                case 10007:
                    onReceiveOnlineState(this, intent.getBooleanExtra(MESSAGE, false));
                    break;
                case 10008:
                    onReceiveServicePid(this, intent.getIntExtra(MESSAGE, 0));
                    break;
                case 10006:
                case 10009:
                case 10010:
                case 10011:
                case 10012:
                    onReceiveCommandResult(this, (GTCmdMessage) intent.getSerializableExtra(MESSAGE));
                    break;
                case 10013:
                    onNotificationMessageArrived(this, (GTNotificationMessage) intent.getSerializableExtra(MESSAGE));
                    break;
                case 10014:
                    onNotificationMessageClicked(this, (GTNotificationMessage) intent.getSerializableExtra(MESSAGE));
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
