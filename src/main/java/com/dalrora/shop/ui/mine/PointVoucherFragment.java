/*
 * Shows the user's point balance and a paged, pull-to-refresh list of point vouchers, plus a
 * button that opens WebViewActivity. onCreateView wires the views and loads page 1. Refresh resets
 * pageno to 1 and load-more increments it, and each then calls loadData after a one-second delay.
 * The callback writes member_points into tvMyPoint and either replaces pvoucherList on page 1 or
 * appends to it on later pages.
 */
package com.dalrora.shop.ui.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrora.shop.R;
import com.dalrora.shop.WebViewActivity;
import com.dalrora.shop.adapter.PvoucherListViewAdapter;
import com.dalrora.shop.bean.PvoucherInfo;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.custom.XListView;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PointVoucherFragment extends Fragment implements XListView.IXListViewListener {

	private XListView lvPvoucherList;
	private PvoucherListViewAdapter adapter;
	private ArrayList<PvoucherInfo> pvoucherList;
	private MyShopApplication myApplication;
	/**
	 * The next page to request. The callback clears pvoucherList when it is 1.
	 */
	private int pageno = 1;
	private TextView tvMyPoint;

	private Handler mXLHandler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View viewLayout = inflater.inflate(R.layout.fragment_point_voucher, container, false);

		myApplication = (MyShopApplication)getActivity().getApplicationContext();

		tvMyPoint = (TextView) viewLayout.findViewById(R.id.tvMyPoint);
		lvPvoucherList = (XListView) viewLayout.findViewById(R.id.lvPvoucherList);
		mXLHandler = new Handler();

		Button btnHowGetPoint = (Button) viewLayout.findViewById(R.id.btnHowGetPoint);
		btnHowGetPoint.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The intent carries no extras.
				Intent intent = new Intent(getActivity(),WebViewActivity.class); 
				startActivity(intent);
			}});

		pvoucherList = new ArrayList<PvoucherInfo>();
		adapter = new PvoucherListViewAdapter(getActivity());        
		lvPvoucherList.setAdapter(adapter);
		lvPvoucherList.setXListViewListener(this);
		
		// The first load runs with pageno 1, so the list starts empty and the callback fills it.
		loadData();

		return viewLayout;
	}

	public void loadData() {

		String url = "http://www.mall.example/mobile/index.php?act=member_points&op=pvoucher_list";
		url += "&curpage=" + pageno;
		// Ten items per page. The has-more flag in the response decides whether another page can
		// be pulled.
		url += "&page=10";

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("key",myApplication.getLoginKey());

		RemoteDataHandler.asyncLoginPostDataString(url, params, myApplication, new RemoteDataHandler.Callback() {
			@Override
			public void dataLoaded(ResponseData data) {
				lvPvoucherList.stopLoadMore();
				lvPvoucherList.stopRefresh();
				if (data.getCode() == 200) {
					String json = data.getJson();

					if(data.isHasMore() == false){
						lvPvoucherList.setPullLoadEnable(false);    	                	
					}else{
						lvPvoucherList.setPullLoadEnable(true);
					}

					// Page 1 replaces the list. For example, a refresh after loading pages 1 to 3
					// clears up to 30 items before adding the new page.
					if(pageno==1){
						pvoucherList.clear();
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
					String memberPoint;
					String pvoucherListString;
					try {
						// The balance is set before the list is read. So a response with
						// member_points but no pvoucher_list still updates tvMyPoint before the
						// catch shows the error text.
						memberPoint = jsonObject.getString("member_points");
						tvMyPoint.setText(memberPoint);
						pvoucherListString = jsonObject.getString("pvoucher_list");
						pvoucherList.addAll(PvoucherInfo.newInstanceList(pvoucherListString));
						adapter.setData(pvoucherList);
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
						// This undoes the load-more increment so the same page is retried next
						// time. Page 1 is never decremented.
						pageno--;
					}
					Toast.makeText(getActivity(), "数据加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}



	@Override
	public void onRefresh() {
		// The reload is posted one second later on the handler. Pull-to-load is turned back on
		// because an earlier last page may have turned it off.
		mXLHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageno = 1;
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
				// The page is incremented before loading, and the failure branch reverts it.
				pageno++;
				loadData();
			}
		}, 1000);
	}	
}
