/*
 * Drives three member screens through Robolectric: PvoucherListActivity's paged voucher list,
 * TrueNameInfoActivity's record built from intent extras, and TrueNameUpdateActivity's form. Each
 * test sets a key through settings, builds its activity and acts on its views. Because the screens
 * answer asynchronously, tests wait on the list adapter or the latest toast. Form tests read the
 * stored record back through record, which calls bcard_info for the same key, to see what reached
 * the server.
 */
package com.dalrora.shop.ui.mine;

import static com.dalrora.shop.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrora.shop.R;
import com.dalrora.shop.bean.CardIdType;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The member's platform vouchers and the real-name screens, started with the intents that the
 * larger app sends, against the shop API stand-in (test-key-1 holds 12 unused vouchers, newest
 * 1012 first; test-key-2 has no real-name record).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

	@Before
	public void setUp() {
		// Every test starts with MEMBER_KEY; a test that needs another record calls settings again
		// before it builds its activity.
		settings(MEMBER_KEY);
	}

	/**
	 * The given types go in the "cardIdTypeList" extra in order, which is the order the picker
	 * lists them; setup runs the activity through create, start and resume.
	 */
	private static TrueNameUpdateActivity openUpdate(CardIdType... types) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrueNameUpdateActivity.class);
		intent.putExtra("cardIdTypeList", new ArrayList<CardIdType>(Arrays.asList(types)));
		return Robolectric.buildActivity(TrueNameUpdateActivity.class, intent).setup().get();
	}

	/** Taps the id-type field and picks the position in the picker that opens; gives the name shown there. */
	private static String pickIdType(TrueNameUpdateActivity activity, int position) {
		// The click must come first, because the next line takes the newest dialog and expects it
		// to be the picker this click showed.
		activity.findViewById(R.id.etCardIdType).performClick();
		ListView picker = ShadowAlertDialog.getLatestAlertDialog().getListView();
		// The row is built from the adapter and clicked at the same position, so one position both
		// selects the type and names the view whose text is returned.
		View item = picker.getAdapter().getView(position, null, picker);
		picker.performItemClick(item, position, position);
		idleFor(0);
		return text(item, R.id.tvCardIdTypeName);
	}

	private static void type(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	private static JSONObject record(String key) throws Exception {
		return api("act=member_index&op=bcard_info", "key=" + key);
	}

	@Test
	public void myVouchersListTheUnusedOnesAndPage() throws Exception {
		PvoucherListActivity activity = Robolectric.buildActivity(PvoucherListActivity.class).setup().get();
		assertEquals("我的平台代金券", text(activity, R.id.tvCommonTitle));
		ListView list = (ListView) activity.findViewById(R.id.lvPvoucherList);
		// The first page holds 10 of the 12 vouchers and fills in later, so the count is polled
		// instead of read once.
		waitFor(() -> adapterOf(list).getCount() == 10);

		View voucher1012 = row(list, 0);
		assertEquals("领取时间:2026-08-15 20:00:00", text(voucher1012, R.id.tvTrecieved));
		assertEquals("过期时间:2030-12-31 23:59:59", text(voucher1012, R.id.tvTend));
		assertEquals("¥10", text(voucher1012, R.id.tvPrice));
		assertEquals("全场代金券，不限金额使用", text(voucher1012, R.id.tvPriceLimit));
		// Row 1 carries a 30.00 spending limit, so its limit text differs from row 0's, which has
		// none.
		assertEquals("全场代金券，满30.00元可用", text(row(list, 1), R.id.tvPriceLimit));

		// Selecting the last row puts the list at its end; after idling, the remaining 2 vouchers
		// must arrive, for 12 in all.
		list.setSelection(list.getCount() - 1);
		idleFor(50);
		idleFor(1000);
		waitFor(() -> adapterOf(list).getCount() == 12);
		// From the top, pullDown reloads page one, which replaces the 12 rows with the first 10.
		list.setSelection(0);
		idleFor(50);
		pullDown(list);
		idleFor(1000);
		waitFor(() -> adapterOf(list).getCount() == 10);
	}

	@Test
	public void theRecordShowsWhatItsIntentCarries() {
		// Every value the info screen shows comes from these five extras; nothing is fetched here.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrueNameInfoActivity.class)
				.putExtra("cardOwner", "张三").putExtra("cardCard", "6222020200112233445")
				.putExtra("cardIdType", "身份证").putExtra("cardId", "440301199001011234")
				.putExtra("cardMobile", "13800138000");
		TrueNameInfoActivity activity = Robolectric.buildActivity(TrueNameInfoActivity.class, intent).setup().get();
		assertEquals("实名认证", text(activity, R.id.tvCommonTitle));
		assertEquals("张三", text(activity, R.id.tvCardOwner));
		assertEquals("6222020200112233445", text(activity, R.id.tvCardCard));
		assertEquals("身份证", text(activity, R.id.tvCardIdType));
		assertEquals("440301199001011234", text(activity, R.id.tvCardId));
		assertEquals("13800138000", text(activity, R.id.tvCardMobile));
	}

	@Test
	public void eachEmptyFieldIsNamedInTurnAndNothingIsPosted() throws Exception {
		settings("test-key-2");
		TrueNameUpdateActivity activity = openUpdate(new CardIdType("1", "身份证"));
		String[] toasts = {"账户名不能为空", "账号不能为空", "请选择证件类型", "证件号不能为空", "认证手机号不能为空"};
		// Each pass calls updateTrueName with the form as it stands and expects the toast for the
		// first empty field, in the order owner, account, id type, id number, mobile. It then
		// fills that field, so the next pass moves one field on. The mobile (i == 4) is never
		// filled, so the last pass still stops on it.
		for (int i = 0; i < toasts.length; i++) {
			activity.updateTrueName(null);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			switch (i) {
				case 0: type(activity, R.id.etCardOwner, "李四"); break;
				case 1: type(activity, R.id.etCardCard, "6222000011112222"); break;
				case 2: pickIdType(activity, 0); break;
				case 3: type(activity, R.id.etCardId, "110101199001011234"); break;
			}
		}
		// The pause and idle give any request time to finish. The unchanged toast and bcard_state
		// still "0" for test-key-2 then show that no form was posted.
		Thread.sleep(300);
		idleFor(0);
		assertEquals("认证手机号不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals("0", record("test-key-2").getString("bcard_state"));
	}

	@Test
	public void aFullFormIsPostedWithThePickedTypeAndCloses() throws Exception {
		settings("test-key-3");
		// With two types offered, picking position 1 shows that the chosen entry reaches the
		// server, not just the first one.
		TrueNameUpdateActivity activity = openUpdate(new CardIdType("1", "身份证"), new CardIdType("2", "护照"));
		assertEquals("实名认证", text(activity, R.id.tvCommonTitle));
		type(activity, R.id.etCardOwner, "王五");
		type(activity, R.id.etCardCard, "6222333344445555");
		assertEquals("护照", pickIdType(activity, 1));
		assertEquals("护照", text(activity, R.id.etCardIdType));
		type(activity, R.id.etCardId, "E12345678");
		type(activity, R.id.etCardMobile, "13900139000");
		activity.updateTrueName(null);
		// The post is answered asynchronously; the success toast marks the answer, and isFinishing
		// then shows the screen closed itself.
		waitFor(() -> "实名认证成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(activity.isFinishing());

		JSONObject record = record("test-key-3");
		assertEquals("王五", record.getString("bcard_owner"));
		assertEquals("6222333344445555", record.getString("bcard_card"));
		// The record holds the picked type's id, "2", not the name shown in the field.
		assertEquals("2", record.getString("bcard_idtype"));
		assertEquals("E12345678", record.getString("bcard_id"));
		assertEquals("13900139000", record.getString("bcard_mobile"));
	}

	@Test
	public void theServersErrorIsShownAndTheScreenStays() throws Exception {
		settings("test-key-2");
		// Only type "9" is offered, and the rest of the form is filled in full. The server rejects
		// that type, and the screen shows the server's message and stays open.
		TrueNameUpdateActivity activity = openUpdate(new CardIdType("9", "其他"));
		type(activity, R.id.etCardOwner, "李四");
		type(activity, R.id.etCardCard, "6222000011112222");
		pickIdType(activity, 0);
		type(activity, R.id.etCardId, "110101199001011234");
		type(activity, R.id.etCardMobile, "13700137000");
		activity.updateTrueName(null);
		waitFor(() -> "证件类型错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void theOptionsMenusInflateAndHandleTheirItem() {
		// All three screens are held to the same check: the menu inflates and the action_settings
		// item is reported handled.
		Activity[] screens = {
				Robolectric.buildActivity(PvoucherListActivity.class).setup().get(),
				Robolectric.buildActivity(TrueNameInfoActivity.class).setup().get(),
				openUpdate(new CardIdType("1", "身份证"))};
		for (Activity activity : screens) {
			Menu menu = new RoboMenu(activity);
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
		}
	}
}
