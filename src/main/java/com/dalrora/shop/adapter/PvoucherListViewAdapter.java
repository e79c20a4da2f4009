/*
 * Lists vouchers that can be bought with points and lets the user exchange one. Each row shows the
 * point cost, the face value trimmed to whole units, the spending threshold and the expiry date.
 * The exchange button opens a confirmation dialog whose positive button calls voucherExchange with
 * the voucher id. voucherExchange posts the login key and that id asynchronously through
 * RemoteDataHandler and reports the outcome only as a toast, leaving the shown rows unchanged.
 */
package com.dalrora.shop.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrora.shop.R;
import com.dalrora.shop.bean.PvoucherInfo;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.http.RemoteDataHandler;
import com.dalrora.shop.http.ResponseData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PvoucherListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<PvoucherInfo> pvoucherList;
	private MyShopApplication myApplication;

	public PvoucherListViewAdapter(Context context) {
		this.context = context;
		myApplication = (MyShopApplication) context.getApplicationContext();
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<PvoucherInfo> pvoucherList) {
		this.pvoucherList = pvoucherList;
	}

	@Override
	public int getCount() {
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
			convertView = inflater.inflate(R.layout.listview_pvoucher_list_item, null);
			holder.tvPoints = (TextView) convertView.findViewById(R.id.tvPoints);
			holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
			holder.priceLimit = (TextView) convertView.findViewById(R.id.tvPriceLimit);
			holder.btnPvoucherExchange = (Button) convertView
					.findViewById(R.id.btnPvoucherExchange);
			holder.tvTend = (TextView) convertView.findViewById(R.id.tvTend);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final PvoucherInfo pvi = pvoucherList.get(position);
		holder.tvPoints.setText(pvi.getPoints() + "七巧币兑换");
		// show only the integer part of the price
		int dotIndex = pvi.getPrice().indexOf('.');
		String price = pvi.getPrice();
		// As in MyPvoucherListViewAdapter, "100.00" is shown as ¥100, and a value with no dot is
		// shown unchanged.
		if (dotIndex > 0)
			price = price.substring(0, dotIndex);
		holder.tvPrice.setText("¥" + price);
		if (pvi.getPriceLimit().equals("0.00")) {
			holder.priceLimit.setText("全场代金券，不限金额使用");
		} else {
			holder.priceLimit.setText("全场代金券，满" + pvi.getPriceLimit()
					+ "元可用");
		}
		// Only the first ten characters of the expiry string are shown. The value must have at
		// least ten characters, otherwise substring throws StringIndexOutOfBoundsException.
		holder.tvTend.setText("过期时间:" + pvi.getTend().substring(0, 10));
		holder.btnPvoucherExchange.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("消息")
						.setMessage("确认兑换？")
						.setPositiveButton("兑换",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										// pvi is final so the nested dialog listener can capture
										// it. The id sent is that of the item bound when this row
										// was last drawn.
										voucherExchange(pvi.getId());
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {

									}
								}).create().show();
			}
		});
		return convertView;

	}
	
	private void voucherExchange(String pvoucherId){
		String apiUrl = "https://www.shop.example/mobile/index.php?act=member_points&op=pvoucher_exchange";
		HashMap<String, String> params = new HashMap<String, String>();
		// The login key is read from the application object when the exchange is confirmed, not
		// when the row is drawn.
		params.put("key", myApplication.getLoginKey());
		params.put("id", pvoucherId);
		RemoteDataHandler.asyncPostDataString(apiUrl, params,
				new RemoteDataHandler.Callback() {
					@Override
					public void dataLoaded(ResponseData data) {
						// Only a response code of 200 is parsed; any other code shows the generic
						// load-failure toast.
						if (data.getCode() == 200) {
							String jsonString = data.getJson();
							JSONObject jsonObject = null;
							try {
								jsonObject = new JSONObject(jsonString);
							} catch (JSONException e) {
								Toast.makeText(context, "数据加载失败，请稍后重试",
										Toast.LENGTH_SHORT).show();
								e.printStackTrace();
								return;
							}
							// a "success" key means the exchange went through, otherwise show "error"
							try {
								// The value of "success" is ignored. getString throws
								// JSONException when the key is absent, and that exception sends
								// control to the error branch.
								jsonObject.getString("success");	
								Toast.makeText(context, "兑换成功",
										Toast.LENGTH_SHORT).show();
							} catch (JSONException e) {
								String errorMessage;
								try {
									errorMessage = jsonObject.getString("error");
									if (errorMessage != null) {
										Toast.makeText(context, errorMessage,
												Toast.LENGTH_SHORT).show();
									}
								} catch (JSONException e1) {
									// If the response has neither "success" nor "error", this
									// second exception is only logged and the user sees no toast
									// at all.
									e1.printStackTrace();
								}

							}

						} else {
							Toast.makeText(context, "数据加载失败，请稍后重试",
									Toast.LENGTH_SHORT).show();
						}

					}
				});
	}


	class ViewHolder {
		TextView tvPoints;
		TextView tvPrice;
		TextView priceLimit;
		Button btnPvoucherExchange;
		TextView tvTend;

	}
}
