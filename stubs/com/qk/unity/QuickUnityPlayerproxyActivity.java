/*
 * Stand-in for QuickSDK's Unity proxy activity: a UnityPlayerActivity whose onCreate calls
 * doInit(), which reads the product code and key and logs them.
 */
package com.qk.unity;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public abstract class QuickUnityPlayerproxyActivity extends UnityPlayerActivity {
    public abstract String getProductCode();

    public abstract String getProductKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    public void doInit() {
        Log.i("QuickSDK", "doInit productCode=" + getProductCode() + " productKey=" + getProductKey());
    }
}
