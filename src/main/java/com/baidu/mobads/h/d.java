/*
 * Callback set with one no-argument method per playback outcome, as its comments name.
 */
package com.baidu.mobads.h;

public interface d {
   void a(); // completed

   void b(); // failed

   void c(); // started
}
