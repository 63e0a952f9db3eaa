package app.web;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

import java.util.ArrayList;

public final class CallbackDispatcher implements w1.a_2, ListenerSet.Event {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(boolean granted, ArrayList arrayList, ArrayList arrayList2) {
        GeolocationPermissionsCallback geolocationPermissionsCallback = (GeolocationPermissionsCallback) this.first;
        String origin = (String) this.second;
        z2.f_2.f(geolocationPermissionsCallback, "$callback");
        z2.f_2.f(origin, "$origin");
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
                DefaultAnalyticsCollector.m(eventTime, deviceInfo, analyticsListener);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                String str = (String) this.second;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.T(eventTime2, str, analyticsListener2);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.l0(eventTime3, decoderCounters, analyticsListener3);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.first;
                Exception exc = (Exception) this.second;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.Q(eventTime4, exc, analyticsListener4);
                return;
            default:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.first;
                MediaLoadData mediaLoadData = (MediaLoadData) this.second;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.C(eventTime5, mediaLoadData, analyticsListener5);
                return;
        }
    }
}
