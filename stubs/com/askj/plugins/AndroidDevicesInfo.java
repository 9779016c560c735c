/*
 * Stand-in for the askj device-info plug-in: a small working replacement that reads the device,
 * the processor and the battery through the Android APIs and /proc/cpuinfo.
 */
package com.askj.plugins;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class AndroidDevicesInfo {
    private static AndroidDevicesInfo mInstance;
    private Context mContext;

    public static synchronized AndroidDevicesInfo instance() {
        if (mInstance == null) {
            mInstance = new AndroidDevicesInfo();
        }
        return mInstance;
    }

    public void Init(Context context) {
        mContext = context.getApplicationContext();
    }

    public String GetDevicesInfo() throws JSONException {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        JSONObject info = new JSONObject();
        info.put("model", Build.MODEL);
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("screenWidth", dm.widthPixels);
        info.put("screenHeight", dm.heightPixels);
        return info.toString();
    }

    /**
     * The processor's model name where the kernel gives one (x86), else its implementer and part
     * (Arm).
     */
    public static String GetCpuInfo() throws IOException {
        String implementer = null;
        String part = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (key.equalsIgnoreCase("model name")) return value;
                if (key.equals("CPU implementer") && implementer == null) implementer = value;
                if (key.equals("CPU part") && part == null) part = value;
            }
        }
        if (implementer == null) throw new IOException("no processor named in /proc/cpuinfo");
        return "implementer " + implementer + " part " + part;
    }

    /** Charge in percent from the sticky battery broadcast; throws when there is none. */
    public float GetBatteryLevel() {
        Intent battery = mContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) throw new IllegalStateException("no battery broadcast");
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level * 100f / scale;
    }
}
