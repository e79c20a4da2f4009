/*
 * Lists goods that can be bought with points, each row showing image, name, point cost and sold
 * count. Tapping the row opens the goods detail screen with the goods id. The exchange button asks
 * for confirmation in a dialog, and on confirm goodsExchange starts a purchase flow, choosing the
 * virtual-goods screen or the ordinary one by the item's virtual flag. Images load through the
 * shared ImageLoader singleton with options from SystemHelper. The list comes through setData, and
 * a null list is treated as empty.
 */
package com.dalrora.shop.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrora.shop.R;
import com.dalrora.shop.bean.PointGoodsInfo;
import com.dalrora.shop.common.AnimateFirstDisplayListener;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.common.SystemHelper;
import com.dalrora.shop.ui.type.BuyStep1Activity;
import com.dalrora.shop.ui.type.GoodsDetailsActivity;
import com.dalrora.shop.ui.type.VBuyStep1Activity;

import java.util.ArrayList;

public class PointGoodsListViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<PointGoodsInfo> pointGoodsList;
	private MyShopApplication myApplication;
	/**
	 * The loader is the app-wide singleton, while the options and listener are held per adapter
	 * and passed with every displayImage call.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	public PointGoodsListViewAdapter(Context context) {
		this.context = context;
		myApplication = (MyShopApplication) context.getApplicationContext();
		inflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<PointGoodsInfo> pointGoodsList) {
		this.pointGoodsList = pointGoodsList;
	}

	@Override
	public int getCount() {
		return (pointGoodsList == null ? 0 : pointGoodsList.size());
	}

	@Override
	public Object getItem(int position) {
		return pointGoodsList.get(position);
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
					.inflate(R.layout.listview_point_goods_list_item, null);
			holder.llPointGoods = (LinearLayout) convertView
					.findViewById(R.id.llPointGoods);
			holder.ivGoodsImage = (ImageView) convertView
					.findViewById(R.id.ivGoodsImage);
			holder.tvGoodsName = (TextView) convertView.findViewById(R.id.tvGoodsName);
			holder.tvGoodsPoints = (TextView) convertView
					.findViewById(R.id.tvGoodsPoints);
			holder.tvGoodsSalenum = (TextView) convertView
					.findViewById(R.id.tvgoodsSalenum);
			holder.btnExchange = (Button) convertView
					.findViewById(R.id.btnExchange);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// pgi is final so the anonymous click listeners below can capture it. Each bind installs
		// fresh listeners, so a recycled row always acts on the item now shown in it, not the one
		// it showed before.
		final PointGoodsInfo pgi = pointGoodsList.get(position);
		holder.llPointGoods.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, GoodsDetailsActivity.class);
				intent.putExtra("goods_id", pgi.getGoodsId());
				context.startActivity(intent);
			}
		});
		// This runs on every bind, recycled rows included, so the image view is pointed at this
		// item's URL each time.
		imageLoader.displayImage(pgi.getGoodsImageUrl(), holder.ivGoodsImage,
				options, animateFirstListener);
		holder.tvGoodsName.setText(pgi.getGoodsName());
		holder.tvGoodsPoints.setText(pgi.getGoodsPoints());
		holder.tvGoodsSalenum.setText("已售" + pgi.getGoodsSalenum());
		holder.btnExchange.setOnClickListener(new View.OnClickListener() {
			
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
										goodsExchange(pgi);
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									// The empty handler just lets the dialog close with nothing
									// exchanged.
									public void onClick(DialogInterface dialog,
											int whichButton) {

									}
								}).create().show();
			}
		});

		return convertView;

	}
	
	/**
	 * The quantity is always one. The virtual path passes goodscount "1" and the bare goods id as
	 * cart_id. The ordinary path encodes the quantity into cart_id, so goods id 105 becomes
	 * "105|1".
	 */
	private void goodsExchange(PointGoodsInfo pgi){
		Intent intent = null;
		// Only the exact string "1" selects the virtual-goods flow; every other value goes to
		// BuyStep1Activity.
		if(pgi.getIsVirtual().equals("1")){
			intent = new Intent(context, VBuyStep1Activity.class);	
			intent.putExtra("is_fcode",pgi.getIsFcode());
			intent.putExtra("ifcart", "0");
			intent.putExtra("goodscount", "1");
			intent.putExtra("cart_id", pgi.getGoodsId());
		}else{
			intent = new Intent(context, BuyStep1Activity.class);
			intent.putExtra("is_fcode",pgi.getIsFcode());
			// ifcart travels as the int 0 here and as the string "0" in the virtual branch, so
			// each receiving activity must read it with the matching getter.
			intent.putExtra("ifcart", 0);
			intent.putExtra("cart_id", pgi.getGoodsId()+"|1");
		}
		context.startActivity(intent);
	}


	class ViewHolder {
		LinearLayout llPointGoods;
		ImageView ivGoodsImage;
		TextView tvGoodsName;
		TextView tvGoodsPoints;
		TextView tvGoodsSalenum;
		Button btnExchange;
	}
}
