/*
 * Main Unity activity for this package. On creation it stores itself in a static field for
 * PlatformHelper, initialises YvLoginInit, registers a battery receiver and calls
 * SDKService.InitSDK. Lifecycle callbacks are forwarded to the matching SDKService hooks. It also
 * carries out PlatformHelper commands: picking a gallery image and returning its file path to a
 * named Unity object, restarting the app, opening a customer-service chat and showing toasts.
 * Battery changes reach Unity as JSON through SDKService.SendToUnity.
 */
package com.zennetro.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.yunva.im.sdk.lib.YvLoginInit;

public class MMOActivity extends UnityPlayerActivity {
	Context mContext = null;
	private String Toast_msg;
	
	/**
	 * Static handle set in onCreate; PlatformHelper commands dereference it, so they need onCreate
	 * to have run first.
	 */
	public static MMOActivity _MMOActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mContext = this;
		_MMOActivity = this;
		
		YvLoginInit.initApplicationOnCreate(this, "YOUR_YUNVA_APP_ID");
		
		IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryChangedReceiver = new BatteryChangedReceiver();
        registerReceiver(batteryChangedReceiver, filter);
		
		SDKService.InitSDK();
	}
	
	/**
	 * Request code that onActivityResult checks to recognise the gallery pick.
	 */
	public static int REQUEST_CODE_PICK_IMAGE = 1;
	public String _PickImgObj;
	public String _PickImgFun;
	/**
	 * Stores which Unity object and method get the path, then opens the system picker for any
	 * image type; the answer arrives in onActivityResult.
	 */
	public void getImageFromAlbum(String Obj,String Fun) {
	    _PickImgObj = Obj;
	    _PickImgFun = Fun;
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");// 相片类型
		startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
	}	
	
	public String getPath(Uri uri) {
	       String[] projection = { MediaStore.Images.Media.DATA };
	       Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
	       // Reads the DATA column of the first row, the file path of the picked image; without a
	       // cursor, that column or a row (a file: URI, say), the URI's own path is returned.
	       String path = uri.getPath();
	       if (cursor != null) {
	           int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
	           if (column_index >= 0 && cursor.moveToFirst()) path = cursor.getString(column_index);
	           cursor.close();
	       }
	       return path;
	}
	
	
	/**
	 * Starts this package's launch intent with CLEAR_TOP, then kills the current process so the
	 * app comes back up in a new one.
	 */
	public void doRestart(int aTimeOut)
	{
		   
		    Intent i = getPackageManager()
		      .getLaunchIntentForPackage(getPackageName() );
		    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    startActivity(i);
		    android.os.Process.killProcess(android.os.Process.myPid() );  
	}
	
	/**
	 * Appends qq_no to a fixed chat-scheme prefix and opens the result with ACTION_VIEW.
	 */
	public void CallCustomerService(String qq_no)
	{
		String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq_no;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	
	/**
	 * The text is stored in Toast_msg and read when the runnable runs on the UI thread, so the
	 * toast shows whatever the field holds at that moment.
	 */
	public void Toast(String msg)
	{
		Toast_msg=msg;
		this.runOnUiThread(new Runnable() {            
            @Override
            public void run() {
               Toast.makeText(MMOActivity.this, MMOActivity.this.Toast_msg, Toast.LENGTH_SHORT).show();   
            }
        });
	}
	
	/**
	 * Turns each battery broadcast into JSON with func "OnBatteryInfo" and the raw level, scale
	 * and status extras, each -1 if absent. For example, level 45 of scale 100 arrives as level
	 * 45, maxlevel 100.
	 */
	public class BatteryChangedReceiver extends BroadcastReceiver {  
        
        @Override  
        public void onReceive(Context context, Intent intent) {  
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {  
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);// 获得当前电量  
                int maxlevel = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);  
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);// 获得电池状态 
                MJson json=new MJson();
                json.AddJson("func", "OnBatteryInfo");
                json.AddJson("level", level );
                json.AddJson("maxlevel", maxlevel );
                json.AddJson("status", status );
                SDKService.SendToUnity(json.ToJsonString());
            }  
        }  
        
    }  
	
	BatteryChangedReceiver batteryChangedReceiver;  
	
	/**
	 * A gallery result carrying a data intent is resolved to a path and sent to the object and
	 * method stored by getImageFromAlbum. A cancelled pick with null data sends nothing to Unity.
	 * Every result then goes on to SDKService.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
			Uri uri = data.getData();
			UnityPlayer.UnitySendMessage(_PickImgObj,_PickImgFun,getPath(uri));
		} 
	    SDKService.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		SDKService.onStart();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		SDKService.onRestart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		SDKService.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		SDKService.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		SDKService.onStop();
	}

	@Override
	protected void onDestroy()
	{
		// Unregisters the receiver that onCreate registered before the activity is torn down.
		unregisterReceiver(batteryChangedReceiver);
		super.onDestroy();
		SDKService.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		SDKService.onNewIntent(intent);
	}
}
