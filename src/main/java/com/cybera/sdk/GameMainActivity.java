/*
 * Extends GameApplication and adds one SdkEventReceiverImpl field, with no methods.
 */
package com.cybera.sdk;

import cn.uc.gamesdk.unity3d.SdkEventReceiverImpl;

import com.qk.game.GameApplication;

public class GameMainActivity extends GameApplication {
    private SdkEventReceiverImpl mSdkEventReceiver;
}
