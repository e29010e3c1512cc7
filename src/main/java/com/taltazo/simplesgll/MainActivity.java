/*
 * CordovaActivity's onCreate must run before loadUrl, because it reads the config and sets
 * launchUrl and the web view that loadUrl uses.
 */
package com.taltazo.simplesgll;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/**
 * Launcher activity: opens the Cordova web view on the page that config.xml names.
 */
public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl(launchUrl);
    }
}
