package com.milazo.fishing2;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity
{
	// The app's own WeChat credentials: replace these placeholders with the AppID and AppSecret
	// that WeChat's open platform gives the app.
	public static final String WX_APPID = "wx0000000000000000";
	public static final String WX_Secret = "00000000000000000000000000000000";
	// Base address of the server that exchanges a login code for an access token.
	public static String WX_ApiHost = "https://api.weixin.qq.com";

	// The game's scripts reach WeChat through this.
	public WXHelper m_WXHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Building the helper registers the app with WeChat, or shows the not-installed toast when
		// WeChat is missing. The tests check both cases.
		m_WXHelper = new WXHelper(this);
	}
}
