// A stand-in for com.igexin.sdk.message.FeedbackCmdMessage of the GeTui push SDK (not served), not the real
// library: the result of a feedback.
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {
    public FeedbackCmdMessage(int action) {
        super(action);
    }
}
