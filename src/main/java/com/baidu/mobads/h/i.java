/*
 * Both video view classes implement a(int, int) to store a video size, then call the static helper
 * from onMeasure.
 */
package com.baidu.mobads.h;

import android.view.View;

/** Video view: measures to the largest size of the video's aspect that fits. */
public interface i {
   void a(int width, int height);

   static int[] a(int videoWidth, int videoHeight, int widthMeasureSpec, int heightMeasureSpec) {
      // getDefaultSize yields the spec size for AT_MOST or EXACTLY and the video size for
      // UNSPECIFIED.
      int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
      int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
      if(videoWidth > 0 && videoHeight > 0) {
         // The cross-multiplication compares aspects without division. For example, 640x360 in
         // 400x400: 640*400 > 400*360, so height = 400*360/640 = 225.
         if(videoWidth * height > width * videoHeight) {
            height = width * videoHeight / videoWidth;
         } else {
            width = height * videoWidth / videoHeight;
         }
      }
      return new int[]{width, height};
   }
}
