/*
 * Sends WeChat replies into WXEntryActivity and checks the messages the game receives in
 * UnityPlayer.messages. Setup starts a new local OAuth server, points WX_ApiHost at it, clears the
 * message list, installs WeChat and starts MainActivity. The steps run in that order so that a
 * login exchange reaches this test's server and only this test's messages are counted.
 */
package com.milazo.fishing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milazo.fishing2.stubs.WeChatApp;
import com.milazo.fishing2.stubs.WeChatOAuthServer;
import com.milazo.fishing2.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatRepliesTest
{
	private WeChatOAuthServer server;

	@Before
	public void startWithWeChat() throws Exception
	{
		server = new WeChatOAuthServer();
		MainActivity.WX_ApiHost = server.baseAddress();
		// messages is static and survives from one test to the next, so it must be cleared here.
		UnityPlayer.messages.clear();
		WeChatApp.install();
		Robolectric.setupActivity(MainActivity.class);
	}

	@After
	public void stopServer()
	{
		server.close();
	}

	/**
	 * Builds a successful login reply that carries the given code.
	 */
	private static SendAuth.Resp login(String code)
	{
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		resp.code = code;
		return resp;
	}

	@Test
	public void loginReplyGivesTheGameTokenAndOpenid() throws Exception
	{
		WXEntryActivity entry = WeChatApp.reply(login("code-7"));
		assertTrue(entry.isFinishing());
		// The expected token and openid come from the same functions the server uses, applied to
		// the app's appid and the code, and the game gets them joined by a comma.
		assertEquals(Arrays.asList("Global.DoWXLoginCallback(" + WeChatOAuthServer.accessToken(MainActivity.WX_APPID, "code-7")
				+ "," + WeChatOAuthServer.openid(MainActivity.WX_APPID, "code-7") + ")"), UnityPlayer.messages);
	}

	@Test
	public void loginReplyWhoseTokenAnswerIsAnErrorGivesTheGameNothing() throws Exception
	{
		// An empty code makes the server answer with its errcode JSON, and the game then gets no
		// message.
		WeChatApp.reply(login(""));
		assertEquals(Collections.emptyList(), UnityPlayer.messages);
	}

	@Test
	public void shareReplyGivesTheGameShareSuccess() throws Exception
	{
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		WXEntryActivity entry = WeChatApp.reply(resp);
		assertTrue(entry.isFinishing());
		assertEquals(Arrays.asList("Global.DoWeChatShareSuccess()"), UnityPlayer.messages);
	}

	@Test
	public void replyAfterTheGameProcessWasRestartedStillReachesTheGame() throws Exception
	{
		// Clearing the static API object acts like a restarted process, so WXEntryActivity must
		// handle the reply without the API built at start.
		WXHelper.m_apiWX = null;
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = BaseResp.ErrCode.ERR_OK;
		WeChatApp.reply(resp);
		assertEquals(Arrays.asList("Global.DoWeChatShareSuccess()"), UnityPlayer.messages);
	}

	@Test
	public void cancelClosesAndGivesTheGameNothing() throws Exception
	{
		SendAuth.Resp resp = login("code-8");
		// The cancel comes on a login reply that carries a code, yet the entry activity still
		// closes and no token is fetched for the game.
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		assertTrue(WeChatApp.reply(resp).isFinishing());
		assertEquals(Collections.emptyList(), UnityPlayer.messages);
	}
}
