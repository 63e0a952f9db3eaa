// A stand-in for com.igexin.sdk.message.SetTagCmdMessage of the GeTui push SDK (not served), not the real
// library: the result of setting tags.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    public SetTagCmdMessage(int action) {
        super(action);
    }
}
