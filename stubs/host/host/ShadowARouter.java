package host;

import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration, not app code: Android never calls Application.onTerminate on a device, but
 * Robolectric does after each test; there BasicApp's ARouter.destroy() would leave ARouter half torn
 * down for the next test's app start. ARouter stays as the first start initialised it.
 */
@Implements(value = ARouter.class, isInAndroidSdk = false)
public class ShadowARouter {
    @Implementation
    protected void destroy() {
    }
}
