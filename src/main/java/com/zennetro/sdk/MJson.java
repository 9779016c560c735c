package com.zennetro.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object built up or parsed for the messages between Unity and the platform helpers.
 */
public class MJson
{
	private JSONObject json = new JSONObject();

	/**
	 * Text that does not parse leaves the object empty, so every GetValue then returns null.
	 */
	public void CreateFromJson(String text)
	{
		try
		{
			json = new JSONObject(text);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			json = new JSONObject();
		}
	}

	/**
	 * Returns null for a missing key, otherwise the value as parsed.
	 */
	public Object GetValue(String key)
	{
		return json.opt(key);
	}

	public void AddJson(String key, String value)
	{
		put(key, value);
	}

	public void AddJson(String key, int value)
	{
		put(key, value);
	}

	private void put(String key, Object value)
	{
		try
		{
			json.put(key, value);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	public String ToJsonString()
	{
		return json.toString();
	}
}
