/*
 * Wraps one MediaPlayer and turns its prepared, completion, error and info callbacks into the
 * integer codes the class comment lists, sent to a single j listener if one is set. Flag d records
 * whether the player is prepared, and start, stop, pause, position and duration check it. Calls
 * made before preparation ends, or after an error, therefore do nothing or return 0 instead of
 * reaching MediaPlayer in a state where it would throw. a(String) resets first, so it can be
 * called again to load a new source.
 */
package com.baidu.mobads.h;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/** Player; tells j: 256 completed, 257 error, 258 prepared, 260 started, 261/262 buffering start/end. */
public class e implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
      MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
   private final MediaPlayer a = new MediaPlayer();
   private final Context b;
   private j c;
   /**
    * True from onPrepared until c(), i(), j() or an error clears it.
    */
   private boolean d;


   public e(Context context) {
      this.b = context;
      this.a.setOnPreparedListener(this);
      this.a.setOnCompletionListener(this);
      this.a.setOnErrorListener(this);
      this.a.setOnInfoListener(this);
   }

   public void a(j listener) {
      this.c = listener;
   }

   public void a(String url) {
      // reset puts the player back in its idle state, which setDataSource requires, so a second
      // URL can replace the first.
      this.j();
      try {
         this.a.setDataSource(this.b, Uri.parse(url));
         // prepareAsync returns at once; onPrepared later sets d and sends 258.
         this.a.prepareAsync();
      } catch (Exception ex) {
         // A bad URI or unreadable source gets the same 257 code as a MediaPlayer error, and
         // nothing is thrown to the caller.
         this.a(257);
      }
   }

   public void a() {
      if(this.d) {
         this.a.start();
      }
   }

   public void b() {
      // Skipping the pause unless the player is prepared and playing makes a second pause, or one
      // before preparation, a no-op.
      if(this.f()) {
         this.a.pause();
      }
   }

   public void c() {
      // A stopped MediaPlayer must be prepared again before it can start, so clearing d makes a()
      // ignore starts until a new URL has prepared.
      if(this.d) {
         this.d = false;
         this.a.stop();
      }
   }

   public int d() {
      return this.a.getVideoWidth();
   }

   public int e() {
      return this.a.getVideoHeight();
   }

   public boolean f() {
      return this.d && this.a.isPlaying();
   }

   public int g() {
      return this.d?this.a.getCurrentPosition():0;
   }

   public int h() {
      return this.d?this.a.getDuration():0;
   }

   public void i() {
      this.d = false;
      this.a.release();
   }

   public void j() {
      this.d = false;
      this.a.reset();
   }

   public void a(float left, float right) {
      this.a.setVolume(left, right);
   }

   public void a(Surface surface) {
      this.a.setSurface(surface);
   }

   public void onPrepared(MediaPlayer player) {
      this.d = true;
      this.a(258);
   }

   public void onCompletion(MediaPlayer player) {
      this.a(256);
   }

   public boolean onError(MediaPlayer player, int what, int extra) {
      this.d = false;
      this.a(257);
      // Returning true marks the error as handled, so MediaPlayer does not also call onCompletion
      // and no 256 follows the 257.
      return true;
   }

   public boolean onInfo(MediaPlayer player, int what, int extra) {
      // 260 is sent when the first video frame renders, not when start() is called.
      if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
         this.a(260);
      } else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
         this.a(261);
      } else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
         this.a(262);
      }
      return false;
   }

   /**
    * Events that arrive before a(j) sets a listener are dropped.
    */
   private void a(int what) {
      if(this.c != null) {
         this.c.a(what);
      }
   }
}
