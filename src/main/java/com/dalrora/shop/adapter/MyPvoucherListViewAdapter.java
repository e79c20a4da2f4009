/*
 * Renders the user's own vouchers as rows showing received time, expiry time, face value and
 * spending threshold. The list comes through setData rather than the constructor. setData only
 * swaps the reference and does not call notifyDataSetChanged, so the list view redraws only when
 * that is signalled separately. The application object is cast from the context's application
 * context, so the context must belong to a MyShopApplication process.
 */
package com.dalrora.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrora.shop.R;
import com.dalrora.shop.bean.MyPvoucherInfo;
import com.dalrora.shop.common.MyShopApplication;

import java.util.ArrayList;

public class MyPvoucherListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<MyPvoucherInfo> pvoucherList;
	private MyShopApplication myApplication;

	public MyPvoucherListViewAdapter(Context context) {
		this.context = context;
		myApplication = (MyShopApplication) context.getApplicationContext();
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<MyPvoucherInfo> pvoucherList) {
		this.pvoucherList = pvoucherList;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached to a list view before
		// setData is called.
		return (pvoucherList == null ? 0 : pvoucherList.size());
	}

	@Override
	public Object getItem(int position) {
		return pvoucherList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater
					.inflate(R.layout.listview_my_pvoucher_list_item, null);
			holder.tvTrecieved = (TextView) convertView.findViewById(R.id.tvTrecieved);
			holder.tvTend = (TextView) convertView.findViewById(R.id.tvTend);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
			holder.priceLimit = (TextView) convertView.findViewById(R.id.tvPriceLimit);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyPvoucherInfo pvi = pvoucherList.get(position);
		holder.tvTrecieved.setText("领取时间:" + pvi.getTrecieved());
		holder.tvTend.setText("过期时间:" + pvi.getTend());
		// show only the integer part of the price
		int dotIndex = pvi.getPrice().indexOf('.');
		String price = pvi.getPrice();
		// Requiring dotIndex > 0 leaves a value that starts with a dot unchanged; "25.00" becomes
		// "25", and a price with no dot is shown as is.
		if (dotIndex > 0)
			price = price.substring(0, dotIndex);
		holder.tvPrice.setText("¥" + price);
		// The threshold is matched as the exact string "0.00", so "0" or "0.0" takes the else
		// branch and is shown as a spending threshold of that amount.
		if (pvi.getPriceLimit().equals("0.00")) {
			holder.priceLimit.setText("全场代金券，不限金额使用");
		} else {
			holder.priceLimit.setText("全场代金券，满" + pvi.getPriceLimit()
					+ "元可用");
		}
		return convertView;

	}

	class ViewHolder {
		TextView tvTrecieved;
		TextView tvTend;
		TextView tvPrice;
		TextView priceLimit;
	}
}
