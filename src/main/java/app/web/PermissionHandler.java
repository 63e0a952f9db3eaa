/*
 * Decides whether a web page's permission request is granted. It grants every requested resource
 * only for origins whose first host label and domain suffix match fixed patterns. It also offers a
 * lazily created shared instance.
 */
package app.web;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebView;

public final class PermissionHandler {

    public static PermissionHandler instance;

    public static void handlePermission(PermissionRequest permissionRequest, WebView webView) {
        boolean matched = false;
        // Runs only on API 22 and later; on older systems the request is left untouched.
        if (Build.VERSION.SDK_INT > 21) {
            if (permissionRequest != null && permissionRequest.getOrigin() != null) {
                LogUtils.d("WBH5FaceVerifySDK", "enterTrtcFaceVerify getOrigin()!=null");
                String url = permissionRequest.getOrigin().toString();
                // An origin string without "//" makes the split index throw, and the catch below
                // turns that into no match.
                try {
                    // first label of the origin's host name, on the face verification domains only
                    String firstLabel = url.split("//")[1].split("\\.")[0];
                    String host = permissionRequest.getOrigin().getHost();
                    LogUtils.i("WBH5FaceVerifySDK", "isTencentH5FaceVerify thirdUrlName=" + firstLabel);
                    // Both conditions must hold: a first label containing "kyc" or "ida", and a
                    // non-null host ending in one of two listed suffixes.
                    if ((firstLabel.contains("kyc") || firstLabel.contains("ida")) && host != null
                            && (host.endsWith(".qcloud.com") || host.endsWith(".webank.com"))) {
                        matched = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (matched) {
                    // Grants exactly the resources the page asked for.
                    permissionRequest.grant(permissionRequest.getResources());
                    return;
                }
                // A request from a non-matching origin is neither granted nor denied by this
                // method.
                return;
            }
            // A non-null request with a null origin skips both branches.
            if (permissionRequest == null) {
                LogUtils.d("WBH5FaceVerifySDK", "enterTrtcFaceVerify request==null");
                if (webView == null || !webView.canGoBack()) {
                    return;
                }
                // With no request, the WebView goes back one page when it has history.
                webView.goBack();
            }
        }
    }

    /**
     * Creates the instance on the first call; the class lock makes concurrent callers share one
     * object.
     */
    public static synchronized PermissionHandler getInstance() {
        PermissionHandler permissionHandler;
        synchronized (PermissionHandler.class) {
            if (instance == null) {
                instance = new PermissionHandler();
            }
            permissionHandler = instance;
        }
        return permissionHandler;
    }
}
