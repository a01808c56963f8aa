/*
 * Wraps the WeChat open SDK for MainActivity. The constructor creates the IWXAPI with
 * MainActivity.WX_APPID and registers the app only when WeChat is installed. Each action (login,
 * pay, share, open app) first checks that WeChat is installed and shows a short toast if not;
 * otherwise it builds one SDK request and sends it. The constructor must run before any action,
 * because every action uses m_apiWX.
 */
package com.milazo.fishing2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class WXHelper 
{	
	public String m_strState;
	/**
	 * Static, so each new WXHelper replaces the API and activity used by all instances.
	 */
	public static IWXAPI m_apiWX;
	public static MainActivity m_MainAct = null;
	public WXHelper(MainActivity p_activity)  
	{
		m_MainAct = p_activity;
		m_apiWX = WXAPIFactory.createWXAPI(m_MainAct, MainActivity.WX_APPID,true);
		
		if (!m_apiWX.isWXAppInstalled())
		{
			Toast.makeText(m_MainAct, "未安装微信", Toast.LENGTH_SHORT).show();
		}
		else
		{
			m_apiWX.registerApp(MainActivity.WX_APPID);
		}
		
	}
	
	public IWXAPI GetWXApi ()
	{
		return m_apiWX;
	}
	
	public void doWXLogin()
	{
		if (!m_apiWX.isWXAppInstalled())
		{
			Toast.makeText(m_MainAct, "未安装微信", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// The auth state is "100000" plus a random UUID with its dashes removed: 6 digits and
			// 32 hex characters, 38 characters in all.
			String prefixState = "100000";
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			String uuid = UUID.randomUUID().toString();
			String uuidHex = uuid.replace("-", "");
			// local state only; the m_strState field is left untouched
			String strState = prefixState + uuidHex;
			req.state = strState;
			m_apiWX.sendReq(req);
		}
	}
	
	
	public void doPay(String p_szParas)
	{
		if (!m_apiWX.isWXAppInstalled())
		{
			Toast.makeText(m_MainAct, "未安装微信", Toast.LENGTH_SHORT).show();
		}
		else
		{
			try
			{
	        	// Every key read below is required. Bad JSON or a missing key throws
	        	// JSONException, which is only printed, and no payment request is sent.
	        	JSONObject json = new JSONObject(p_szParas);
	        	PayReq req = new PayReq();
	        	req.appId = json.getString("appid");
	        	req.partnerId = json.getString("partnerid");
	        	req.prepayId = json.getString("prepayid");
	        	req.nonceStr = json.getString("noncestr");
	        	req.timeStamp = json.getString("timestamp");
	        	req.packageValue = json.getString("package");
	        	req.sign = json.getString("sign");
	        	
	        	GetWXApi().sendReq(req);//发送调用微信的请求
			
			}
	        catch (JSONException e)
	        {
	        	e.printStackTrace();
	        }
        }
	}
	
	public void doWXShare(int p_iShareType, String p_szTitle, String p_szDescription, String p_szUrl)
	{
		if (!m_apiWX.isWXAppInstalled())
		{
			Toast.makeText(m_MainAct, "未安装微信", Toast.LENGTH_SHORT).show();
		}
		else
		{
			
			Resources res = m_MainAct.getResources();
			// The share thumbnail is always the app icon drawable.
			Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.app_icon);
			
			WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = p_szUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = p_szTitle;
            msg.description = p_szDescription;
            
            msg.setThumbImage(bmp);
            
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds makes each transaction tag distinct between calls.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // A share type of 0 posts to the timeline; any other value sends to a chat session.
            req.scene = (p_iShareType == 0) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            
            m_apiWX.sendReq(req);
		}
	}
		
	public void doWxLaunch()	
	{
		if (!m_apiWX.isWXAppInstalled())
		{
			Toast.makeText(m_MainAct, "未安装微信", Toast.LENGTH_SHORT).show();
		}
		else
		{
			m_apiWX.openWXApp();
		}
	}
}
