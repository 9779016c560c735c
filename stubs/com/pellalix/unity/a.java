/*
 * Stand-in for the Pellalix SDK's obfuscated Unity hook: it is handed the Unity player and only
 * logs it.
 */
package com.pellalix.unity;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public void a(UnityPlayer player) {
        Log.i("PellalixSdk", "Unity player set: " + (player != null));
    }
}
