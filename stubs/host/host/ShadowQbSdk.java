package host;

import android.content.Context;
import com.tencent.smtt.sdk.QbSdk;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration, not app code: X5 reads /proc/self/cmdline, which on the JVM is the java
 * process; Android answers with the app's process, so this reads the app's own pid's cmdline.
 */
@Implements(value = QbSdk.class, isInAndroidSdk = false)
public class ShadowQbSdk {
    @Implementation
    public static String getCurrentProcessName(Context context) {
        try {
            String cmdline = new String(Files.readAllBytes(Paths.get("/proc/" + android.os.Process.myPid() + "/cmdline")),
                    StandardCharsets.UTF_8);
            int end = cmdline.indexOf('\0');
            return end < 0 ? cmdline : cmdline.substring(0, end);
        } catch (Exception e) {
            return null;
        }
    }
}
