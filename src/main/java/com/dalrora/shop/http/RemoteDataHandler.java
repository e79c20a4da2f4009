/*
 * Sends the shop API's requests. request starts a thread for each call; that thread runs load and
 * posts the result back to the main looper for the callback. load sends a GET, or a form POST when
 * params is given, reads the body of a 200 answer as JSON, and returns its code, its "datas" text
 * and its "hasmore" flag in a ResponseData.
 */
package com.dalrora.shop.http;

import android.os.Handler;
import android.os.Looper;

import com.dalrora.shop.common.MyShopApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the shop's API. Each request runs on its own thread and its callback on the main
 * thread.
 */
public class RemoteDataHandler {

	public interface Callback {
		void dataLoaded(ResponseData data);
	}

	public static void asyncDataStringGet(String url, Callback callback) {
		request(url, null, callback);
	}

	public static void asyncPostDataString(String url, HashMap<String, String> params, Callback callback) {
		request(url, params, callback);
	}

	/**
	 * A post for a logged-in member: the member's login key travels in params.
	 */
	public static void asyncLoginPostDataString(String url, HashMap<String, String> params, MyShopApplication myApplication, Callback callback) {
		request(url, params, callback);
	}

	/**
	 * GET when params is null, else a form POST of params.
	 */
	private static void request(final String url, final HashMap<String, String> params, final Callback callback) {
		// Created on the calling thread but bound to the main looper, so dataLoaded always runs on
		// the main thread, whichever thread made the call.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ResponseData data = load(url, params);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The callback gets a ResponseData even on failure, so callers check its
						// code rather than catching errors.
						callback.dataLoaded(data);
					}
				});
			}
		}).start();
	}

	private static ResponseData load(String url, HashMap<String, String> params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Connect timeout 10 s, read timeout 20 s. A timeout is an IOException and ends in
			// code 0.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			if (params != null) {
				StringBuilder body = new StringBuilder();
				// Entries follow the HashMap's iteration order. Keys and values are UTF-8
				// URL-encoded, and a null value is sent empty. Example: a to 1 and b to "x y" give
				// a=1&b=x+y, in either order.
				for (Map.Entry<String, String> param : params.entrySet()) {
					if (body.length() > 0) {
						body.append('&');
					}
					body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
				}
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body.toString().getBytes("UTF-8"));
				out.close();
			}
			// For a GET, this call is what sends the request.
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				// A non-200 HTTP status is passed on as the code, with empty json.
				return new ResponseData(status, "", false);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
			// A missing "code" throws and ends in code 0. "datas" given as an object or array
			// comes back as its JSON text, and as empty when missing. A missing "hasmore" reads as
			// false.
			return new ResponseData(answer.getInt("code"), answer.optString("datas"), answer.optBoolean("hasmore"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// No answer from the API: neither 200 nor any code it sends.
		return new ResponseData(0, "", false);
	}
}
