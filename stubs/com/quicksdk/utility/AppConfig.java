/*
 * Stand-in for QuickSDK's AppConfig: loads the properties asset quicksdk.properties and answers
 * its values, null for a key it lacks.
 */
package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final Properties values = new Properties();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try (InputStream in = context.getAssets().open("quicksdk.properties")) {
            values.load(in);
        } catch (IOException e) {
            Log.e("AppConfig", "quicksdk.properties not read", e);
        }
    }

    public String getConfigValue(String key) {
        return values.getProperty(key);
    }
}
