// A stand-in for com.igexin.sdk.IUserLoggerInterface of the GeTui push SDK (not served), not the
// real library: receives the SDK's debug log lines.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
