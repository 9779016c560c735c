/*
 * Stand-in for the CGamex SDK's event handler, which the SDK hands its events to.
 */
package com.cgamex.usdk.api;

import android.os.Bundle;

public interface IEventHandler {
    void handleEvent(int eventCode, Bundle data);
}
