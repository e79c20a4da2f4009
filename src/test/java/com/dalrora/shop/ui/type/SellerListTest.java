/*
 * Tests the seller list tab that MainActivity shows, held in the activity and list fields that
 * open fills. Each screen test builds MainActivity and waits for page one in lvSellerList. It then
 * uses the tab buttons and the popup windows they open to filter or sort, and checks the store ids
 * the adapter holds. Answers arrive asynchronously, so checks poll storeIds through waitFor
 * instead of reading it once. One test parses SellerListInfo JSON directly, with no screen.
 */
package com.dalrora.shop.ui.type;

import static com.dalrora.shop.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrora.shop.MainActivity;
import com.dalrora.shop.R;
import com.dalrora.shop.bean.SellerListInfo;
import com.dalrora.shop.custom.XListView;
import com.dalrora.shop.ui.store.StoreInFoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller list tab that MainActivity starts, against the shop API stand-in (city 1, 深圳, 15
 * stores; from 22.54,114.06 the nearest are 2, 1, 12, 3, 14).
 */
@RunWith(RobolectricTestRunner.class)
public class SellerListTest {

	private MainActivity activity;
	private XListView list;

	@Before
	public void setUp() {
		// Every test begins with MEMBER_KEY; two tests also change values in the "shop"
		// preferences before building the activity.
		settings(MEMBER_KEY);
	}

	private void open() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Kept in a field so storeIds and the paging helpers all read the same list.
		list = (XListView) activity.findViewById(R.id.lvSellerList);
		waitFor(() -> adapterOf(list).getCount() > 0);
	}

	/**
	 * Ids come out in adapter row order; an empty adapter gives an empty list, which
	 * waitForStores() with no ids matches.
	 */
	private List<String> storeIds() {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < adapterOf(list).getCount(); i++) {
			ids.add(((SellerListInfo) adapterOf(list).getItem(i)).getStoreId());
		}
		return ids;
	}

	private void waitForStores(String... ids) throws Exception {
		// Arrays.asList equality compares the whole ordered list, so both the stores and their
		// order must match.
		waitFor(() -> storeIds().equals(Arrays.asList(ids)));
	}

	private static PopupWindow latestPopup() {
		// Robolectric records the newest popup window shown in the application, so this is the
		// window opened by the last tab tap.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static View popupView() {
		return latestPopup().getContentView();
	}

	private void tapTab(int tabId) {
		activity.findViewById(tabId).performClick();
	}

	/**
	 * Sorting takes two taps: the order tab opens its popup, and the button inside it picks the
	 * sort.
	 */
	private void sortBy(int buttonId) {
		tapTab(R.id.btnGoodsOrder);
		popupView().findViewById(buttonId).performClick();
	}

	private void loadPageTwo() throws Exception {
		footer(list).performClick();
		idleFor(1000);
		// City 1 has 15 stores, so page two adds the remaining 5.
		waitFor(() -> adapterOf(list).getCount() == 15);
	}

	@Test
	public void opensWithPageOneOfTheCitysStoresAndTheirGoodsCards() throws Exception {
		open();
		// Page one holds 10 stores in order of distance from the saved location.
		assertEquals(Arrays.asList("2", "1", "12", "3", "14", "6", "7", "4", "5", "13"), storeIds());

		View store2 = row(list, 0);
		assertEquals("麦香园快餐", text(store2, R.id.tvStoreName));
		// Short distances show in metres; row 4 is far enough to switch to kilometres with one
		// decimal.
		assertEquals("距离我<228米", text(store2, R.id.tvStoreDistance));
		assertEquals("距离我<1.5公里", text(row(list, 4), R.id.tvStoreDistance));
		LinearLayout cards = (LinearLayout) store2.findViewById(R.id.llGoodsList);
		assertEquals(2, cards.getChildCount());

		View card = cards.getChildAt(0);
		assertNotNull(card.findViewById(R.id.ivGoodsImage));
		assertEquals("红烧牛肉饭", text(card, R.id.tvGoodsName));
		assertEquals("¥22.50", text(card, R.id.tvGoodsPrice));
		TextView marketPrice = (TextView) card.findViewById(R.id.tvGoodsMarketPrice);
		assertEquals("¥28.00", marketPrice.getText().toString());
		// The market price is struck through by the paint flag, not by anything in the text.
		assertTrue((marketPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("已售860", text(card, R.id.tvGoodsSalenum));
		assertEquals("(340评论)", text(card, R.id.tvEvaluationCount));
		ViewGroup stars = (ViewGroup) card.findViewById(R.id.imageXingJi);
		assertEquals(5, stars.getChildCount());
		assertEquals(R.drawable.star_metro_orang, shadowOf(stars.getChildAt(3).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.star_metro_orang2, shadowOf(stars.getChildAt(4).getBackground()).getCreatedFromResId());
		// The group tag shows only on goods that carry one: hidden on the first card and shown on
		// the second.
		assertEquals(View.GONE, card.findViewById(R.id.tvGoodsGroup).getVisibility());
		assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.tvGoodsGroup).getVisibility());
		assertEquals(View.VISIBLE, ((LinearLayout) row(list, 1).findViewById(R.id.llGoodsList)).getChildAt(1)
				.findViewById(R.id.tvGoodsXianshi).getVisibility());
	}

	@Test
	public void withoutALocationTheDistanceIsUnknown() throws Exception {
		// Blank lat and lng leave the screen with no location, and each row then shows the
		// unknown-distance text in place of a number.
		RuntimeEnvironment.getApplication().getSharedPreferences("shop", Context.MODE_PRIVATE).edit()
				.putString("lat", "").putString("lng", "").commit();
		open();
		assertEquals("未知距离", text(row(list, 0), R.id.tvStoreDistance));
	}

	@Test
	public void theFooterLoadsTheNextPageAndPullingDownReloadsPageOne() throws Exception {
		open();
		loadPageTwo();
		assertEquals(Arrays.asList("11", "8", "9", "10", "15"), storeIds().subList(10, 15));
		// With all 15 loaded the footer content is hidden; a pull-down back to page one shows it
		// again.
		assertEquals(View.GONE, list.findViewById(R.id.xlistview_footer_content).getVisibility());

		pullDown(list);
		idleFor(1000);
		waitFor(() -> adapterOf(list).getCount() == 10);
		assertEquals("2", storeIds().get(0));
		assertEquals(View.VISIBLE, list.findViewById(R.id.xlistview_footer_content).getVisibility());
	}

	@Test
	public void showingTheTabAgainReloadsPageOne() throws Exception {
		open();
		loadPageTwo();
		// Hiding and then showing the fragment in R.id.content, with each transaction run at once,
		// must make the tab reload page one, which drops the 15 rows back to the first 10.
		Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.content);
		activity.getSupportFragmentManager().beginTransaction().hide(tab).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		activity.getSupportFragmentManager().beginTransaction().show(tab).commit();
		activity.getSupportFragmentManager().executePendingTransactions();
		waitForStores("2", "1", "12", "3", "14", "6", "7", "4", "5", "13");
	}

	@Test
	public void storesWithoutGoodsStayAndOnlyTheFirstTwoGoodsAreKept() {
		// Store 1 has no goods but still gives an entry, whose first goods has an empty id. Store
		// 2 lists three goods, and only 21 and 22 are kept.
		ArrayList<SellerListInfo> stores = SellerListInfo.newInstanceList("[{\"store_id\":\"1\"},{\"store_id\":\"2\","
				+ "\"goods\":[{\"goods_id\":\"21\"},{\"goods_id\":\"22\"},{\"goods_id\":\"23\"}]}]");
		assertEquals(2, stores.size());
		assertEquals("", stores.get(0).getStoreGoods1().getGoodsId());
		assertEquals("21", stores.get(1).getStoreGoods1().getGoodsId());
		assertEquals("22", stores.get(1).getStoreGoods2().getGoodsId());
	}

	@Test
	public void theCategoryWindowFiltersByTheTappedClass() throws Exception {
		open();
		loadPageTwo();
		tapTab(R.id.btnGoodsClass);
		assertTrue(activity.findViewById(R.id.btnGoodsClass).isSelected());
		View popup = popupView();
		ListView roots = (ListView) popup.findViewById(R.id.lvGoodsClassRoot);
		ViewGroup tags = (ViewGroup) popup.findViewById(R.id.xcAreaList);
		waitFor(() -> roots.getAdapter() != null);
		// There are 4 root classes. Tapping root 1 fills the tag row with 4 tags, the all tag
		// first and each other tag shown after a bar and spaces.
		assertEquals(4, roots.getAdapter().getCount());
		roots.performItemClick(roots.getAdapter().getView(1, null, roots), 1, 1);
		waitFor(() -> tags.getChildCount() == 4);
		assertEquals("全部", ((TextView) tags.getChildAt(0)).getText().toString());
		assertEquals("|    火锅", ((TextView) tags.getChildAt(1)).getText().toString());

		// Picking another root moves the selection to it and replaces the tags, here with 3.
		roots.performItemClick(roots.getAdapter().getView(2, null, roots), 2, 2);
		assertTrue(roots.getAdapter().getView(2, null, roots).isSelected());
		assertFalse(roots.getAdapter().getView(1, null, roots).isSelected());
		waitFor(() -> tags.getChildCount() == 3);
		assertEquals("|    KTV", ((TextView) tags.getChildAt(1)).getText().toString());

		// Tapping a tag filters by it. After a swipe, the window must be closed, the class button
		// unselected, and the list left with stores 4 and 11.
		tags.getChildAt(1).performClick();
		swipe(list, 400, 100);
		assertFalse(latestPopup().isShowing());
		assertFalse(activity.findViewById(R.id.btnGoodsClass).isSelected());
		waitForStores("4", "11");
	}

	@Test
	public void aClassWithoutSubClassesFiltersOnATapAndTheBlankAreaCloses() throws Exception {
		open();
		tapTab(R.id.btnGoodsClass);
		PopupWindow window = latestPopup();
		ListView firstRoots = (ListView) window.getContentView().findViewById(R.id.lvGoodsClassRoot);
		waitFor(() -> firstRoots.getAdapter() != null);
		// After the pause, the window must still be showing and the list must keep its 10 stores:
		// opening the window by itself filters nothing.
		Thread.sleep(300);
		idleFor(0);
		assertTrue(window.isShowing());
		assertEquals(10, adapterOf(list).getCount());
		window.getContentView().findViewById(R.id.popupWindowBlankArea).performClick();
		assertFalse(window.isShowing());
		assertFalse(activity.findViewById(R.id.btnGoodsClass).isSelected());

		tapTab(R.id.btnGoodsClass);
		ListView roots = (ListView) popupView().findViewById(R.id.lvGoodsClassRoot);
		waitFor(() -> roots.getAdapter() != null);
		// Root 0 has no sub classes, so one tap filters and closes the window; no store matches
		// it, so the list ends empty.
		roots.performItemClick(roots.getAdapter().getView(0, null, roots), 0, 0);
		waitFor(() -> !latestPopup().isShowing());
		waitForStores();
	}

	@Test
	public void theAreaWindowShowsTheCitysCirclesAndFiltersByOne() throws Exception {
		open();
		loadPageTwo();
		tapTab(R.id.btnGoodsArea);
		assertTrue(activity.findViewById(R.id.ivGoodsArea).isSelected());
		assertEquals("深圳", text(popupView(), R.id.tvCityName));
		ViewGroup areas = (ViewGroup) popupView().findViewById(R.id.xcAreaList);
		waitFor(() -> areas.getChildCount() == 4);
		// Entry 0 is selected when the window first opens, so its text colour serves as the
		// selected colour in the checks below.
		int selectedColor = ((TextView) areas.getChildAt(0)).getCurrentTextColor();
		assertEquals("全部商圈", ((TextView) areas.getChildAt(0)).getText().toString());
		assertEquals("华强北", ((TextView) areas.getChildAt(2)).getText().toString());
		assertNotEquals(selectedColor, ((TextView) areas.getChildAt(2)).getCurrentTextColor());

		// Picking entry 2 closes the window and leaves its 5 stores. On reopening, entry 2 shows
		// in the selected colour and entry 0 no longer does.
		areas.getChildAt(2).performClick();
		assertFalse(latestPopup().isShowing());
		waitForStores("6", "7", "4", "5", "13");

		tapTab(R.id.btnGoodsArea);
		ViewGroup again = (ViewGroup) popupView().findViewById(R.id.xcAreaList);
		waitFor(() -> again.getChildCount() == 4);
		assertEquals(selectedColor, ((TextView) again.getChildAt(2)).getCurrentTextColor());
		assertNotEquals(selectedColor, ((TextView) again.getChildAt(0)).getCurrentTextColor());
	}

	@Test
	public void aSortIsTheOnlyActiveOneAndNearbyClearsIt() throws Exception {
		open();
		loadPageTwo();
		sortBy(R.id.btnEval);
		// A sort reloads from page one, so the 15 rows fall back to 10, here with store 12 first.
		waitFor(() -> storeIds().size() == 10 && storeIds().get(0).equals("12"));

		sortBy(R.id.btnSdSeller);
		waitForStores("2", "6", "9", "15");
		tapTab(R.id.btnGoodsOrder);
		// Only the last sort chosen may be selected in the popup, while the order tab itself stays
		// selected.
		int[] buttons = {R.id.btnSale, R.id.btnNew, R.id.btnEval, R.id.btnSdCommon, R.id.btnSdSeller, R.id.btnSdCity, R.id.btnVir};
		for (int id : buttons) {
			assertEquals(id == R.id.btnSdSeller, popupView().findViewById(id).isSelected());
		}
		assertTrue(activity.findViewById(R.id.btnGoodsOrder).isSelected());
		popupView().findViewById(R.id.btnSale).performClick();
		// Choosing the sale sort puts store 5 first; the nearby tab then returns to distance
		// order, with store 2 first.
		swipe(list, 400, 100);
		waitFor(() -> storeIds().size() == 10 && storeIds().get(0).equals("5"));

		tapTab(R.id.btnGoodsNear);
		waitFor(() -> storeIds().get(0).equals("2"));
	}

	@Test
	public void filtersThatMatchNothingShowTheNotFoundNotice() throws Exception {
		open();
		TextView unFind = (TextView) activity.findViewById(R.id.tvUnFind);
		assertEquals(View.GONE, unFind.getVisibility());
		tapTab(R.id.btnGoodsArea);
		ViewGroup areas = (ViewGroup) popupView().findViewById(R.id.xcAreaList);
		waitFor(() -> areas.getChildCount() == 4);
		// Area entry 1 leaves 5 stores. Adding the btnVir sort on top leaves none, so tvUnFind
		// shows and the adapter is empty; filters and sorts therefore combine.
		areas.getChildAt(1).performClick();
		waitForStores("2", "1", "12", "3", "14");
		sortBy(R.id.btnVir);
		waitFor(() -> unFind.getVisibility() == View.VISIBLE);
		assertEquals(0, adapterOf(list).getCount());
	}

	@Test
	public void tappingAStoreOrAGoodsOpensItsScreen() throws Exception {
		open();
		View store2 = row(list, 0);
		store2.findViewById(R.id.tvStoreName).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(StoreInFoActivity.class.getName(), store.getComponent().getClassName());
		assertEquals("2", store.getStringExtra("store_id"));

		((LinearLayout) store2.findViewById(R.id.llGoodsList)).getChildAt(1).findViewById(R.id.llGoodsItem).performClick();
		Intent goods = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
		assertEquals("104", goods.getStringExtra("goods_id"));
	}

	@Test
	public void aFailedAnswerShowsTheRetryToastAndStopsLoading() throws Exception {
		// City 99 makes the first load fail, and the retry toast must appear.
		RuntimeEnvironment.getApplication().getSharedPreferences("shop", Context.MODE_PRIVATE).edit()
				.putString("cityId", "99").commit();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = (XListView) activity.findViewById(R.id.lvSellerList);
		waitFor(() -> "数据加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

		// The toast is cleared so the wait below needs a new one from the pull-down. The header
		// progress bar shows while reloading and is hidden again once the failure arrives.
		ShadowToast.reset();
		pullDown(list);
		View progress = list.findViewById(R.id.xlistview_header_progressbar);
		assertEquals(View.VISIBLE, progress.getVisibility());
		idleFor(1000);
		waitFor(() -> "数据加载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, progress.getVisibility());
	}
}
