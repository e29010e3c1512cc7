/*
 * Activity in the wxapi package that inherits everything from EntryActivity unchanged.
 */
package com.taltazo.simplesgll.wxapi;

public class WXPayEntryActivity extends EntryActivity {
}
