/*
 * Stand-in for the LX channel SDK's manager: a sign-in service, not rebuilt; its calls are logged.
 */
package com.game.lxsdk;

import android.content.Context;
import android.util.Log;

public class LXSDKManager {
    private static LXSDKManager mInstance;

    public static synchronized LXSDKManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LXSDKManager();
        }
        return mInstance;
    }

    public void setIsPortrait(int portrait) {
        Log.i("LXSDKManager", "setIsPortrait " + portrait);
    }
}
