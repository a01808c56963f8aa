/*
 * Checks what each helper job sends to the installed WeChat package. It rebuilds the SDK request
 * objects from the extras of the intent that WeChatApp.nextRequest returns. Setup installs WeChat
 * before it starts MainActivity, so the helper finds WeChat present and registers at start.
 */
package com.milazo.fishing2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milazo.fishing2.stubs.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatRequestsTest
{
	private WXHelper helper;

	@Before
	public void startWithWeChat() throws Exception
	{
		WeChatApp.install();
		helper = Robolectric.setupActivity(MainActivity.class).m_WXHelper;
	}

	@Test
	public void startRegistersTheApp()
	{
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Exactly one broadcast goes out at start, and it is the registration carrying the app's
		// appid.
		assertEquals(1, broadcasts.size());
		assertEquals("weixin://registerapp?appid=" + MainActivity.WX_APPID, broadcasts.get(0).getStringExtra("_mmessage_content"));
	}

	@Test
	public void loginSendsScopeAndState()
	{
		helper.doWXLogin();
		SendAuth.Req req = new SendAuth.Req(WeChatApp.nextRequest().getExtras());
		assertEquals("snsapi_userinfo", req.scope);
		// The state must be "100000" followed by 32 lowercase hex digits; the actual state is
		// passed as the failure message.
		assertTrue(req.state, req.state.matches("100000[0-9a-f]{32}"));
	}

	@Test
	public void paySendsEachFieldAndNothingWhenAKeyIsMissing()
	{
		// Every value is a JSON string, including the timestamp.
		String json = "{\"appid\":\"wxa\",\"partnerid\":\"1900\",\"prepayid\":\"wx2026\",\"noncestr\":\"n5\","
				+ "\"timestamp\":\"1797000000\",\"package\":\"Sign=WXPay\",\"sign\":\"C3\"}";
		helper.doPay(json);
		PayReq req = new PayReq();
		req.fromBundle(WeChatApp.nextRequest().getExtras());
		// Each JSON key maps to one PayReq field, in the order appid, partnerid, prepayid,
		// noncestr, timestamp, package, sign.
		assertArrayEquals(new String[] { "wxa", "1900", "wx2026", "n5", "1797000000", "Sign=WXPay", "C3" },
				new String[] { req.appId, req.partnerId, req.prepayId, req.nonceStr, req.timeStamp, req.packageValue, req.sign });

		// Renaming the sign key leaves a required key missing, so no activity is started and
		// nextRequest returns null.
		helper.doPay(json.replace("\"sign\"", "\"signature\""));
		assertNull(WeChatApp.nextRequest());
	}

	@Test
	public void shareSendsThePageWithTheIconToTimelineOrChat()
	{
		helper.doWXShare(0, "Big catch", "A 3 kg carp", "https://example.com/catch");
		SendMessageToWX.Req req = new SendMessageToWX.Req(WeChatApp.nextRequest().getExtras());
		WXMediaMessage msg = req.message;
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertEquals("Big catch", msg.title);
		assertEquals("A 3 kg carp", msg.description);
		assertEquals("https://example.com/catch", ((WXWebpageObject) msg.mediaObject).webpageUrl);
		// The page is shared with a non-empty thumbnail.
		assertTrue(msg.thumbData.length > 0);

		// A scene of -1 also goes to a chat session; the scene values checked here are 0 and -1.
		helper.doWXShare(-1, "Big catch", "A 3 kg carp", "https://example.com/catch");
		assertEquals(SendMessageToWX.Req.WXSceneSession, new SendMessageToWX.Req(WeChatApp.nextRequest().getExtras()).scene);
	}

	@Test
	public void launchOpensWeChat()
	{
		helper.doWxLaunch();
		// Launch starts the launcher component that WeChatApp.install registered.
		assertEquals(WeChatApp.LAUNCHER, WeChatApp.nextRequest().getComponent());
	}
}
