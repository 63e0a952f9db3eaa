package app.web;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher implements w1.a_2, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(boolean granted, ArrayList arrayList, ArrayList arrayList2) {
        PermissionRequest permissionRequest = (PermissionRequest) this.first;
        CustomWebChromeClient customWebChromeClient = (CustomWebChromeClient) this.second;
        z2.f_2.f(customWebChromeClient, "this$0");
        if (granted) {
            PermissionHandler.getInstance().getClass();
            PermissionHandler.handlePermission(permissionRequest, customWebChromeClient.webView);
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, iArr);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // kind selects which analytics event is forwarded to the listener
        switch (this.kind) {
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.D(eventTime, metadata, analyticsListener);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                String str = (String) this.second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.m0(eventTime2, str, analyticsListener2);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                Tracks tracks = (Tracks) this.second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.Z(eventTime3, tracks, analyticsListener3);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                AudioAttributes audioAttributes = (AudioAttributes) this.second;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.L(eventTime4, audioAttributes, analyticsListener4);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                Player.Commands commands = (Player.Commands) this.second;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.S(eventTime5, commands, analyticsListener5);
                return;
            case 6:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.first;
                CueGroup cueGroup = (CueGroup) this.second;
                AnalyticsListener analyticsListener6 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.N(eventTime6, cueGroup, analyticsListener6);
                return;
            case 7:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener7 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.a0(eventTime7, decoderCounters, analyticsListener7);
                return;
            default:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.first;
                Exception exc = (Exception) this.second;
                AnalyticsListener analyticsListener8 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.o0(eventTime8, exc, analyticsListener8);
                return;
        }
    }
}
