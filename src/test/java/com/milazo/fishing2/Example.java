/*
 * Runs the app under Robolectric and prints what the game and WeChat receive, without asserting
 * anything. It first starts MainActivity with no WeChat package installed, to show the start-up
 * toast. It then installs WeChat, starts the activity again and, after each helper call, prints
 * the next activity started in WeChat. Finally it points the token exchange at a local OAuth
 * server and sends three replies through WeChatApp.reply, and UnityPlayer prints each message the
 * game gets.
 */
package com.milazo.fishing2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.milazo.fishing2.stubs.WeChatApp;
import com.milazo.fishing2.stubs.WeChatOAuthServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The host's part: Android starts MainActivity, the game's scripts call its WXHelper, WeChat replies,
// and this prints what the game and WeChat receive. The README's start command runs it.
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		// This runs before WeChatApp.install, so the latest toast is the one shown at start when
		// WeChat is missing.
		Robolectric.setupActivity(MainActivity.class);
		System.out.println("Without WeChat the game shows: " + ShadowToast.getTextOfLatestToast());

		WeChatApp.install();
		WXHelper helper = Robolectric.setupActivity(MainActivity.class).m_WXHelper;
		// Registration at start goes out as a broadcast, not as an activity start, so it is read
		// from the application's broadcast list instead of through nextRequest.
		print("start", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0));
		helper.doWXLogin();
		// nextRequest skips activities outside WeChat's package and empties the extras of the
		// intent it takes, so each print shows only the fields of its own call.
		print("login", WeChatApp.nextRequest());
		// The JSON holds the seven keys that WeChatRequestsTest shows doPay needs, and its appid
		// is the app's own.
		helper.doPay("{\"appid\":\"" + MainActivity.WX_APPID + "\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx201410272009395522657a690389285100\","
				+ "\"noncestr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timestamp\":\"1797066000\",\"package\":\"Sign=WXPay\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
		print("pay", WeChatApp.nextRequest());
		helper.doWXShare(0, "My catch", "A 3 kg carp", "https://example.com/catch");
		print("share to timeline", WeChatApp.nextRequest());
		helper.doWXShare(1, "My catch", "A 3 kg carp", "https://example.com/catch");
		print("share to a chat", WeChatApp.nextRequest());
		helper.doWxLaunch();
		print("launch", WeChatApp.nextRequest());

		// WX_ApiHost must point at the server before the login reply, because handling that reply
		// starts the token exchange; the try block stops the server after the last reply.
		try (WeChatOAuthServer server = new WeChatOAuthServer())
		{
			MainActivity.WX_ApiHost = server.baseAddress();
			SendAuth.Resp login = new SendAuth.Resp();
			login.errCode = BaseResp.ErrCode.ERR_OK;
			login.code = "061Xyz0w3example";
			System.out.println("WeChat replies to the login with code " + login.code);
			WeChatApp.reply(login);
			SendMessageToWX.Resp share = new SendMessageToWX.Resp();
			share.errCode = BaseResp.ErrCode.ERR_OK;
			System.out.println("WeChat replies to the share with success");
			WeChatApp.reply(share);
			// The same response object is reused with only errCode changed, because reply writes
			// it into a new bundle on each call.
			share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
			System.out.println("WeChat replies to a share with a cancel");
			WeChatApp.reply(share);
		}
	}

	/**
	 * Keeps only non-null extras whose keys start with "_wx", in a TreeMap so they print in key
	 * order, and prints byte arrays such as a thumbnail as their length; the target is the
	 * component when one is set, else the action, as for the registration broadcast.
	 */
	private static void print(String job, Intent intent)
	{
		TreeMap<String, Object> extras = new TreeMap<String, Object>();
		Bundle bundle = intent.getExtras();
		// getExtras is null for an intent without extras, and the empty array then skips the loop.
		for (String key : bundle == null ? new String[0] : bundle.keySet().toArray(new String[0]))
		{
			Object value = bundle.get(key);
			if (key.startsWith("_wx") && value != null)
			{
				extras.put(key, value instanceof byte[] ? ((byte[]) value).length + " bytes" : value);
			}
		}
		System.out.println("WeChat receives (" + job + "): " + (intent.getComponent() == null ? intent.getAction() : intent.getComponent().flattenToShortString())
				+ " " + intent.getStringExtra("_mmessage_content") + " " + extras);
	}
}
