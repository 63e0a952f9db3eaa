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
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(boolean granted, List arrayList, List arrayList2) {
        GeolocationPermissionsCallback geolocationPermissionsCallback = (GeolocationPermissionsCallback) this.first;
        String origin = (String) this.second;
        Intrinsics.checkNotNullParameter(geolocationPermissionsCallback, "$callback");
        Intrinsics.checkNotNullParameter(origin, "$origin");
        if (granted) {
            geolocationPermissionsCallback.invoke(origin, true, false);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onDeviceInfoChanged(eventTime, deviceInfo);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                String str = (String) this.second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                analyticsListener2.onAudioDecoderReleased(eventTime2, str);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                analyticsListener3.onAudioEnabled(eventTime3, decoderCounters);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                Exception exc = (Exception) this.second;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
                analyticsListener4.onAudioSinkError(eventTime4, exc);
                return;
            default:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                MediaLoadData mediaLoadData = (MediaLoadData) this.second;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) listener;
                analyticsListener5.onDownstreamFormatChanged(eventTime5, mediaLoadData);
                return;
        }
    }
}
