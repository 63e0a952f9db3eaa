// A stand-in for com.igexin.sdk.message.QueryTagCmdMessage of the GeTui push SDK (not served), not the real
// library: the result of a tag query.
package com.igexin.sdk.message;

public class QueryTagCmdMessage extends GTCmdMessage {
    public QueryTagCmdMessage(int action) {
        super(action);
    }
}
