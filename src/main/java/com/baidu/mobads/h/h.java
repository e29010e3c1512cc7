/*
 * Surface lifecycle callbacks: a receives a surface once it exists, and b reports that it is gone.
 */
package com.baidu.mobads.h;

import android.view.Surface;

public interface h {
   void a(Surface surface);

   void b();
}
