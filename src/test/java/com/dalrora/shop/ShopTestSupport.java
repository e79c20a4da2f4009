package com.dalrora.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowInstrumentation;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * What the job tests share: the member's settings that the larger app's login and location
 * screens leave, waiting for the shop API stand-in's answers, and reading its state.
 */
public final class ShopTestSupport {

	public static final String MEMBER_KEY = "test-key-1";

	private ShopTestSupport() {
	}

	/**
	 * Leaves a login key (or none, for "") and city 1 with a location in the app's settings. The
	 * screen is in touch mode, as a phone's is.
	 */
	public static void settings(String loginKey) {
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		RuntimeEnvironment.getApplication().getSharedPreferences("shop", Context.MODE_PRIVATE).edit()
				.putString("loginKey", loginKey).putString("cityId", "1").putString("cityName", "深圳")
				.putString("lat", "22.54").putString("lng", "114.06").commit();
	}

	/** Runs the main thread until the condition holds: the stand-in answers on other threads. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("condition not met in 20 s");
	}

	/** Lets the lists' delayed refresh and load-more runs start. */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The list's own adapter, behind the header and footer that XListView adds. */
	public static ListAdapter adapterOf(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	public static View row(ListView list, int position) {
		return adapterOf(list).getView(position, null, list);
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** A finger pulled down the list from its top and let go: XListView's refresh. */
	public static void pullDown(ListView list) {
		swipe(list, 100, 400);
	}

	/** A finger moved over the list from one height to another and let go. */
	public static void swipe(ListView list, int fromY, int toY) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	/** XListView's footer, shown while more pages can be loaded. */
	public static View footer(ListView list) {
		return (View) list.findViewById(R.id.xlistview_footer_content).getParent();
	}

	/** Asks the stand-in directly, as a check of what it holds: the answer's "datas". */
	public static JSONObject api(String query, String form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL("http://www.shop.example/mobile/index.php?" + query).openConnection();
		if (form != null) {
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			bytes.write(b);
		}
		return new JSONObject(bytes.toString("UTF-8")).getJSONObject("datas");
	}

	public static String enc(String value) throws Exception {
		return URLEncoder.encode(value, "UTF-8");
	}
}
