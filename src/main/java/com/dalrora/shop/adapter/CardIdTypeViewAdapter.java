/*
 * Binds a caller-owned list of CardIdType entries to list rows that each show the entry's type
 * name, reading the list at each call so the rows reflect its current contents.
 */
package com.dalrora.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrora.shop.R;
import com.dalrora.shop.bean.CardIdType;

import java.util.ArrayList;

public class CardIdTypeViewAdapter extends BaseAdapter {
	private ArrayList<CardIdType> cardIdTypeList;
	private LayoutInflater inflater;
	private Context context;

	public CardIdTypeViewAdapter(Context context,
			ArrayList<CardIdType> cardIdTypeList) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.cardIdTypeList = cardIdTypeList;
	}

	@Override
	public int getCount() {
		return cardIdTypeList.size();
	}

	@Override
	public Object getItem(int position) {
		return cardIdTypeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids shift whenever entries are inserted or removed
		// ahead of a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled convertView already carries its ViewHolder as its tag, so inflation and
		// findViewById run only once per row view, not once per bind.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listview_card_id_type, null);
			holder.tvCardIdTypeName = (TextView) convertView
					.findViewById(R.id.tvCardIdTypeName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final CardIdType cardIdType = cardIdTypeList.get(position);
		holder.tvCardIdTypeName.setText(cardIdType.getTypeName());
		return convertView;

	}

	class ViewHolder {
		TextView tvCardIdTypeName;
	}

}
