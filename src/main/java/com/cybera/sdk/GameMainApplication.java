/*
 * Starts the SDK stack in two phases. attachBaseContext loads AppConfig, registers the SDK's
 * global receiver and starts ExCollector before the base context is attached. onCreate then gets
 * an adapter factory, lets its activity adapter hook application startup, and starts the voice
 * login library with the application context.
 */
package com.cybera.sdk;

import android.app.Application;
import android.content.Context;

import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a;
import com.yunva.im.sdk.lib.YvLoginInit;

public class GameMainApplication extends Application {


    private IAdapterFactory adapterFactory = null;

    @Override
    public void onCreate() {
        adapterFactory = a.a();
        // The activity adapter is told about the application before super.onCreate runs.
        adapterFactory.adtActivity().onApplicationInit(this);

        /**
         * 虚信sdk初始化
         * 替换 appid 为接入方申请的appid
         *
         */
        super.onCreate();
        YvLoginInit.initApplicationOnCreate(this.getApplicationContext(), "YOUR_YUNVA_APP_ID");

    }

    @Override
    protected void attachBaseContext(Context base) {
        // These calls run before super.attachBaseContext, so config and receivers are ready before
        // any onCreate.
        AppConfig.getInstance().init(base);
        Sdk.getInstance().registerGlobalReceiver(base);
        ExCollector.a(base);
        super.attachBaseContext(base);
    }


}
