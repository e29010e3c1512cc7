/*
 * SurfaceView form of i. The callback registered in the constructor hands the holder's surface to
 * h once it exists and calls h.b when it is destroyed. a(width, height) stores the video size and
 * requests a layout, so onMeasure can fit the view to that aspect through i.a. Until then both
 * sizes are 0, and the view keeps the size the specs give.
 */
package com.baidu.mobads.h;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Video view for releases older than API level 14. */
class f extends SurfaceView implements i, SurfaceHolder.Callback {
   private final h a;
   private int b;
   private int c;


   f(Context context, h listener) {
      super(context);
      this.a = listener;
      this.getHolder().addCallback(this);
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

   public void surfaceCreated(SurfaceHolder holder) {
      this.a.a(holder.getSurface());
   }

   /**
    * Size changes are not passed on; h hears only about creation and destruction.
    */
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

   public void surfaceDestroyed(SurfaceHolder holder) {
      this.a.b();
   }
}
