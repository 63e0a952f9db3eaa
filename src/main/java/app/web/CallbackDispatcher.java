/*
 * One small object serves two roles. As a PermissionX request callback, it answers a pending
 * geolocation request. As an ExoPlayer ListenerSet event, it forwards one analytics event to each
 * listener. What first and second must hold depends on the role: a callback and an origin string
 * for onResult, or an event time and a payload for invoke, where kind chooses the event.
 */
package app.web;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements RequestCallback, ListenerSet.Event {
    /**
     * Chooses the analytics callback in invoke(); onResult never reads it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(boolean granted, List grantedList, List deniedList) {
        GeolocationPermissionsCallback geolocationPermissionsCallback = (GeolocationPermissionsCallback) this.first;
        String origin = (String) this.second;
        // The casts above run first, so a wrong type fails with ClassCastException, and a null
        // value fails here instead.
        Intrinsics.checkNotNullParameter(geolocationPermissionsCallback, "$callback");
        Intrinsics.checkNotNullParameter(origin, "$origin");
        // Only a grant is reported: the origin is allowed, and the false flag asks that the choice
        // not be retained.
        if (granted) {
            geolocationPermissionsCallback.invoke(origin, true, false);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kinds 1 to 4 pick specific events; any other kind, 0 included, falls through to the
        // downstream format change, so second must then be MediaLoadData.
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) listener).onDeviceInfoChanged((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second);
                return;
            case 2:
                ((AnalyticsListener) listener).onAudioDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second);
                return;
            case 3:
                ((AnalyticsListener) listener).onAudioEnabled((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second);
                return;
            case 4:
                ((AnalyticsListener) listener).onAudioSinkError((AnalyticsListener.EventTime) this.first, (Exception) this.second);
                return;
            default:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second);
                return;
        }
    }
}
