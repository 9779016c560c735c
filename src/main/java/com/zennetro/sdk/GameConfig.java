/*
 * Compile-time build settings: program and game version numbers, 0/1 flags for updates, GM, debug
 * mode and share center, resource and server-list URLs, and channel strings. PlatformHelper
 * exposes most of them, turning the integers into strings with String.valueOf, so flags reach the
 * caller as "0" or "1".
 */
package com.zennetro.sdk;

public class GameConfig
{
	public static final int PROGRAM_VERSION = 507;
	
	public static final int GAME_VERSION = 0;
	
	public static final int UPDATE_ENABLE = 1;
	
	public static final int GM_ENABLE = 1;
	
	public static final int DEBUGMODE_ENABLE = 1;
	
	public static final int SHARECENTER_ENABLE = 1;
	
	public static final String RES_DOWNLOAD_URL = "http://192.168.1.170:8080/3DMMO/Res";
	
	public static final String SERVERLIST_URL = "http://192.168.1.170:8080/3DMMO/Res/Android" ;
	
	public static final String UPDATEAPP_URL = "0" ;
	
	public static final String CHANNEL_ID = "";
	
	public static final String CHANNEL_STRING = "Test" ;
	
	public static final String THIRD_APP_KEY = "";
	
	public static final String MEIDA_CHANNEL ="";
}
