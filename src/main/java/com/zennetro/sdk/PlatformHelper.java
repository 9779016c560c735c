/*
 * String command dispatcher for the game. jniCall compares aCmd with fixed names, answering config
 * queries from GameConfig and running device actions through the MMOActivity instance in its
 * static field. PickImage, RestartGame and CallCustomerService return "1" once started. Vibration,
 * cancel and clipboard commands fall through to "0", as do unknown names.
 */
package com.zennetro.sdk;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;

public class PlatformHelper 
{

	/**
	 * Matching is exact and case-sensitive, so spellings such as getResDonwloadUrl and
	 * CancleVibrator must be sent exactly as written here.
	 */
	public static String jniCall(String aCmd, String json)
	{
		if (aCmd.equals("getGameVersion"))
		{
			return getGameVersion();
		}
		else if ( aCmd.equals("getProgramVersion"))
		{
			return getProgramVersion();
		}
		else if ( aCmd.equals("isEnableGM"))
		{
			return isEnableGM();
		}
		else if ( aCmd.equals("getResDonwloadUrl"))
		{
			return getResDonwloadUrl();
		}
		else if ( aCmd.equals("isEnableUpdate"))
		{
			return isEnableUpdate();
		}
		else if ( aCmd.equals("getChannelString"))
		{
			return getChannelString();
		}
		else if ( aCmd.equals("getServerlistUrl"))
		{
			return getServerlistUrl();
		}
		else if ( aCmd.equals("getUpdateAppUrl"))
		{
			return getUpdateAppUrl();
		}
		else if( aCmd.equals("IsEnableDebugMode") )
		{
			return IsEnableDebugMode();
		}
		else if(aCmd.equals("Vibrator"))
		{
			// Reads "repeat" and keys time0 to time9 as strings, stopping at the first missing
			// key.
			MJson Jsoninfo=new MJson();
			Jsoninfo.CreateFromJson(json);
			String value = (String)Jsoninfo.GetValue("repeat");
			// repeat must be a numeric string; it is parsed even when only one duration follows.
			int repeat = Integer.parseInt(value);
			ArrayList<Long> times = new ArrayList<Long>();
			for(int i=0;i<10;i++)
			{
				Object timeObj = Jsoninfo.GetValue(String.format("time%s", i));
				if( timeObj == null)
				{
					break;
				}
				times.add(Long.parseLong((String) timeObj));
			}
			Vibrator vibrator = (Vibrator) MMOActivity._MMOActivity.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
			
			// One duration vibrates once for that many milliseconds. Several form an off/on
			// pattern: time0 "0", time1 "300", time2 "200" with repeat "-1" vibrates 300 ms and
			// does not repeat. With no durations, returns an empty string.
			if(times.size() > 0)
			{
				if(times.size() == 1)
				{
					vibrator.vibrate(times.get(0));
				}
				else
				{
					long[] addTime = new long[times.size()];
					for(int i=0;i<addTime.length;i++)
					{
						addTime[i] = times.get(i);
					}
					vibrator.vibrate(addTime, repeat);
				}
			}
			else
			{
				return "";
			}
		}
		else if(aCmd.equals("CancleVibrator"))
		{
			Vibrator vibrator = (Vibrator) MMOActivity._MMOActivity.getApplication().getSystemService(Service.VIBRATOR_SERVICE);
			vibrator.cancel();
		}
		else if(aCmd.equals("Clip"))
		{
			ClipboardManager cm = (ClipboardManager) MMOActivity._MMOActivity .getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies the raw json argument to the clipboard as plain text.
			ClipData mClipData = ClipData.newPlainText("Label", json);
			cm.setPrimaryClip(mClipData);
		}
		else if(aCmd.equals("PickImage"))
		{
			// Expects "objectName;methodName", such as "Canvas;OnPicked"; any other number of
			// parts returns "0" without opening the picker.
			String[] params = json.split(";");
			if(params.length!=2)
			{
				return "0";
			}
			MMOActivity._MMOActivity.getImageFromAlbum(params[0],params[1]);
            return "1";
		}
		else if(aCmd.equals("RestartGame"))
		{
			MMOActivity._MMOActivity.doRestart(200);
			return "1";
		}
		else if(aCmd.equals("CallCustomerService"))
		{
			MMOActivity._MMOActivity.CallCustomerService(json);	
			return "1";
		}
		return "0";
	}

	/**
	 * Always returns "1".
	 */
	public static String shouldShowWarnning()
	{
		return "1";
	}
	public static String getGameVersion()
	{
		return String.valueOf(GameConfig.GAME_VERSION);
	}
	
	public static String getProgramVersion()
	{
		return String.valueOf(GameConfig.PROGRAM_VERSION);
	}
	
	public static String isEnableGM()
	{
		return String.valueOf(GameConfig.GM_ENABLE);
	}
	
	public static String getResDonwloadUrl()
	{
		return GameConfig.RES_DOWNLOAD_URL;
	}
	
	public static String isEnableUpdate()
	{
		return String.valueOf(GameConfig.UPDATE_ENABLE);
	}
	
	public static String getChannelString()
	{
		return GameConfig.CHANNEL_STRING;
	}
	
	public static String getServerlistUrl()
	{
		return GameConfig.SERVERLIST_URL;
	}
	
	public static String getUpdateAppUrl()
	{
		return GameConfig.UPDATEAPP_URL;
	}
	
	public static String getMediaChannel()
	{
		return GameConfig.MEIDA_CHANNEL;
	}
	
	public static String IsEnableDebugMode()
	{
		return String.valueOf(GameConfig.DEBUGMODE_ENABLE);
	}
}
