/*
 * Verifies that the two dispatcher classes route a numeric kind to the matching AnalyticsListener
 * callback. A proxy listener records every call it receives. assertForwards invokes one dispatcher
 * against that proxy and checks that exactly one callback ran, by name, with the shared EventTime
 * and the payload instance given to the constructor. Each test walks a table whose row order
 * defines the kind number, starting at 1.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    /**
     * One EventTime is shared by every dispatcher, so assertSame can show it is passed through
     * rather than rebuilt.
     */
    private final AnalyticsListener.EventTime time =
            new AnalyticsListener.EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
    private final List<Object[]> calls = new ArrayList<>();
    /**
     * Records the method name and the first two arguments of each call, so every checked callback
     * must take the event time first and the payload second; returning null suits the void
     * callbacks.
     */
    private final AnalyticsListener listener = (AnalyticsListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{AnalyticsListener.class}, (proxy, method, args) -> {
                calls.add(new Object[]{method.getName(), args[0], args[1]});
                return null;
            });

    private void assertForwards(ListenerSet.Event<Object> event, String method, Object data) {
        // Clearing first keeps each check independent of the invocations made earlier in the loop.
        calls.clear();
        event.invoke(listener);
        assertEquals(1, calls.size());
        assertEquals(method, calls.get(0)[0]);
        assertSame(time, calls.get(0)[1]);
        assertSame(data, calls.get(0)[2]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventDispatcherForwardsEachKind() {
        Object[][] kinds = {
                {new Metadata(), "onMetadata"}, {"decoder", "onVideoDecoderReleased"}, {Tracks.EMPTY, "onTracksChanged"},
                {AudioAttributes.DEFAULT, "onAudioAttributesChanged"}, {Player.Commands.EMPTY, "onAvailableCommandsChanged"},
                {CueGroup.EMPTY_TIME_ZERO, "onCues"}, {new DecoderCounters(), "onVideoEnabled"}, {new Exception(), "onVideoCodecError"}};
        for (int i = 0; i < kinds.length; i++) {
            // Row index i is sent as kind i + 1: the third row, Tracks.EMPTY, goes out as kind 3
            // and must arrive at onTracksChanged.
            assertForwards(new EventDispatcher(i + 1, time, kinds[i][0]), (String) kinds[i][1], kinds[i][0]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void callbackDispatcherForwardsEachKind() {
        Object[][] kinds = {
                {DeviceInfo.UNKNOWN, "onDeviceInfoChanged"}, {"decoder", "onAudioDecoderReleased"},
                {new DecoderCounters(), "onAudioEnabled"}, {new Exception(), "onAudioSinkError"},
                {new MediaLoadData(1), "onDownstreamFormatChanged"}};
        for (int i = 0; i < kinds.length; i++) {
            assertForwards(new CallbackDispatcher(i + 1, time, kinds[i][0]), (String) kinds[i][1], kinds[i][0]);
        }
    }
}
