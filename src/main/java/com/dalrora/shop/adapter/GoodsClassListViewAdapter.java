/*
 * Feeds the category window's list of top goods classes. The caller sets the list and the selected
 * index, and each row shows a class name whose selected state marks the current class.
 */
package com.dalrora.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrora.shop.R;
import com.dalrora.shop.bean.GoodsClassInfo;

import java.util.ArrayList;

/**
 * The top classes of the category window. The current class, the first one at first, is shown
 * selected.
 */
public class GoodsClassListViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<GoodsClassInfo> goodsClassList;
	/**
	 * Index of the selected row: the row at this position is drawn selected. A new value only
	 * shows once the list redraws, for example after notifyDataSetChanged.
	 */
	private int currentSelected = 0;

	public GoodsClassListViewAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setGoodsClassList(ArrayList<GoodsClassInfo> goodsClassList) {
		this.goodsClassList = goodsClassList;
	}

	public void setCurrentSelected(int currentSelected) {
		this.currentSelected = currentSelected;
	}

	@Override
	public int getCount() {
		// Before setGoodsClassList the list is null; a count of 0 keeps getItem and getView from
		// being asked for rows.
		return (goodsClassList == null ? 0 : goodsClassList.size());
	}

	@Override
	public Object getItem(int position) {
		return goodsClassList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as it is; only the text and selected state below are reset,
			// so both must be set on every binding.
			convertView = inflater.inflate(R.layout.listivew_goods_class_list_item, null);
		}
		TextView tvGoodsClassName = (TextView) convertView.findViewById(R.id.tvGoodsClassName);
		tvGoodsClassName.setText(goodsClassList.get(position).getGcName());
		// Set on every binding, so a recycled row that was selected loses that state when it is
		// shown at another position.
		tvGoodsClassName.setSelected(position == currentSelected);
		return convertView;
	}
}
