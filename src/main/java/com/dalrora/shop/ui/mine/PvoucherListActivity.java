/*
 * Shows the logged-in member's platform vouchers in a paged XListView, fetching ten items per
 * request. onCreate wires the adapter and listener, then loads page 1. onRefresh and onLoadMore
 * each wait one second on mXLHandler, set pageno (reset to 1 or incremented) and call loadData.
 * The callback in loadData stops both list indicators, turns load-more on or off from the
 * response, clears pvoucherList on page 1 and appends the parsed items. pageno and pvoucherList
 * are shared by all these paths, so pageno must be set before loadData runs.
 */
package com.dalrora.shop.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.dalrora.shop.BaseActivity;
import com.dalrora.shop.R;
import com.dalrora.shop.adapter.MyPvoucherListViewAdapter;
import com.dalrora.shop.bean.MyPvoucherInfo;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.custom.XListView;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PvoucherListActivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView lvPvoucherList;
    private MyPvoucherListViewAdapter adapter;
    private MyShopApplication myApplication;
    /**
     * One-based page that the next loadData asks for. A failed load-more moves it back one page so
     * the same page is requested again.
     */
    private int pageno = 1;
	/**
	 * Holds every page loaded so far. The adapter is handed this same list after each successful
	 * parse.
	 */
	private ArrayList<MyPvoucherInfo> pvoucherList;
 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pvoucher_list);
        setCommonHeader("我的平台代金券");
        
        myApplication = (MyShopApplication) getApplicationContext();
 		// onRefresh and onLoadMore post their delayed reloads through this handler, so it has to
 		// exist before the list can fire either callback.
 		mXLHandler = new Handler();
 		pvoucherList = new ArrayList<MyPvoucherInfo>();
 		adapter = new MyPvoucherListViewAdapter(PvoucherListActivity.this);
 
        // 在页面中插入XlistView组件的对象实例
		lvPvoucherList = (XListView) this.findViewById(R.id.lvPvoucherList);
        lvPvoucherList.setAdapter(adapter);
        // 设置监听器
        lvPvoucherList.setXListViewListener(this);
        
        loadData();
    }

    /**
     * Page size is fixed at 10 in the query string, and the page number comes from pageno at call
     * time.
     */
    public void loadData() {
		String url = "http://shop.example/mobile/index.php?act=member_points&op=my_pvoucher_list&curpage="
				+ pageno + "&page=10";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key", myApplication.getLoginKey());
		params.put("state", "1");

		RemoteDataHandler.asyncLoginPostDataString(url, params,
				myApplication, new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) {
						// Both indicators stop before any check, so they also end on failed or
						// unparseable responses.
						lvPvoucherList.stopLoadMore();
						lvPvoucherList.stopRefresh();
						if (data.getCode() == 200) {
							String json = data.getJson();
							// When the server reports no more pages, pull-to-load is disabled so
							// onLoadMore cannot ask for a page past the end.
							if (data.isHasMore() == false) {
								lvPvoucherList.setPullLoadEnable(false);
							} else {
								lvPvoucherList.setPullLoadEnable(true);
							}
							// 如果下拉刷新，清空之前下载
							if (pageno == 1) {
								pvoucherList.clear();
							}

							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(json);
							} catch (JSONException e1) {
								Toast.makeText(PvoucherListActivity.this,
										"数据加载失败，请稍后重试", Toast.LENGTH_SHORT)
										.show();
								e1.printStackTrace();
								return;
							}
							try {
								String pvoucherListString = jsonObject
										.getString("my_pvoucher_list");
								pvoucherList.addAll(MyPvoucherInfo
										.newInstanceList(pvoucherListString));

								adapter.setData(pvoucherList);
								adapter.notifyDataSetChanged();
							} catch (JSONException e) {
								try {
									String error = jsonObject
											.getString("error");
									if (error != null) {
										Toast.makeText(
												PvoucherListActivity.this,
												error, Toast.LENGTH_SHORT)
												.show();
									}
								} catch (JSONException e1) {

									e1.printStackTrace();
								}
							}
						} else {
							// 加载更多失败，下次仍加载同一页
							if (pageno > 1) {
								pageno = pageno - 1;
							}
							Toast.makeText(PvoucherListActivity.this,
									"数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
						}
					}
				});
	}

	/**
	 * Only inflates the menu. onOptionsItemSelected consumes action_settings without doing
	 * anything and passes other items to the superclass.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pvoucher_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    
    private Handler mXLHandler;
    @Override
    public void onRefresh() {
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageno = 1;
				// A refresh starts again from page 1, so load-more is re-enabled in case an
				// earlier last-page response turned it off.
				lvPvoucherList.setPullLoadEnable(true);
				loadData();
			}
		}, 1000);
    }
    @Override
    public void onLoadMore() {
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The increment happens before loadData, which reads pageno to build the URL.
				pageno = pageno + 1;
				loadData();
			}
		}, 1000);
    }
}
