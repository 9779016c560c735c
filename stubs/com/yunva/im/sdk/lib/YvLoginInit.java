/*
 * Stand-in for the Yunva voice service's init: the voice service is not rebuilt; the init is only
 * logged.
 */
package com.yunva.im.sdk.lib;

import android.content.Context;
import android.util.Log;

public class YvLoginInit {
    public static void initApplicationOnCreate(Context context, String appId) {
        Log.i("YvLoginInit", "initApplicationOnCreate " + appId);
    }
}
