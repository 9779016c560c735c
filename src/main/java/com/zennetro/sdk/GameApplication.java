/*
 * Application subclass that initialises YvLoginInit with the application context and an app id
 * string when the process starts, before any activity is created.
 */
package com.zennetro.sdk;

import android.app.Application;

import com.yunva.im.sdk.lib.YvLoginInit;

public class GameApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		YvLoginInit.initApplicationOnCreate(getApplicationContext(),"YOUR_YUNVA_APP_ID");
	}
}
