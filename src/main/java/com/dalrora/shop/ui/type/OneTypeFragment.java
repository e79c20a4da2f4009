/*
 * Shows a paged, filterable list of sellers, with three drop-down pickers that change the filters
 * behind it. Filter state lives in string fields where "0" means unset. Each picker writes its
 * choice there and then calls loadData, which builds one GET request from the page number and
 * every filter and merges the reply into the adapter's list. Page 1 replaces the list and later
 * pages append to it, while pull-to-refresh and load-more change the page number after a one
 * second delay. The category and area pickers fill their pop-ups from further asynchronous
 * requests, so their items appear after the window is already showing.
 */
package com.dalrora.shop.ui.type;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrora.shop.R;
import com.dalrora.shop.adapter.GoodsClassListViewAdapter;
import com.dalrora.shop.adapter.SellerListViewAdapter;
import com.dalrora.shop.bean.GoodsClassInfo;
import com.dalrora.shop.bean.SellerListInfo;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.custom.XCFlowLayout;
import com.dalrora.shop.custom.XListView;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own XListView listener, so pull gestures on the seller list arrive at
 * onRefresh and onLoadMore below.
 */
public class OneTypeFragment extends Fragment implements XListView.IXListViewListener {
	private MyShopApplication myShopApplication;
	private XListView lvSellerList;
	/**
	 * Created without a looper argument in onCreateView, so it is bound to the thread running that
	 * method, and the delayed refresh and load-more runnables run there too.
	 */
	private Handler mXLHandler;
	private SellerListViewAdapter adapter;
	/**
	 * One list collects sellers across pages, and the adapter is handed this same list object
	 * after every successful load.
	 */
	private ArrayList<SellerListInfo> sellerListInfoList;
	/**
	 * Page number sent as curpage, starting at 1. Each request asks for 10 rows, so page 3 covers
	 * rows 21 to 30.
	 */
	private int pageno = 1;

	/**
	 * Area and category ids, where "0" means no filter. In that case loadData leaves the parameter
	 * out of the request entirely.
	 */
	private String areaId = "0";
	private String gcId = "0";
	/**
	 * Sort and shipping flags, each "0" or "1", always sent with the request. Every button in the
	 * order pop-up calls resetOrder before setting its own flag, so at most one of them is "1" at
	 * a time.
	 */
	private String orderSale = "0";
	private String orderNew = "0";
	private String orderEval = "0";
	private String orderSdCommon = "0";
	private String orderSdSeller = "0";
	private String orderSdCity = "0";
	private String orderVir = "0";

	private LinearLayout btnGoodsClass;
	private ImageView ivGoodsClass;
	/**
	 * Kept in a field because setGcId, reached from views inside the pop-up, must dismiss it. A
	 * new window is built on every tap of the category button.
	 */
	private PopupWindow classWindow;

	private LinearLayout btnGoodsArea;
	private ImageView ivGoodsArea;
	private PopupWindow areaWindow;

	private LinearLayout btnGoodsNear;

	private LinearLayout btnGoodsOrder;
	private ImageView ivGoodsOrder;

	private TextView tvUnFind;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The fragment manager attaches the returned view itself, so the layout is inflated
		// without attaching it to the container.
		final View viewLayout = inflater.inflate(R.layout.main_one_type_view, container, false);

		/**
		 * 取得共用类
		 */
		myShopApplication = (MyShopApplication) getActivity().getApplicationContext();

		tvUnFind = (TextView) viewLayout.findViewById(R.id.tvUnFind);

		/**
		 * 商品分类
		 */
		btnGoodsClass = (LinearLayout) viewLayout.findViewById(R.id.btnGoodsClass);
		ivGoodsClass = (ImageView) viewLayout.findViewById(R.id.ivGoodsClass);
		btnGoodsClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				showGoodsClassWindow(view);
			}
		});

		/**
		 * 商圈
		 */
		btnGoodsArea = (LinearLayout) viewLayout.findViewById(R.id.btnGoodsArea);
		ivGoodsArea = (ImageView) viewLayout.findViewById(R.id.ivGoodsArea);
		btnGoodsArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				showGoodsAreaWindow(view);
			}
		});

		/**
		 * 附近
		 */
		btnGoodsNear = (LinearLayout) viewLayout.findViewById(R.id.btnGoodsNear);
		// Turns off every sort and shipping flag and reloads page 1, keeping the current area and
		// category choices.
		btnGoodsNear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				loadData();
			}
		});

		/**
		 * 排序
		 */
		btnGoodsOrder = (LinearLayout) viewLayout.findViewById(R.id.btnGoodsOrder);
		ivGoodsOrder = (ImageView) viewLayout.findViewById(R.id.ivGoodsOrder);
		btnGoodsOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				showGoodsOrderWindow(view);
			}
		});

		/**
		 * 加载商家列表
		 */
		lvSellerList = (XListView) viewLayout.findViewById(R.id.lvSellerList);
		mXLHandler = new Handler();
		sellerListInfoList = new ArrayList<SellerListInfo>();
		adapter = new SellerListViewAdapter(getActivity());
		lvSellerList.setAdapter(adapter);
		// The listener is registered before the first load, so pull gestures on the list reach
		// onRefresh and onLoadMore.
		lvSellerList.setXListViewListener(this);
		// The first page is requested as soon as the view exists, and the list stays empty until
		// the reply arrives.
		loadData();

		return viewLayout;
	}

	/**
	 * 状态变化时执行此方法
	 */
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads the first page with the current filters each time the fragment is shown again.
		if (!hidden) {
			// 如果fragment可见状态时从新加载数据
			pageno = 1;
			loadData();
		}
	}

	/**
	 * 加载商家列表
	 */
	private void loadData() {
		// Worked example: with pageno 2, areaId "0" and gcId "5", the request carries
		// curpage=2&page=10, then the location and city, then gc_id=5 but no area_id, then the
		// seven flags.
		String url = "http://www.shop.example/mobile/index.php?act=search&curpage=" + pageno + "&page=10";
		url = url + "&lng=" + myShopApplication.getLng();
		url = url + "&lat=" + myShopApplication.getLat();
		url = url + "&city_id=" + myShopApplication.getCityId();
		if (!areaId.equals("0")) {
			url = url + "&area_id=" + areaId;
		}
		if (!gcId.equals("0")) {
			url = url + "&gc_id=" + gcId;
		}
		url = url + "&sale=" + orderSale;
		url = url + "&is_new=" + orderNew;
		url = url + "&eval=" + orderEval;
		url = url + "&is_vir=" + orderVir;
		url = url + "&sd_common=" + orderSdCommon;
		url = url + "&sd_seller=" + orderSdSeller;
		url = url + "&sd_city=" + orderSdCity;
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				// Both pull indicators are stopped whatever the outcome, because replies to
				// refresh, load-more and filter changes all end up in this callback.
				lvSellerList.stopLoadMore();
				lvSellerList.stopRefresh();
				if (data.getCode() == 200) {
					// The server's has-more flag decides whether the list still offers pulling up
					// for another page.
					if (!data.isHasMore()) {
						lvSellerList.setPullLoadEnable(false);
					} else {
						lvSellerList.setPullLoadEnable(true);
					}

					// 清空页面数据
					if (pageno == 1) {
						sellerListInfoList.clear();
					}

					String json = data.getJson();
					try {
						JSONObject jsonObject = new JSONObject(json);

						String unFind = jsonObject.optString("unfind");
						// The no-match notice appears only for a first page whose reply has unfind
						// set to "1". Any other reply, including every later page, hides it.
						if (pageno == 1 && unFind.equals("1")) {
							tvUnFind.setVisibility(View.VISIBLE);
						} else {
							tvUnFind.setVisibility(View.GONE);
						}

						// 加载商家列表
						String storeListString = jsonObject.optString("store_list");
						// An empty or literal "null" store list on page 1 leaves the list empty.
						// Otherwise the parsed sellers are appended after whatever earlier pages
						// added.
						if (pageno == 1 && (storeListString.equals("") || storeListString.equals("null"))) {
							sellerListInfoList.clear();
						} else {
							sellerListInfoList.addAll(SellerListInfo.newInstanceList(storeListString));
						}

						adapter.setData(sellerListInfoList);
						adapter.notifyDataSetChanged();

					} catch (JSONException e) {
						// A reply that fails to parse is only logged. The list keeps its earlier
						// rows, except that a page 1 reply has already cleared them above.
						e.printStackTrace();
					}
				} else {
					// A failed load-more asks for the same page next time.
					if (pageno > 1) {
						pageno--;
					}
					Toast.makeText(getActivity(), "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 商品分类浮窗
	 * 
	 * @param view
	 */
	private void showGoodsClassWindow(final View view) {

		final View popupView = getActivity().getLayoutInflater().inflate(R.layout.qqh_popup_window_seller_class, null);

		// A full-screen, focusable window, where the translucent blank area inside the layout acts
		// as the dimmed backdrop.
		classWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		classWindow.setTouchable(true);
		classWindow.setOutsideTouchable(true);
		// The window is given a background drawable, even one with no bitmap, so that
		// setOutsideTouchable can dismiss it on touches outside its content.
		classWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

		// 加载一级分类
		String url = "http://www.shop.example/mobile/index.php?act=goods_class";
		// Root categories arrive asynchronously, after the window is already shown, so the root
		// list starts out empty.
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				if (data.getCode() == 200) {
					String json = data.getJson();
					try {
						JSONObject jsonObject = new JSONObject(json);
						String classString = jsonObject.getString("class_list");
						final ArrayList<GoodsClassInfo> goodsClassList = GoodsClassInfo.newInstanceList(classString);

						// After the root list is wired up, the first root's sub-classes are loaded
						// with picked false, so they are only displayed. An empty class list makes
						// get(0) throw, and the catch below absorbs it, leaving the sub-class area
						// empty.
						final GoodsClassListViewAdapter goodsClassListViewAdapter = new GoodsClassListViewAdapter(OneTypeFragment.this.getActivity());
						goodsClassListViewAdapter.setGoodsClassList(goodsClassList);
						ListView lvGoodsClassRoot = (ListView) popupView.findViewById(R.id.lvGoodsClassRoot);
						lvGoodsClassRoot.setAdapter(goodsClassListViewAdapter);

						lvGoodsClassRoot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(final AdapterView<?> adapterView, final View view, int position, final long id) {
								// The tapped root's sub-classes replace the flow layout's items.
								// Here picked is true, so a root without sub-classes becomes the
								// filter at once.
								GoodsClassInfo goodsClassInfo = (GoodsClassInfo) adapterView.getItemAtPosition(position);

								// 互动效果
								goodsClassListViewAdapter.setCurrentSelected(position);
								goodsClassListViewAdapter.notifyDataSetChanged();

								// 显示分类列表
								getGoodsClass(goodsClassInfo.getGcId(), popupView, true);
							}
						});

						// 第一次加载首选分类
						getGoodsClass(goodsClassList.get(0).getGcId(), popupView, false);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		TextView popupWindowBlankArea = (TextView) popupView.findViewById(R.id.popupWindowBlankArea);
		// Dims the blank part of the layout, and tapping that part closes the pop-up.
		popupWindowBlankArea.setAlpha(0.3f);
		popupWindowBlankArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				classWindow.dismiss();
			}
		});

		// Undoes the highlight set just before showing, whichever way the window closes: blank
		// area, outside touch or a chosen class.
		classWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				btnGoodsClass.setSelected(false);
				ivGoodsClass.setSelected(false);
			}
		});

		btnGoodsClass.setSelected(true);
		ivGoodsClass.setSelected(true);
		// Dropped below the tapped filter button, which is passed in as view.
		classWindow.showAsDropDown(view);
	}

	/**
	 * 读取子分类
	 * 
	 * @param classId
	 * @param popupView
	 * @param picked whether the user tapped the class, so that one without sub-classes is applied
	 */
	private void getGoodsClass(final String classId, final View popupView, final boolean picked) {
		// Asks the server for the children of classId. The reply's class_list is either "0" or a
		// JSON array of gc_id and gc_name objects.
		String url = "http://www.shop.example/mobile/index.php?act=goods_class&gc_id=" + classId;
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				if (data.getCode() == 200) {
					String json = data.getJson();
					try {
						JSONObject jsonObject = new JSONObject(json);
						String classString = jsonObject.getString("class_list");

						// "0" means the category has no children, so a tapped one is applied
						// straight away as the filter.
						if (classString.equals("0")) {
							// The automatic first load passes picked false, so that root is shown
							// but never applied as a filter.
							if (picked) {
								setGcId(classId);
							}
						} else {
							XCFlowLayout mFlowLayout = (XCFlowLayout) popupView.findViewById(R.id.xcAreaList);

							// One margin object is shared by every item: 20 pixels to the right
							// and below space the items apart in the flow layout.
							ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							lp.leftMargin = 0;
							lp.rightMargin = 20;
							lp.topMargin = 0;
							lp.bottomMargin = 20;

							// Earlier sub-class items are removed, so each tapped root shows only
							// its own children.
							mFlowLayout.removeAllViews();
							// The leading all item carries the parent's own id, so choosing it
							// filters by the whole parent category.
							TextView tv = getGoodsClassTextView(classId);
							tv.setText("全部");
							mFlowLayout.addView(tv, lp);

							JSONArray arr = new JSONArray(classString);
							int count = (arr == null ? 0 : arr.length());

							for (int index = 0; index < count; index++) {
								final JSONObject obj = arr.getJSONObject(index);
								String gcId = obj.optString("gc_id");
								String gcName = obj.optString("gc_name");
								TextView tvGoodsClass = getGoodsClassTextView(gcId);
								// Each child gets a bar separator before its name and its own
								// gc_id for the click handler.
								tvGoodsClass.setText("|    " + gcName);
								mFlowLayout.addView(tvGoodsClass, lp);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 取得分类框
	 * 
	 * @param classId
	 * @return
	 */
	private TextView getGoodsClassTextView(final String classId) {
		// Builds a tappable label whose click applies classId as the category filter through
		// setGcId, which also closes the category window.
		TextView tvGoodsClass = new TextView(getActivity());
		tvGoodsClass.setTextSize(14);
		tvGoodsClass.setPadding(10, 0, 10, 10);
		tvGoodsClass.setGravity(Gravity.CENTER);
		tvGoodsClass.setTextColor(getResources().getColor(R.color.qqh_fg));

		tvGoodsClass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				setGcId(classId);
			}
		});

		return tvGoodsClass;
	}

	/**
	 * 设置分类ID，并刷新页面
	 * 
	 * @param classId
	 */
	private void setGcId(final String classId) {
		// 获取分类id
		gcId = classId;
		// A category change starts again from page 1, so the reply replaces the rows rather than
		// appending to them.
		pageno = 1;

		// 刷新列表
		sellerListInfoList.clear();
		adapter.notifyDataSetChanged();
		// The list is cleared first, and loadData asks for the filtered list's first page.
		loadData();

		// 关闭浮窗
		classWindow.dismiss();
	}

	/**
	 * 商圈选择浮窗
	 * 
	 * @param view
	 */
	private void showGoodsAreaWindow(final View view) {
		// Built afresh on each tap. The field lets the area items, created in getAreaView, close
		// it from their click handler.
		final View popupView = getActivity().getLayoutInflater().inflate(R.layout.qqh_popup_window_seller_area, null);

		areaWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		areaWindow.setTouchable(true);
		areaWindow.setOutsideTouchable(true);
		areaWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

		/**
		 * 显示当前城市名称
		 */
		TextView tvCityName = (TextView) popupView.findViewById(R.id.tvCityName);
		tvCityName.setText(myShopApplication.getCityName());

		/**
		 * 加载商圈列表
		 */
		XCFlowLayout mFlowLayout = (XCFlowLayout) popupView.findViewById(R.id.xcAreaList);
		ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 0;
		lp.rightMargin = 20;
		lp.topMargin = 0;
		lp.bottomMargin = 20;

		mFlowLayout.removeAllViews();
		// The all-areas item carries "0", which loadData treats as no area filter. It is added
		// before the request, so it shows even if the area list fails to load.
		View tv = getAreaView("0", "全部商圈");
		mFlowLayout.addView(tv, lp);
		// Once the current city's circles arrive, each one is appended to the flow layout after
		// the all-areas item.
		String url = "http://www.shop.example/mobile/index.php?act=area&op=city_info&city_id=" + myShopApplication.getCityId();
		RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				if (data.getCode() == 200) {
					String json = data.getJson();
					try {
						JSONObject jsonObject = new JSONObject(json);
						String areaString = jsonObject.getString("circle");
						JSONArray arr = new JSONArray(areaString);
						int count = (arr == null ? 0 : arr.length());

						for (int index = 0; index < count; index++) {
							final JSONObject obj = arr.getJSONObject(index);
							// This local shadows the field. It is only passed to getAreaView,
							// which compares it with the field to pick the highlighted layout.
							String areaId = obj.optString("area_id");
							String areaName = obj.optString("area_name");
							View tv = getAreaView(areaId, areaName);
							mFlowLayout.addView(tv, lp);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		TextView popupWindowBlankArea = (TextView) popupView.findViewById(R.id.popupWindowBlankArea);
		popupWindowBlankArea.setAlpha(0.3f);
		popupWindowBlankArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				areaWindow.dismiss();
			}
		});

		areaWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				btnGoodsArea.setSelected(false);
				ivGoodsArea.setSelected(false);
			}
		});

		btnGoodsArea.setSelected(true);
		ivGoodsArea.setSelected(true);
		areaWindow.showAsDropDown(view);
	}

	/**
	 * 取得商圈框
	 * 
	 * @param newAreaId
	 * @param areaName
	 * @return
	 */
	private View getAreaView(final String newAreaId, final String areaName) {
		View areaView;
		// The item matching the current areaId uses the selected layout, so with no area chosen,
		// the all-areas item with id "0" is the highlighted one.
		if (areaId.equals(newAreaId)) {
			areaView = getActivity().getLayoutInflater().inflate(R.layout.qqh_area_item_selected, null);
		} else {
			areaView = getActivity().getLayoutInflater().inflate(R.layout.qqh_area_item, null);
		}

		TextView tv = (TextView) areaView.findViewById(R.id.tvAreaName);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// 获取商圈id
				areaId = newAreaId;
				// Unlike a category change, the old rows stay on screen until the reply arrives,
				// and then page 1 makes loadData clear them.
				pageno = 1;

				// 刷新列表
				loadData();

				// 关闭浮窗
				areaWindow.dismiss();
			}
		});
		tv.setText(areaName);
		return areaView;
	}

	/***
	 * 排序浮窗
	 * 
	 * @param view
	 */
	private void showGoodsOrderWindow(final View view) {
		// 创建构造PopupWindow
		final View popupView = getActivity().getLayoutInflater().inflate(R.layout.qqh_popup_window_seller_order, null);

		// 创建PopupWindow实例
		final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// Held only in a local variable, which the button handlers below capture so they can
		// dismiss it.
		mPopupWindow.setTouchable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

		/**
		 * 销量最高
		 */
		Button btnSale = (Button) popupView.findViewById(R.id.btnSale);
		// Pre-selects the button whose flag is currently on, so the pop-up shows the active sort.
		if (orderSale.equals("1")) {
			btnSale.setSelected(true);
		}
		btnSale.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// resetOrder turns every flag off first, so after this click only sale ordering is
				// on. This button also empties the shown list before reloading.
				resetOrder();
				orderSale = "1";
				sellerListInfoList.clear();
				adapter.notifyDataSetChanged();
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 新商家
		 */
		Button btnNew = (Button) popupView.findViewById(R.id.btnNew);
		if (orderNew.equals("1")) {
			btnNew.setSelected(true);
		}
		btnNew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// Works like the sale button, except that the previous rows stay visible until the
				// first page replaces them.
				resetOrder();
				orderNew = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 高评价
		 */
		Button btnEval = (Button) popupView.findViewById(R.id.btnEval);
		if (orderEval.equals("1")) {
			btnEval.setSelected(true);
		}
		btnEval.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				orderEval = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 免配送费(所有订单)
		 */
		Button btnSdCommon = (Button) popupView.findViewById(R.id.btnSdCommon);
		if (orderSdCommon.equals("1")) {
			btnSdCommon.setSelected(true);
		}
		btnSdCommon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				orderSdCommon = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 免配送费(本店配送)
		 */
		Button btnSdSeller = (Button) popupView.findViewById(R.id.btnSdSeller);
		if (orderSdSeller.equals("1")) {
			btnSdSeller.setSelected(true);
		}
		btnSdSeller.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				orderSdSeller = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 免配送费(同城)
		 */
		Button btnSdCity = (Button) popupView.findViewById(R.id.btnSdCity);
		if (orderSdCity.equals("1")) {
			btnSdCity.setSelected(true);
		}
		btnSdCity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				orderSdCity = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		/**
		 * 虚拟商家
		 */
		Button btnVir = (Button) popupView.findViewById(R.id.btnVir);
		if (orderVir.equals("1")) {
			btnVir.setSelected(true);
		}
		btnVir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				resetOrder();
				orderVir = "1";
				loadData();
				mPopupWindow.dismiss();
			}
		});

		// 点击空白处 浮窗消失
		TextView popupWindowBlankArea = (TextView) popupView.findViewById(R.id.popupWindowBlankArea);
		popupWindowBlankArea.setAlpha(0.3f);
		popupWindowBlankArea.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View view) {
				mPopupWindow.dismiss();

			}
		});

		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				btnGoodsOrder.setSelected(false);
				ivGoodsOrder.setSelected(false);
			}
		});

		// The order button and its arrow stay highlighted while the pop-up is open, and the
		// dismiss listener above clears them.
		btnGoodsOrder.setSelected(true);
		ivGoodsOrder.setSelected(true);
		mPopupWindow.showAsDropDown(view);
	}

	/**
	 * 重置选择
	 */
	private void resetOrder() {
		// Restores every sort and shipping flag to "0" and goes back to the first page. Area and
		// category filters are left unchanged.
		pageno = 1;
		orderSale = "0";
		orderNew = "0";
		orderEval = "0";
		orderSdCommon = "0";
		orderSdSeller = "0";
		orderSdCity = "0";
		orderVir = "0";
	}

	@Override
	public void onRefresh() {
		// Reloads page 1 after a one second delay. Pull-to-load is enabled again so a list that
		// ran out of pages can grow, and the reply then sets it from the has-more flag.
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageno = 1;
				lvSellerList.setPullLoadEnable(true);
				loadData();
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The page number moves forward before the request. If the request fails,
				// loadData's callback moves it back, so the next pull asks for the same page.
				pageno++;
				loadData();
			}
		}, 1000);
	}

}
