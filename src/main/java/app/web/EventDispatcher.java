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
    public final int kind;
    public final Object first;
    public final Object second;

    public EventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(boolean granted, List arrayList, List arrayList2) {
        PermissionRequest permissionRequest = (PermissionRequest) this.first;
        CustomWebChromeClient customWebChromeClient = (CustomWebChromeClient) this.second;
        Intrinsics.checkNotNullParameter(customWebChromeClient, "this$0");
        if (granted) {
            PermissionHandler.getInstance().getClass();
            PermissionHandler.handlePermission(permissionRequest, customWebChromeClient.webView);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // kind selects which analytics event is forwarded to the listener
        switch (this.kind) {
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onMetadata(eventTime, metadata);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                String str = (String) this.second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                analyticsListener2.onVideoDecoderReleased(eventTime2, str);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                Tracks tracks = (Tracks) this.second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                analyticsListener3.onTracksChanged(eventTime3, tracks);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
                analyticsListener4.onAudioAttributesChanged(eventTime4, audioAttributes);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                Player.Commands commands = (Player.Commands) this.second;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) listener;
                analyticsListener5.onAvailableCommandsChanged(eventTime5, commands);
                return;
            case 6:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.first;
                CueGroup cueGroup = (CueGroup) this.second;
                AnalyticsListener analyticsListener6 = (AnalyticsListener) listener;
                analyticsListener6.onCues(eventTime6, cueGroup);
                return;
            case 7:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener7 = (AnalyticsListener) listener;
                analyticsListener7.onVideoEnabled(eventTime7, decoderCounters);
                return;
            default:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.first;
                Exception exc = (Exception) this.second;
                AnalyticsListener analyticsListener8 = (AnalyticsListener) listener;
                analyticsListener8.onVideoCodecError(eventTime8, exc);
                return;
        }
    }
}
