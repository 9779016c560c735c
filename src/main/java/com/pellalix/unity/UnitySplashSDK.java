/*
 * Singleton that overlays a full-screen coloured ImageView and a large ProgressBar on the Unity
 * player view, and later removes both. onCreate must be called first with a
 * MyNirvanaPlayerActivity, because it captures the UnityPlayer that every other method adds views
 * to or removes them from. A non-null bgView marks the splash as shown, which blocks a second show
 * and allows a hide. The removal is posted to the UI thread and clears both references there.
 */
package com.pellalix.unity;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.unity3d.player.UnityPlayer;

public class UnitySplashSDK {

    static UnitySplashSDK mInstance;

    /**
     * Created on the first call; the re-check under the lock keeps two threads that both saw null
     * from building two objects.
     */
    public static UnitySplashSDK getInstance() {
        if (mInstance == null) {
            synchronized (UnitySplashSDK.class) {
                if (mInstance == null) {
                    mInstance = new UnitySplashSDK();
                }
            }
        }
        return mInstance;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The cast needs a MyNirvanaPlayerActivity, and its unityPlayer field must already be set.
        mUnityPlayer = ((MyNirvanaPlayerActivity)activity).unityPlayer;
        onShowSplash();
        SetProgressBar(activity);
    }

    ProgressBar barshow;
    ImageView bgView = null;
    UnityPlayer mUnityPlayer = null;

    void onShowSplash() {
        // A splash that is already showing is not added a second time.
        if (bgView != null) {
            return;
        }
        try {
            Log.d("", "UnityActivity_onShowSplash");

            bgView = new ImageView(UnityPlayer.currentActivity);//初始化
            bgView.setBackgroundColor(Color.parseColor("#36c3e5"));// 统一的背景颜色
            bgView.setScaleType(ImageView.ScaleType.CENTER);//图像处于窗口的中间

            Resources r = UnityPlayer.currentActivity.getResources();

            // Sized to the display in pixels, for example 1080 by 2340 on such a screen.
            mUnityPlayer.addView(bgView, r.getDisplayMetrics().widthPixels, r.getDisplayMetrics().heightPixels);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void SetProgressBar(Activity mainActivity) {
        Log.d("SetProgressBar_", "SetProgressBar:" + mainActivity.getLocalClassName());
        // Unlike onShowSplash, this method has no guard, so each call builds a fresh bar and
        // stores it in barshow.
        barshow=new ProgressBar(UnityPlayer.currentActivity,null, android.R.attr.progressBarStyleLarge );
        // addView below passes no params, so the bar keeps this 10 by 10 pixel size.
        LinearLayout.LayoutParams  lp = new LinearLayout.LayoutParams(10,10);
        barshow.setLayoutParams(lp);

        barshow.setPadding(10,10,20,20);

            mUnityPlayer.addView(barshow);
    }


    public void onHideSplash() {
        try {
            // With no background showing, the bar is also left in place.
            if (bgView == null) {
                return;
            }
            Log.d("", "UnityActivity_onHideSplash");
            // The views are removed on the UI thread, and bgView is cleared there, after the
            // removal.
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUnityPlayer.removeView(bgView);
                    bgView = null;
                    // The bar is removed only together with the background.
                    if (barshow != null) {
                        mUnityPlayer.removeView(barshow);
                        barshow = null;
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
