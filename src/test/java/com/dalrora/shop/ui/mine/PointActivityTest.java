/*
 * Tests PointActivity's two tabs: the voucher tab, shown on opening, and the point goods tab,
 * which btnPointGoods swaps in as PointGoodsFragment. open sets the key, builds the activity into
 * the shared activity field and waits through loadedList for a tab's first page; the other helpers
 * read that field, so open must run first. Exchanges go through a confirm dialog that
 * answerConfirm presses. Their effect is checked by the toast plus balances or vouchers read back
 * from the server, or by the intent the screen starts.
 */
package com.dalrora.shop.ui.mine;

import static com.dalrora.shop.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrora.shop.R;
import com.dalrora.shop.WebViewActivity;
import com.dalrora.shop.bean.PointGoodsInfo;
import com.dalrora.shop.ui.type.BuyStep1Activity;
import com.dalrora.shop.ui.type.GoodsDetailsActivity;
import com.dalrora.shop.ui.type.VBuyStep1Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The points exchange screen and its two tabs, against the shop API stand-in: 13 vouchers (301
 * costs 100 points, 303 has no spending limit) and 13 point goods in city 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

	/**
	 * Set by open or by the login test; every helper that reads it needs one of them to have run
	 * first.
	 */
	private PointActivity activity;

	/**
	 * listId must name the list of the tab that is shown on opening, or the wait in loadedList
	 * never succeeds.
	 */
	private ListView open(String key, int listId) throws Exception {
		settings(key);
		activity = Robolectric.buildActivity(PointActivity.class).setup().get();
		return loadedList(listId);
	}

	private ListView openGoods() throws Exception {
		// The voucher tab loads first, so its list is awaited before the switch, and then the
		// goods list is awaited in turn.
		open(MEMBER_KEY, R.id.lvPvoucherList);
		activity.findViewById(R.id.btnPointGoods).performClick();
		return loadedList(R.id.lvPointGoodsList);
	}

	/** The tab's list, once its first page is shown. */
	private ListView loadedList(int listId) throws Exception {
		// The list view can be absent until its fragment is attached, so the null check comes
		// before the cast and the count.
		waitFor(() -> activity.findViewById(listId) != null && adapterOf((ListView) activity.findViewById(listId)).getCount() > 0);
		return (ListView) activity.findViewById(listId);
	}

	/**
	 * The first goods id is how the checker test tells which order is in force.
	 */
	private static String firstGoodsId(ListView list) {
		return ((PointGoodsInfo) adapterOf(list).getItem(0)).getGoodsId();
	}

	/** Answers the "确认兑换？" dialog with 兑换 or 取消. */
	private static void answerConfirm(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is checked before a button is pressed, so a different dialog fails here
		// instead of being answered.
		assertEquals("确认兑换？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		idleFor(0);
	}

	private static int points(String key) throws Exception {
		// The balance comes back as a string and is parsed as an int; a non-numeric value makes
		// parseInt throw.
		return Integer.parseInt(api("act=member_points&op=pvoucher_list", "key=" + key).getString("member_points"));
	}

	@Test
	public void withoutALoginKeyTheScreenClosesAtOnce() {
		settings("");
		activity = Robolectric.buildActivity(PointActivity.class).setup().get();
		assertTrue(activity.isFinishing());
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theVouchersTabOpensFirstWithThePointsAndTheVouchers() throws Exception {
		ListView list = open(MEMBER_KEY, R.id.lvPvoucherList);
		assertEquals("七巧币兑换", text(activity, R.id.tvCommonTitle));
		assertTrue(activity.findViewById(R.id.btnPointVoucher).isSelected());
		assertFalse(activity.findViewById(R.id.ivPointGoods).isSelected());
		// The balance is compared with a fresh server read rather than a fixed number, so the
		// check holds for any balance.
		assertEquals(String.valueOf(points(MEMBER_KEY)), text(activity, R.id.tvMyPoint));

		View voucher301 = row(list, 0);
		assertEquals("100七巧币兑换", text(voucher301, R.id.tvPoints));
		assertEquals("¥5", text(voucher301, R.id.tvPrice));
		assertEquals("全场代金券，满50.00元可用", text(voucher301, R.id.tvPriceLimit));
		assertEquals("过期时间:2030-12-31", text(voucher301, R.id.tvTend));
		assertEquals("全场代金券，不限金额使用", text(row(list, 2), R.id.tvPriceLimit));
	}

	@Test
	public void exchangingAVoucherTakesItsPointsAndGivesTheVoucher() throws Exception {
		// The balance is read before the screen opens so the drop can be checked: voucher 301
		// costs 100, so afterwards the balance must be before - 100.
		int before = points("test-key-3");
		ListView list = open("test-key-3", R.id.lvPvoucherList);
		row(list, 0).findViewById(R.id.btnPvoucherExchange).performClick();
		answerConfirm(AlertDialog.BUTTON_POSITIVE);
		waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));

		assertEquals(before - 100, points("test-key-3"));
		// The key's own voucher list, filtered with state=1, must now start with a 5.00 voucher
		// usable from 50.00.
		JSONObject mine = api("act=member_points&op=my_pvoucher_list", "key=test-key-3&state=1")
				.getJSONArray("my_pvoucher_list").getJSONObject(0);
		assertEquals("5.00", mine.getString("price"));
		assertEquals("50.00", mine.getString("pricelimit"));
	}

	@Test
	public void cancelChangesNothingAndTooFewPointsShowTheServersError() throws Exception {
		ListView list = open("test-key-2", R.id.lvPvoucherList);
		row(list, 0).findViewById(R.id.btnPvoucherExchange).performClick();
		// Cancel must leave no toast at all. The later confirm on the same row must get the
		// server's refusal, and test-key-2's balance stays at 0.
		answerConfirm(AlertDialog.BUTTON_NEGATIVE);
		assertNull(ShadowToast.getTextOfLatestToast());

		row(list, 0).findViewById(R.id.btnPvoucherExchange).performClick();
		answerConfirm(AlertDialog.BUTTON_POSITIVE);
		waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, points("test-key-2"));
	}

	@Test
	public void howToGetPointsOpensTheHelpPage() throws Exception {
		open(MEMBER_KEY, R.id.lvPvoucherList);
		activity.findViewById(R.id.btnHowGetPoint).performClick();
		// Robolectric's getNextStartedActivity removes the intent it returns, so each such check
		// sees only the intent from the tap just before it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

		// The intent is handed to a built WebViewActivity, so the test checks the URL actually
		// loaded and not only the target class.
		WebViewActivity help = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		assertEquals("http://www.shop.example/mobile/point_help.html",
				shadowOf((android.webkit.WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void theGoodsTabShowsThePointGoods() throws Exception {
		ListView list = openGoods();
		assertTrue(activity.findViewById(R.id.ivPointGoods).isSelected());
		assertFalse(activity.findViewById(R.id.btnPointVoucher).isSelected());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.lvPointMain) instanceof PointGoodsFragment);
		// After the switch the voucher list is no longer in the layout at all.
		assertNull(activity.findViewById(R.id.lvPvoucherList));

		View goods202 = row(list, 0);
		assertNotNull(goods202.findViewById(R.id.ivGoodsImage));
		assertEquals("话费充值卡50元", text(goods202, R.id.tvGoodsName));
		assertEquals("600", text(goods202, R.id.tvGoodsPoints));
		assertEquals("已售320", text(goods202, R.id.tvgoodsSalenum));
	}

	@Test
	public void theCheckersChooseTheOrder() throws Exception {
		ListView list = openGoods();
		View near = activity.findViewById(R.id.lvCheckerNear);
		View exchange = activity.findViewById(R.id.lvCheckerExchange);
		// The exchange checker is selected on opening, and in that order goods 202 comes first.
		assertTrue(activity.findViewById(R.id.ivCheckerExchange).isSelected());
		assertFalse(activity.findViewById(R.id.ivCheckerNear).isSelected());
		assertEquals("202", firstGoodsId(list));
		// The footer loads page two, which brings the list to all 13 goods.
		footer(list).performClick();
		idleFor(1000);
		waitFor(() -> adapterOf(list).getCount() == 13);

		// Each checker tap reloads page one, so the count falls back to 10. The first goods then
		// changes with every tap: 204, then 203, then 201.
		near.performClick();
		assertTrue(activity.findViewById(R.id.ivCheckerNear).isSelected());
		waitFor(() -> adapterOf(list).getCount() == 10 && firstGoodsId(list).equals("204"));
		exchange.performClick();
		waitFor(() -> firstGoodsId(list).equals("203"));
		near.performClick();
		waitFor(() -> firstGoodsId(list).equals("201"));
	}

	@Test
	public void exchangingGoodsStartsTheCheckoutForItsKind() throws Exception {
		ListView list = openGoods();
		// Goods 202 starts VBuyStep1Activity with every extra as a string and the bare goods id as
		// cart_id.
		row(list, 0).findViewById(R.id.btnExchange).performClick();
		answerConfirm(AlertDialog.BUTTON_POSITIVE);
		Intent virtual = shadowOf(activity).getNextStartedActivity();
		assertEquals(VBuyStep1Activity.class.getName(), virtual.getComponent().getClassName());
		assertEquals("0", virtual.getStringExtra("is_fcode"));
		assertEquals("0", virtual.getStringExtra("ifcart"));
		assertEquals("1", virtual.getStringExtra("goodscount"));
		assertEquals("202", virtual.getStringExtra("cart_id"));

		// The exchange checker is tapped again, and the wait requires 201 to come first before its
		// button is used.
		activity.findViewById(R.id.lvCheckerExchange).performClick();
		waitFor(() -> firstGoodsId(list).equals("201"));
		View goods201 = row(list, 0);
		goods201.findViewById(R.id.btnExchange).performClick();
		answerConfirm(AlertDialog.BUTTON_POSITIVE);
		// Goods 201 instead starts BuyStep1Activity, with ifcart as an int and cart_id written as
		// id|count, here "201|1".
		Intent real = shadowOf(activity).getNextStartedActivity();
		assertEquals(BuyStep1Activity.class.getName(), real.getComponent().getClassName());
		assertEquals(0, real.getIntExtra("ifcart", -1));
		assertEquals("201|1", real.getStringExtra("cart_id"));

		// Tapping the row itself, not its button, opens the goods details for the same id.
		goods201.findViewById(R.id.llPointGoods).performClick();
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("201", details.getStringExtra("goods_id"));
	}

	@Test
	public void bothTabsPage() throws Exception {
		// Both tabs page the same way: the footer brings the list to 13, and pullDown reloads page
		// one, back to 10.
		ListView vouchers = open(MEMBER_KEY, R.id.lvPvoucherList);
		footer(vouchers).performClick();
		idleFor(1000);
		waitFor(() -> adapterOf(vouchers).getCount() == 13);
		pullDown(vouchers);
		idleFor(1000);
		waitFor(() -> adapterOf(vouchers).getCount() == 10);

		activity.findViewById(R.id.btnPointGoods).performClick();
		ListView goods = loadedList(R.id.lvPointGoodsList);
		footer(goods).performClick();
		idleFor(1000);
		waitFor(() -> adapterOf(goods).getCount() == 13);
		pullDown(goods);
		idleFor(1000);
		waitFor(() -> adapterOf(goods).getCount() == 10);
	}
}
