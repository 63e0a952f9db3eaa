/*
 * Dialog button listener that cancels a load held up by an SSL error, whichever button index was
 * clicked.
 */
package app.web;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SslCancelClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslCancelClickListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Throws if the listener was built without a handler, before cancel() is reached.
        Intrinsics.checkNotNull(this.handler);
        this.handler.cancel();
    }
}
