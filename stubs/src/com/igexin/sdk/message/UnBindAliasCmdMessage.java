// A stand-in for com.igexin.sdk.message.UnBindAliasCmdMessage of the GeTui push SDK (not served), not the real
// library: the result of unbinding an alias.
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends GTCmdMessage {
    public UnBindAliasCmdMessage(int action) {
        super(action);
    }
}
