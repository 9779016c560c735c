/*
 * Adds nothing, so it behaves exactly like UnityPlayerNativeActivity.
 */
package com.miletor.jxfyl;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {


}
