// Stand-in for WeChat's OAuth server, which can't be reached here: a small HTTP server on 127.0.0.1
// that answers /sns/oauth2/access_token with an access token and openid computed from the code and
// appid, and with WeChat's errcode JSON when the code is missing.
package com.milazo.fishing2.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class WeChatOAuthServer implements AutoCloseable
{
	private final HttpServer server;

	public WeChatOAuthServer() throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/sns/oauth2/access_token", this::answer);
		server.start();
	}

	// The base address that MainActivity.WX_ApiHost takes to point the token exchange here.
	public String baseAddress()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public static String accessToken(String appid, String code)
	{
		return derive("access_token", appid, code);
	}

	public static String openid(String appid, String code)
	{
		return "o" + derive("openid", appid, code);
	}

	private static String derive(String what, String appid, String code)
	{
		return UUID.nameUUIDFromBytes((what + ":" + appid + ":" + code).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			String[] parts = pair.split("=", 2);
			query.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
		}
		// Unlike WeChat's server, this ignores secret and grant_type, and any non-empty code
		// succeeds.
		String appid = query.get("appid");
		String code = query.get("code");
		String body = code == null || code.isEmpty()
				? "{\"errcode\":41008,\"errmsg\":\"missing code\"}"
				: "{\"access_token\":\"" + accessToken(appid, code) + "\",\"expires_in\":7200,\"openid\":\"" + openid(appid, code) + "\",\"scope\":\"snsapi_userinfo\"}";
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	@Override
	public void close()
	{
		server.stop(0);
	}
}
