/*
 * Shows the user's vouchers as single text lines, each stating the spend threshold and the amount
 * deducted. An entry whose price is the exact string "0" is shown as the choice of using no
 * platform voucher. The list is fixed at construction and read on each call.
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

import java.util.ArrayList;

public class MyPvoucherViewAdapter extends BaseAdapter {
	private ArrayList<MyPvoucherInfo> pvoucherList;
	private LayoutInflater inflater;
	private Context context;

	public MyPvoucherViewAdapter(Context context,
			ArrayList<MyPvoucherInfo> pvoucherList) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.pvoucherList = pvoucherList;
	}

	@Override
	public int getCount() {
		// The list is not null-checked here, so the constructor must receive a non-null list.
		return pvoucherList.size();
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
			convertView = inflater.inflate(R.layout.listview_my_pvoucher, null);
			holder.tvPvoucher = (TextView) convertView
					.findViewById(R.id.tvPvoucher);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MyPvoucherInfo pvoucher = pvoucherList.get(position);
		// Only the exact string "0" selects the no-voucher text. Any other price, "0.00" included,
		// is shown with the limit and price strings inserted verbatim.
		if (pvoucher.getPrice().equals("0")) {
			holder.tvPvoucher.setText("不使用平台代金券");
		} else {
			holder.tvPvoucher.setText("满" + pvoucher.getPriceLimit() + "元抵"
					+ pvoucher.getPrice() + "元");
		}
		return convertView;

	}

	class ViewHolder {
		TextView tvPvoucher;
	}

}
