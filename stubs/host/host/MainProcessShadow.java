package host;

import android.os.Process;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * Host configuration, not app code: Android names an app's main process after its package. Under
 * Robolectric the app's pid is that of a helper process whose cmdline is exactly the package name,
 * so that /proc/<pid>/cmdline reads as it does on a device.
 */
@Implements(Process.class)
public class MainProcessShadow extends ShadowProcess {
    public static final String PROCESS_NAME = "com.belromex.shucang";
    /** When set, the pid the app sees instead of the main process's (e.g. another process's). */
    public static int pidOverride;
    private static java.lang.Process helper;

    @Implementation
    protected static int myPid() {
        return pidOverride != 0 ? pidOverride : mainPid();
    }

    public static synchronized int mainPid() {
        if (helper == null) {
            try {
                helper = new ProcessBuilder("bash", "-c", "exec -a " + PROCESS_NAME + " cat").start();
                Thread.sleep(100);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            java.lang.Process started = helper;
            Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        }
        return (int) helper.pid();
    }
}
