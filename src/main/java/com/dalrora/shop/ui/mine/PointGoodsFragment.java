/*
 * Shows a paged, pull-to-refresh list of point goods, with two toggles that change the order
 * parameter sent to the server. onCreateView wires the toggles and the list, sets the starting
 * state and loads page 1. The toggles, refresh and load-more each set pageno and then call
 * loadData. Its callback either replaces pointGoodsList (page 1) or appends to it. pageno, the
 * toggle flags and the list are shared by every path, so pageno must be set before loadData runs.
 */
package com.dalrora.shop.ui.mine;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dalrora.shop.R;
import com.dalrora.shop.adapter.PointGoodsListViewAdapter;
import com.dalrora.shop.bean.PointGoodsInfo;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.custom.XListView;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PointGoodsFragment extends Fragment implements XListView.IXListViewListener {

	private XListView lvPointGoodsList;
	private PointGoodsListViewAdapter adapter;
	private ArrayList<PointGoodsInfo> pointGoodsList;
	private MyShopApplication myApplication;
	/**
	 * The page to fetch next. When it is 1, the response replaces the list instead of being
	 * appended.
	 */
	private int pageno = 1;
	/**
	 * loadData reads these flags to choose the order parameter, and the set/unset helpers keep the
	 * ImageView selected state in step with them.
	 */
	private boolean checkerNear, checkerExchange;
	private ImageView ivCheckerNear,ivCheckerExchange;
	private LinearLayout lvCheckerNear,lvCheckerExchange;

	private Handler mXLHandler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View viewLayout = inflater.inflate(R.layout.fragment_point_goods, container, false);

		myApplication = (MyShopApplication)getActivity().getApplicationContext();
		lvCheckerNear = (LinearLayout) viewLayout.findViewById(R.id.lvCheckerNear);
		lvCheckerExchange = (LinearLayout) viewLayout.findViewById(R.id.lvCheckerExchange);

		ivCheckerNear = (ImageView) viewLayout.findViewById(R.id.ivCheckerNear);
		ivCheckerExchange = (ImageView) viewLayout.findViewById(R.id.ivCheckerExchange);
		lvCheckerNear.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(checkerNear){
					unsetCheckerNear();
				}else{
					setCheckerNear();
				}

				// A changed toggle restarts from page 1, so old results are cleared rather than
				// mixed with the new order.
				pageno = 1;
				loadData();
			}});
		lvCheckerExchange.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if(checkerExchange){
					unsetCheckerExchange();
				}else{
					setCheckerExchange();
				}

				pageno = 1;
				loadData();
			}});
		lvPointGoodsList = (XListView) viewLayout.findViewById(R.id.lvPointGoodsList);
		mXLHandler = new Handler();

		pointGoodsList = new ArrayList<PointGoodsInfo>();
		adapter = new PointGoodsListViewAdapter(getActivity());        
		lvPointGoodsList.setAdapter(adapter);
		lvPointGoodsList.setXListViewListener(this);

		// The starting state is exchange on and near off, so the first request sends order=2.
		unsetCheckerNear();
		setCheckerExchange();
		loadData();

		return viewLayout;
	}

	public void loadData() {

		String url = "http://www.mall.example/mobile/index.php?act=goods&op=point_goods";
		url += "&curpage=" + pageno;
		url += "&page=10";
		url += "&city_id=" + myApplication.getCityId();
		url += "&lat=" + myApplication.getLat();
		url += "&lng=" + myApplication.getLng();
		// Both flags give order=3, exchange alone gives 2 and near alone gives 1. With neither
		// flag set, no order parameter is sent.
		if(checkerExchange && checkerNear){
			url += "&order=3";
		}else{
			if(checkerExchange){
				url += "&order=2";
			}
			if(checkerNear){
				url += "&order=1";
			}
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key",myApplication.getLoginKey());

		RemoteDataHandler.asyncLoginPostDataString(url, params, myApplication, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				// Both loading indicators are stopped first, so the list leaves its loading state
				// whatever the outcome.
				lvPointGoodsList.stopLoadMore();
				lvPointGoodsList.stopRefresh();
				if (data.getCode() == 200) {
					String json = data.getJson();

					// The response's has-more flag decides whether pulling up can request another
					// page.
					if(data.isHasMore() == false){
						lvPointGoodsList.setPullLoadEnable(false);    	                	
					}else{
						lvPointGoodsList.setPullLoadEnable(true);
					}

					if(pageno==1){
						pointGoodsList.clear();
					}

					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(json);
					} catch (JSONException e) {
						//加载失败，依然很有可能是后台错误或者程序是错误
						Toast.makeText(getActivity(), "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						return;
					}
					String pointGoodsListString;
					// A missing goods_list key falls into the catch, where the response's error
					// text is toasted if there is one.
					try {
						pointGoodsListString = jsonObject.getString("goods_list");
						pointGoodsList.addAll(PointGoodsInfo.newInstanceList(pointGoodsListString));
						adapter.setData(pointGoodsList);
						adapter.notifyDataSetChanged();
					} catch (JSONException e) {
						String error;
						try {
							error = jsonObject.getString("error");
							if(error != null){
								Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
					}
				} else {
					//加载更多失败，下次仍加载同一页
					if(pageno > 1){
						// Stepping back makes the next load-more ask for the same page again. For
						// example, a failed page 3 leaves pageno at 2, and the next pull fetches
						// 3.
						pageno--;
					}
					Toast.makeText(getActivity(), "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}


	private void setCheckerNear() {
		checkerNear = true;
		ivCheckerNear.setSelected(true);
	}
	
	private void unsetCheckerNear() {
		checkerNear = false;
		ivCheckerNear.setSelected(false);
	}

	private void setCheckerExchange() {
		checkerExchange = true;
		ivCheckerExchange.setSelected(true);
	}
	
	private void unsetCheckerExchange() {
		checkerExchange = false;
		ivCheckerExchange.setSelected(false);
	}

	@Override
	public void onRefresh() {
		// The reload runs one second later on the handler. Pull-to-load is re-enabled because an
		// earlier last page may have disabled it.
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageno = 1;
				lvPointGoodsList.setPullLoadEnable(true);
				loadData();
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before loading, and a failed request undoes this in the callback.
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageno++;
				loadData();
			}
		}, 1000);
	}	
}
