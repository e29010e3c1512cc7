/*
 * Relays each j event code to onPlayerEvent on the held a, together with that a.
 */
package com.baidu.mobads.h;

class b implements j {
   private final a a;


   b(a view) {
      this.a = view;
   }

   public void a(int what) {
      a.onPlayerEvent(this.a, what);
   }
}
