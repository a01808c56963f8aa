/*
 * Receives WeChat SDK replies for login and share requests and reports them to Unity. It makes
 * sure the shared API object exists, then passes the launching intent to it, which calls back into
 * onReq or onResp. A successful login reply carries a code that a background thread trades over
 * HTTP for a token. A successful share notifies Unity's "Global" object right away. Every path
 * through onResp finishes the activity, while the token request carries on in its own thread.
 */
package com.milazo.fishing2.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.milazo.fishing2.MainActivity;
import com.milazo.fishing2.WXHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;
import com.unity3d.player.UnityPlayer;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat's reply can start this activity in a new process, before any WXHelper is built.
        if (WXHelper.m_apiWX == null) {
            WXHelper.m_apiWX = WXAPIFactory.createWXAPI(getApplicationContext(), MainActivity.WX_APPID, true);
        }
        // handleIntent reads the reply from the intent and calls onReq or onResp on this handler,
        // so the API object must exist first.
        WXHelper.m_apiWX.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are ignored, since the switch has only a default branch.
        switch(req.getType())
        {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("PayInfo", resp.errCode + "," + resp.getType());
        // Any error code other than cancel skips both branches and reaches the finish at the end.
        switch(resp.errCode)
        {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                return;
            case BaseResp.ErrCode.ERR_OK:
                switch(resp.getType())
                {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        // This cast is valid only because the type was checked as
                        // COMMAND_SENDAUTH.
                        SendAuth.Resp auth_resp = (SendAuth.Resp)resp;
                        // The call only starts a thread, so finish runs without waiting for the
                        // token.
                        getAccessToken(auth_resp.code);
                        finish();
                        return;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        Log.d("WXInfo", resp.errCode + "," + resp.getType());
                        UnityPlayer.UnitySendMessage("Global", "DoWeChatShareSuccess", "");
                        finish();
                        return;
                }
                // A successful reply of any other type ends up at the final finish.
                break;
        }
        finish();
    }

    // Exchanges the auth code for an access token and passes "token,openid" to Unity.
    private void getAccessToken(final String code) {
        // Android throws NetworkOnMainThreadException for network calls on the UI thread.
        new Thread() {
            @Override
            public void run() {
                String path= MainActivity.WX_ApiHost + "/sns/oauth2/access_token?appid="
                        + MainActivity.WX_APPID + "&secret=" + MainActivity.WX_Secret + "&code=" + code + "&grant_type=authorization_code";
                HttpClient httpClient = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(path);
                try {
                    HttpResponse response = httpClient.execute(httpGet);
                    String strResult;
                    try {
                        strResult = EntityUtils.toString(response.getEntity());
                        JSONObject jsonObject = new JSONObject(strResult);
                        // If either key is missing, getString throws JSONException, which is only
                        // logged, so Unity gets no callback.
                        String openid = jsonObject.getString("openid").trim();
                        String access_token = jsonObject.getString("access_token");
                        // For example, token "abc" and openid "o1" are sent as "abc,o1".
                        String strParam = access_token.trim() + "," + openid;
                        UnityPlayer.UnitySendMessage("Global", "DoWXLoginCallback", strParam);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Connections are released whether the request succeeded or failed.
                    httpClient.getConnectionManager().shutdown();
                }
            }

        }.start();

    }
}
