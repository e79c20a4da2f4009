/*
 * Robolectric tests for parts that the rest of the app uses: the voucher adapter's row text,
 * TrueNameInfo's parsing, ResultHandler's type and display text for scanned codes, and running an
 * AsyncTask through the exec manager. The last test waits on the main looper through
 * ShopTestSupport.waitFor.
 */
package com.dalrora.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrora.shop.adapter.MyPvoucherViewAdapter;
import com.dalrora.shop.bean.MyPvoucherInfo;
import com.dalrora.shop.bean.TrueNameInfo;
import com.dalrora.shop.bracode.task.AsyncTaskExecManager;
import com.dalrora.shop.bracode.task.ResultHandler;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parts that the larger app calls: voucher picker, real-name record, scan result, task runner. */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

	@Test
	public void voucherRowsShowNoVoucherOrLimitAndAmount() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		// Two vouchers: id 0 with all values zero, and id 7 with a limit of 100 and a price of 10.
		MyPvoucherViewAdapter adapter = new MyPvoucherViewAdapter(RuntimeEnvironment.getApplication(),
				MyPvoucherInfo.newInstanceList("[{\"id\":\"0\",\"points\":\"0\",\"price\":\"0\",\"pricelimit\":\"0\"},"
						+ "{\"id\":\"7\",\"points\":\"50\",\"price\":\"10\",\"pricelimit\":\"100\"}]"));
		// The zero voucher reads as the choice of no platform voucher; the other row gives the
		// spending limit and the amount taken off.
		assertEquals("不使用平台代金券", ((TextView) adapter.getView(0, null, parent)).getText().toString());
		assertEquals("满100元抵10元", ((TextView) adapter.getView(1, null, parent)).getText().toString());
	}

	@Test
	public void trueNameInfoReadsEachKeyAndRejectsEmptyOrNonJson() {
		// Each member_ and bcard_ key has its own distinct value, so each getter is checked
		// against its own key.
		TrueNameInfo info = TrueNameInfo.newInstance("{\"member_id\":\"11\",\"member_name\":\"lily\","
				+ "\"bcard_state\":\"2\",\"bcard_card\":\"6222000011112222\",\"bcard_owner\":\"李丽\","
				+ "\"bcard_idtype\":\"身份证\",\"bcard_id\":\"110101199001011234\",\"bcard_mobile\":\"13800138000\"}");
		assertEquals("11", info.getMemberId());
		assertEquals("lily", info.getMemberName());
		assertEquals("2", info.getCardState());
		assertEquals("6222000011112222", info.getCardCard());
		assertEquals("李丽", info.getCardOwner());
		assertEquals("身份证", info.getCardIdType());
		assertEquals("110101199001011234", info.getCardId());
		assertEquals("13800138000", info.getCardMobile());
		// Both an object without the keys and text that is not JSON yield null rather than an
		// empty record.
		assertNull(TrueNameInfo.newInstance("{}"));
		assertNull(TrueNameInfo.newInstance("not json"));
	}

	@Test
	public void resultHandlerGivesParsedTypeAndDropsCarriageReturns() {
		// A web address parses as a URI result.
		ResultHandler uri = new ResultHandler(ResultParser.parseResult(
				new Result("http://www.shop.example/goods?id=1", null, null, BarcodeFormat.QR_CODE)));
		ResultHandler text = new ResultHandler(ResultParser.parseResult(
				new Result("第一行\r\n第二行\r\n", null, null, BarcodeFormat.QR_CODE)));
		assertEquals(ParsedResultType.URI, uri.getType());
		assertEquals(ParsedResultType.TEXT, text.getType());
		// The display text keeps the \n breaks and drops each \r.
		assertEquals("第一行\n第二行\n", text.getDisplayContents().toString());
	}

	static class JoinTask extends AsyncTask<String, Void, String> {
		/**
		 * Written by onPostExecute and read by the test's waiting loop; volatile makes the write
		 * visible to the reading thread.
		 */
		volatile String result;

		@Override
		protected String doInBackground(String... args) {
			// Joins the arguments in order, so the result shows they reached the task as given.
			return String.join("+", args);
		}

		@Override
		protected void onPostExecute(String joined) {
			result = joined;
		}
	}

	@Test
	public void defaultExecRunsTaskWithItsArguments() throws Exception {
		JoinTask task = new JoinTask();
		// build returns the exec interface, whose execute passes the varargs on to the task.
		new AsyncTaskExecManager().build().execute(task, "a", "b", "c");
		// onPostExecute is posted to the main looper, which waitFor runs until the result is set
		// or 20 s pass.
		ShopTestSupport.waitFor(() -> task.result != null);
		assertEquals("a+b+c", task.result);
	}
}
