package com.baidu.mobads.h;

class b implements j {
   private final a a;


   b(a view) {
      this.a = view;
   }

   public void a(int what) {
      a.access$2900(this.a, what);
   }
}
