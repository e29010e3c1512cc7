/*
 * Keeps a.j true only between the two h callbacks, and hands an arriving surface to a.a, skipping
 * that step when a.a is null at the time.
 */
package com.baidu.mobads.h;

import android.view.Surface;

/** Hands the video view's surface to the player; a may resume only while there is one. */
class c implements h {
   private final a a;


   c(a view) {
      this.a = view;
   }

   public void a(Surface surface) {
      this.a.j = true;
      if(this.a.a != null) {
         this.a.a.a(surface);
      }

   }

   public void b() {
      this.a.j = false;
   }
}
