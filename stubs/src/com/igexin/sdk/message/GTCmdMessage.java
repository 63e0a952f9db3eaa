// A stand-in for com.igexin.sdk.message.GTCmdMessage of the GeTui push SDK (not served), not the real
// library: a command result; its action names the command.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
