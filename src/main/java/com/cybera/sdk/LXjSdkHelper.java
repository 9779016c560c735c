/*
 * Default IBaseSdkHelper for LXXMainActivity, and it does no SDK work. Lifecycle, login, payment,
 * logout and exit calls return at once. The queries return fixed answers: switch login supported
 * (1), channel and user id 0, and empty version, token and user name.
 */
package com.cybera.sdk;

import android.content.Context;
import android.content.Intent;

import com.askj.sdk.IBaseSdkHelper;

import org.json.JSONException;

public class LXjSdkHelper implements IBaseSdkHelper {
	private LXXMainActivity _context = null;

	public void SetActivity(Context context) {
		// Keeps the activity for the helper. A context that is not an LXXMainActivity throws
		// ClassCastException.
		_context = (LXXMainActivity) context;
	}

	public void InitSdk(){
	}

	

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent newIntent) {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
	
	public void onRestart() {
		
	}

	public void login() {
	}

	public void switchLogin() {
	}
	public int IsSupportSwitchLogin(){
		return 1;
	}
	public void Pay(String data) throws JSONException {

	}

	public void SubmitExtraData(String strData, int type) throws JSONException {

	}

	public void logout() {

	}

	public void exit() {

	}
	public int GetChannelId(){
		return 0;
	}
	public String GetSDKVersionCode(){
		return "";
	}

	public String GetSDKToken(){
		return "";
	}

	public int GetUserId(){ return  0;}

	public String GetUserName(){
		return "";
	}

}
