/*
 * Hosts a view built on demand plus a centered progress spinner, and turns integer event codes
 * into state changes and listener callbacks. g() must run first. It creates field a with a
 * listener of type b, builds d (type g on Ice Cream Sandwich and later, f before that) around the
 * shared field f, and makes d the only child. Events reach the private a(int) through
 * onPlayerEvent. Code 257 marks a reload, so the next a(String) reloads the given url instead of
 * calling n(). c(), also run on detach, releases a and sets it to null so g() can build it again.
 */
package com.baidu.mobads.h;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class a extends RelativeLayout {
   public Context c;
   public i d;
   public d b;
   public e a;
   /**
    * Set by n() and cleared by events 256 and 257; b() only calls n() while this is true.
    */
   boolean h = true;
   /**
    * Set once a(String) is called, so a later event 258 also calls n().
    */
   private boolean i;
   /**
    * Set by event 257 and consumed by the next a(String), which then reloads the url.
    */
   private boolean k;
   private boolean g;
   boolean j = false;
   public View e;
   h f = new c(this);


   public a(Context context) {
      super(context);
      this.c = context;
   }

   public void a() {
      if(this.a != null) {
         this.a.b();
      }

   }

   public void b() {
      if(this.j && this.h) {
         this.n();
      }

   }

   public void a(String url) {
      this.i = true;
      if(this.k) {
         this.k = false;
         this.b(url);
      } else {
         this.n();
      }

   }

   public void c() {
      if(this.a != null) {
         this.a.c();
         this.a.i();
         this.a.a((j)null);
         this.a = null;
      }

   }

   public void a(d l) {
      this.b = l;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {}

   /**
    * An empty or null url takes the failure path h() instead of being passed to a.
    */
   public void b(String url) {
      if(TextUtils.isEmpty(url)) {
         this.h();
      } else if(this.a != null) {
         this.a.a(url);
      }

   }

   public boolean d() {
      return this.a != null && this.a.f();
   }

   public int e() {
      return this.a != null?this.a.g():0;
   }

   public int f() {
      return this.a != null?this.a.h():0;
   }

   /**
    * The flag is kept so event 258 can apply it again; true sends 0 to both sides, false sends 1.
    */
   public void a(boolean isMuted) {
      this.g = isMuted;
      if(this.g) {
         this.a(0.0F, 0.0F);
      } else {
         this.a(1.0F, 1.0F);
      }

   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.c();
   }

   public void g() {
      this.i();
      this.j();
      this.k();
   }

   public void b(boolean value) {
      this.h = value;
   }

   private void a(float left, float right) {
      if(this.a != null) {
         this.a.a(left, right);
      }

   }

   /**
    * Code 258 falls through into the no-op cases, and 259 or any unknown code does nothing.
    */
   private void a(int what) {
      switch(what) {
      case 256:
         this.m();
         this.h = false;
         if(this.b != null) {
            this.b.a();
         }
         break;
      case 257:
         this.k = true;
         this.h = false;
         this.h();
         break;
      case 258:
         this.a(this.g);
         // Needs g() to have run, since d and a are used here without null checks.
         this.d.a(this.a.d(), this.a.e());
         if(this.i) {
            this.n();
         }
      case 259:
      default:
         break;
      case 260:
         this.m();
         if(this.b != null) {
            this.b.c();
         }
         break;
      case 261:
         this.l();
         break;
      case 262:
         this.m();
      }

   }

   private void h() {
      this.m();
      if(this.a != null) {
         this.a.j();
      }

      if(this.b != null) {
         this.b.b();
      }

   }

   private void i() {
      if(this.a == null) {
         this.a = new e(this.c);
         this.a.a(new b(this));
      }

   }

   private void j() {
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
         this.d = new g(this.c, this.f);
      } else {
         this.d = new f(this.c, this.f);
      }

   }

   /**
    * Replaces all children, a spinner from l() included, with d filling the view.
    */
   private void k() {
      this.removeAllViews();
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      params.addRule(CENTER_IN_PARENT);
      this.setBackgroundColor(Color.BLACK);
      this.addView((View)this.d, params);
   }

   private void l() {
      if(this.e == null) {
         this.e = new ProgressBar(this.c);
         LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         params.addRule(CENTER_IN_PARENT);
         this.e.setLayoutParams(params);
         this.addView(this.e);
      } else {
         this.e.setVisibility(VISIBLE);
      }

   }

   private void m() {
      if(this.e != null) {
         this.e.setVisibility(GONE);
      }

   }

   /**
    * Does nothing before g() or after c(), since a is null then.
    */
   private void n() {
      if(this.a != null) {
         this.h = true;
         this.a.a();
      }

   }

   // Lets the package's callback classes forward player events to the private handler.
   static void onPlayerEvent(a view, int what) {
      view.a(what);
   }
}
