/*
 * Receives integer player event codes; e sends the codes its class comment lists.
 */
package com.baidu.mobads.h;

public interface j {
   void a(int what);
}
