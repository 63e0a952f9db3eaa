/*
 * Carries one of two kinds of callback, depending on which interface method is called. As a
 * PermissionX result callback, it holds a web permission request and the owning
 * CustomWebChromeClient. On a grant, it passes the request to PermissionHandler with that client's
 * WebView. As an ExoPlayer ListenerSet event, it holds an event time and a payload and forwards
 * both to each AnalyticsListener, with kind picking one of eight events.
 */
package app.web;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher implements RequestCallback, ListenerSet.Event {
    /**
     * Picks the analytics event in invoke(); onResult does not read it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public EventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        PermissionRequest permissionRequest = (PermissionRequest) this.first;
        CustomWebChromeClient customWebChromeClient = (CustomWebChromeClient) this.second;
        // Only the client is null-checked; a null request is passed on, and PermissionHandler then
        // moves the WebView back if it has history.
        Intrinsics.checkNotNullParameter(customWebChromeClient, "this$0");
        // The runtime permission must be granted before the web request is handled; a denial ends
        // here.
        if (granted) {
            PermissionHandler.handlePermission(permissionRequest, customWebChromeClient.webView);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // kind selects which analytics event is forwarded to the listener
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) this.first, (Metadata) this.second);
                return;
            case 2:
                ((AnalyticsListener) listener).onVideoDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second);
                return;
            case 3:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.first, (Tracks) this.second);
                return;
            case 4:
                ((AnalyticsListener) listener).onAudioAttributesChanged((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second);
                return;
            case 5:
                ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second);
                return;
            case 6:
                ((AnalyticsListener) listener).onCues((AnalyticsListener.EventTime) this.first, (CueGroup) this.second);
                return;
            case 7:
                ((AnalyticsListener) listener).onVideoEnabled((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second);
                return;
            // Kinds 0 and 8 or higher land here and report a video codec error, so second must
            // then be an Exception.
            default:
                ((AnalyticsListener) listener).onVideoCodecError((AnalyticsListener.EventTime) this.first, (Exception) this.second);
                return;
        }
    }
}
