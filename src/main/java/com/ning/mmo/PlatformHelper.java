/*
 * Serves requests named by a string through jniCall and answers each with a string. Config getters
 * turn GameConfig values into strings. Device actions such as vibration, clipboard, image picking
 * and restart reach the platform through the static MMOActivity._MMOActivity, which must be set
 * before those requests arrive.
 */
package com.ning.mmo;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

import com.zennetro.sdk.GameConfig;
import com.zennetro.sdk.MJson;
import com.zennetro.sdk.MMOActivity;

import java.util.ArrayList;

public class PlatformHelper {

    /**
     * Matches callFun case-sensitively against fixed names. Unknown names return "0", and so do
     * CancleVibrator and Clip after they act, so "0" does not by itself mean failure.
     */
    public static String jniCall(String callFun, String json)
    {

        if(callFun.equals("getGameVersion"))
            return getGameVersion();
        if(callFun.equals("getProgramVersion"))
            return getProgramVersion();
        else if(callFun.equals("isEnableGM"))
            return isEnableGM();
        else if(callFun.equals("getResDonwloadUrl"))
            return getResDonwloadUrl();
        else if(callFun.equals("isEnableUpdate"))
            return isEnableUpdate();// 1 是
        else if(callFun.equals("getChannelString"))
            return getChannelString();
        else if(callFun.equals("getServerlistUrl"))
            return getServerlistUrl();
        else if(callFun.equals("getUpdateAppUrl"))
            return getUpdateAppUrl();
        else if(callFun.equals("IsEnableDebugMode"))
            return IsEnableDebugMode();
        else if(callFun.equals("Vibrator"))
        {
            // json holds string values: repeat, plus durations under the keys time0 to time9, read
            // in order until the first missing key, so at most ten are used. For example, repeat
            // "-1", time0 "0" and time1 "300" give the pattern [0, 300].
            MJson Jsoninfo = new MJson();
            Jsoninfo.CreateFromJson(json);
            String value = (String)Jsoninfo.GetValue("repeat");
            int repeat = Integer.parseInt(value);
            ArrayList<Long> alltime = new ArrayList<Long>();
            for(int i = 0; i < 10; i++)
            {
                Object o = Jsoninfo.GetValue(String.format("time%s",i));
                if(o == null)
                    break;
                alltime.add(Long.parseLong((String)o));
            }
            Context context = MMOActivity._MMOActivity.getApplication();
            Vibrator vibrator = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
            // With no durations nothing vibrates and an empty string is returned; a single
            // duration vibrates once for that many milliseconds.
            if(alltime.size() <= 0)
            {
                return "";
            }
            else if (alltime.size() == 1)
                vibrator.vibrate(alltime.get(0));
            else
            {
                // Android treats the array as alternating off and on times, starting with a delay,
                // and treats repeat as the index to loop from, with -1 playing the pattern once.
                // In the example above that means no delay, then 300 ms of vibration, once.
                long[] pattern = new long[alltime.size()];
                for(int i = 0; i < pattern.length; i++)
                {
                    pattern[i] = alltime.get(i);
                }
                vibrator.vibrate(pattern,repeat);
            }
            return "0";
        }
        else if(callFun.equals("CancleVibrator"))
        {
            Context context = MMOActivity._MMOActivity.getApplication();
            Vibrator vibrator = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
            vibrator.cancel();
        }
        else if(callFun.equals("Clip"))
        {
            ClipboardManager cm = (ClipboardManager) MMOActivity._MMOActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The whole json argument is copied as plain text without being parsed.
            ClipData mClipData = ClipData.newPlainText("Label", json);
            cm.setPrimaryClip(mClipData);
        }
        else if(callFun.equals("PickImage"))
        {
            // Expects exactly two parts separated by a semicolon, passed in order to
            // getImageFromAlbum; one part or three parts return "0" without calling it.
            String[] splits = json.split(";");
            if(splits.length != 2)
                return "0";
            MMOActivity._MMOActivity.getImageFromAlbum(splits[0], splits[1]);
            return "1";
        }
        else if(callFun.equals("RestartGame"))
        {
            // Returns "1" right after asking the activity to restart.
            MMOActivity._MMOActivity.doRestart(200);
            return "1";
        }
        return "0";
    }

    public static String shouldShowWarnning()
    {
        return "1";
    }
    public static String getGameVersion()
    {
        // The version and flag getters return GameConfig values through String.valueOf; per their
        // comments, a flag value of 1 means enabled.
        return String.valueOf(GameConfig.GAME_VERSION);
    }

    public static String getProgramVersion(){
        return String.valueOf(GameConfig.PROGRAM_VERSION);
    }

    public static String isEnableGM(){
        return String.valueOf(GameConfig.GM_ENABLE); // 1 是 else 否
    }

    public static String getResDonwloadUrl()
    {
        return "http://192.168.1.170:8080/3DMMO/Res";
    }

    public static String isEnableUpdate()
    {
        return String.valueOf(GameConfig.UPDATE_ENABLE);  // 1 是 else 否
    }

    public static String getChannelString()
    {
        return "Test";
    }

    public static String getServerlistUrl()
    {
        return "http://192.168.1.170:8080/3DMMO/Res/Android";
    }

    public static String getUpdateAppUrl()
    {
        return "0";
    }

    public static String getMediaChannel()
    {
        return "";
    }

    public static String IsEnableDebugMode()
    {
        return String.valueOf(GameConfig.DEBUGMODE_ENABLE);  // 1 是 else 否
    }
}
