/*
 * Stand-in for the CGamex SDK's exit listener.
 */
package com.cgamex.usdk.api;

public interface IExitGameListener {
    void onSdkExit();
}
