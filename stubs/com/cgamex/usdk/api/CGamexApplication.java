/*
 * Stand-in for the CGamex SDK's Application base class (a sign-in and billing SDK, not rebuilt).
 */
package com.cgamex.usdk.api;

import android.app.Application;

public class CGamexApplication extends Application {
}
