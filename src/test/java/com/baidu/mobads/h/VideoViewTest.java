/*
 * Robolectric tests that drive a against ShadowMediaPlayer. Before each test, setup registers a
 * 1000 ms clip under URL and an IOException under "bad", builds an a, and registers a d that
 * appends 'a', 'b' or 'c' to calls. It then calls g() and b(URL). player() uses reflection to
 * reach the MediaPlayer held in view.a, so tests can set the video size, read volumes and fire
 * info events. Time advances only through the main looper shadow, so play() idles that looper to
 * let asynchronous preparation finish.
 */
package com.baidu.mobads.h;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {
    private static final String URL = "https://example.test/video.mp4";
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final StringBuilder calls = new StringBuilder();
    private a view;

    @Before
    public void build() {
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, so one idle of the
        // looper completes preparation.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource("bad"), new IOException());
        view = new a(RuntimeEnvironment.getApplication());
        view.a(new d() {
            public void a() { calls.append('a'); }
            public void b() { calls.append('b'); }
            public void c() { calls.append('c'); }
        });
        view.g();
        // calls must still be empty after this, since the failure test expects exactly "bb" after
        // two more loads.
        view.b(URL);
    }

    private ShadowMediaPlayer player() {
        // This ties every test to the field name "a" on the object in view.a.
        return shadowOf((MediaPlayer) ReflectionHelpers.getField(view.a, "a"));
    }

    private void play() {
        view.a(URL);
        looper.idle();
    }

    @Test
    public void playsUrlSizedToItsAspectUntilCompletion() {
        // The size is set before play() so it is in place when preparation ends.
        ReflectionHelpers.setField(player(), "videoWidth", 640);
        ReflectionHelpers.setField(player(), "videoHeight", 360);
        play();
        assertTrue(view.d());
        // Worked through i.a: with 400x400 exact specs, 640*400 > 400*360, so the width stays 400
        // and the height becomes 400*360/640 = 225.
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        assertEquals(400, ((View) view.d).getMeasuredWidth());
        assertEquals(225, ((View) view.d).getMeasuredHeight());

        // After 400 ms of looper time, e() is expected to read 400 and f() the clip's 1000 ms.
        looper.idleFor(Duration.ofMillis(400));
        assertEquals(400, view.e());
        assertEquals(1000, view.f());
        // 1100 ms in total runs past the 1000 ms end; calls must be exactly "a", so neither 'b'
        // nor 'c' fired during the run.
        looper.idleFor(Duration.ofMillis(700));
        assertEquals("a", calls.toString());
        assertFalse(view.d());
    }

    @Test
    public void pausesResumesOnceSurfaceCameMutesAndReleases() {
        play();
        view.a();
        view.b();
        // b() is expected to have no effect while no surface has come; Robolectric never makes the
        // texture available by itself, so the next line fires the listener by hand.
        assertFalse(view.d());
        ((TextureView) view.d).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 4, 4);
        view.b();
        assertTrue(view.d());

        // Muting is expected to set both volumes to 0, and unmuting to 1 each, summing to 2.
        view.a(true);
        assertEquals(0f, player().getLeftVolume() + player().getRightVolume(), 0f);
        view.a(false);
        assertEquals(2f, player().getLeftVolume() + player().getRightVolume(), 0f);
        // After c(), e() and f() are both expected to read 0.
        view.c();
        assertEquals(0, view.e() + view.f());
    }

    @Test
    public void failedLoadsReportAndLaterPlayRetries() {
        // A source that throws and an empty string are each expected to report 'b' once, and a
        // later play() must still prepare.
        view.b("bad");
        view.b("");
        assertEquals("bb", calls.toString());
        play();
        assertTrue(view.d());
    }

    @Test
    public void bufferingShowsAndHidesSpinner() {
        play();
        // invokeInfoListener calls the info listener directly: buffering start is expected to make
        // view.e VISIBLE, and buffering end to make it GONE.
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, view.e.getVisibility());
        player().invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, view.e.getVisibility());
    }
}
