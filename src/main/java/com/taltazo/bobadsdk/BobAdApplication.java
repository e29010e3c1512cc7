/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.taltazo.bobadsdk;

import android.app.Application;

public class BobAdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
