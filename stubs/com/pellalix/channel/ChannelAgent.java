/*
 * Stand-in for the Pellalix channel SDK's agent: the channel service is not rebuilt; onCreate is
 * only logged.
 */
package com.pellalix.channel;

import android.os.Bundle;
import android.util.Log;

public class ChannelAgent {
    private static final ChannelAgent INSTANCE = new ChannelAgent();

    public static ChannelAgent getInstance() {
        return INSTANCE;
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.i("ChannelAgent", "onCreate");
    }
}
