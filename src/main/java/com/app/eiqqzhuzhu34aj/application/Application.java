/*
 * The app's Application: keeps the application context for code that has no activity at hand.
 */
package com.app.eiqqzhuzhu34aj.application;

import android.content.Context;

public final class Application extends android.app.Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
