/*
 * TextureView form of i. When the texture becomes available it is wrapped in a Surface, kept in d,
 * and passed to h. When the texture is destroyed, h is told first and only then is the Surface
 * released. The video size set by a(width, height) drives onMeasure through i.a.
 */
package com.baidu.mobads.h;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/** Video view for API level 14 and newer. */
class g extends TextureView implements i, TextureView.SurfaceTextureListener {
   private final h a;
   private int b;
   private int c;
   private Surface d;


   g(Context context, h listener) {
      super(context);
      this.a = listener;
      this.setSurfaceTextureListener(this);
   }

   public void a(int width, int height) {
      this.b = width;
      this.c = height;
      this.requestLayout();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int[] size = i.a(this.b, this.c, widthMeasureSpec, heightMeasureSpec);
      this.setMeasuredDimension(size[0], size[1]);
   }

   public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      this.d = new Surface(texture);
      this.a.a(this.d);
   }

   public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      this.a.b();
      this.d.release();
      // Returning true lets TextureView release the SurfaceTexture itself once this callback
      // returns.
      return true;
   }

   public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

   public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
}
