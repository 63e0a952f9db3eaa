package coroutines

/**
 * A coroutine frame that can report the frame of its caller.
 */
public interface CallerFrame {
    /**
     * Null when there is no caller frame to report.
     */
    public val callerFrame: CallerFrame?
}
