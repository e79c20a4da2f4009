/*
 * Turns a seller list into list rows, each with a store name, a distance label and up to two goods
 * cards, and opens the store or goods detail screen on tap. The caller passes the data through
 * setData. getView reuses a recycled row through the ViewHolder in its tag, empties the row's
 * goods container, then asks getGoodsItemView for a fresh card per filled slot. Every card shares
 * the adapter's image loader, display options and first-display listener.
 */
package com.dalrora.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrora.shop.R;
import com.dalrora.shop.bean.SellerListGoodsInfo;
import com.dalrora.shop.bean.SellerListInfo;
import com.dalrora.shop.common.AnimateFirstDisplayListener;
import com.dalrora.shop.common.MyShopApplication;
import com.dalrora.shop.common.SystemHelper;
import com.dalrora.shop.ui.store.StoreInFoActivity;
import com.dalrora.shop.ui.type.GoodsDetailsActivity;

import java.util.ArrayList;

public class SellerListViewAdapter extends BaseAdapter {

    private ArrayList<SellerListInfo> sellerListInfoList;

    private LayoutInflater inflater;
    private MyShopApplication myApplication;
    private Context context;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

    public SellerListViewAdapter(Context context) {
        this.context = context;
        this.myApplication = (MyShopApplication) context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not notify observers, so a list already on screen shows
     * the new data only after notifyDataSetChanged is called.
     */
    public void setData(ArrayList<SellerListInfo> sellerListInfoList) {
        this.sellerListInfoList = sellerListInfoList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter without data shows an empty list instead
        // of failing.
        return sellerListInfoList == null ? 0 : sellerListInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return sellerListInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row inflates the layout once and caches its child views in a ViewHolder stored as
        // the row's tag; a recycled row reads that holder back and skips the lookups.
        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_seller_list_item, null);

            viewHolder.tvStoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
            viewHolder.tvStoreDistance = (TextView) convertView.findViewById(R.id.tvStoreDistance);
            viewHolder.llGoodsList = (LinearLayout) convertView.findViewById(R.id.llGoodsList);

            viewHolder.ivGoodsImage = (ImageView) convertView.findViewById(R.id.ivGoodsImage);
            viewHolder.tvGoodsName = (TextView) convertView.findViewById(R.id.tvGoodsName);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture it; rebinding a recycled row sets
        // a new listener that replaces the one for its previous store.
        final SellerListInfo sellerListInfo = sellerListInfoList.get(position);

        viewHolder.tvStoreName.setText(sellerListInfo.getStoreName());
        //点击店铺
        viewHolder.tvStoreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreInFoActivity.class);
                intent.putExtra("store_id", sellerListInfo.getStoreId());
                context.startActivity(intent);
            }
        });

        // distance
        if(sellerListInfo.getStoreDistance().equals("null")) {
            // The text "null", not a Java null, marks an unknown distance.
            viewHolder.tvStoreDistance.setText("未知距离");
        }else {
            // The distance is whole meters, and text that is not an integer throws
            // NumberFormatException. For 850 the label reads 距离我<850米; for 2345 it becomes 2.345
            // and %.1f rounds it to 2.3, giving 距离我<2.3公里, with the decimal separator taken from
            // the default locale.
            int distance = Integer.valueOf(sellerListInfo.getStoreDistance());
            if(distance < 1000) {
                viewHolder.tvStoreDistance.setText("距离我<" + String.valueOf(distance) + "米");
            } else {
                viewHolder.tvStoreDistance.setText("距离我<" + String.format("%.1f", (distance / 1000.0)) +"公里");
            }
        }

        // A recycled row still holds the cards of its previous item, so they are cleared before
        // new ones are added.
        viewHolder.llGoodsList.removeAllViews();
        // goods1
        if(!sellerListInfo.getStoreGoods1().getGoodsId().equals("")) {
            // An empty goods id marks an empty slot, so a row ends up with zero, one or two cards.
            viewHolder.llGoodsList.addView(getGoodsItemView(sellerListInfo.getStoreGoods1()));
        }
        // goods2
        if(!sellerListInfo.getStoreGoods2().getGoodsId().equals("")) {
            viewHolder.llGoodsList.addView(getGoodsItemView(sellerListInfo.getStoreGoods2()));
        }

        return convertView;
    }

    /**
     * Builds a new card on every call rather than recycling one, and wires its tap to open the
     * goods detail screen with the goods_id extra.
     */
    private View getGoodsItemView(final SellerListGoodsInfo sellerListGoodsInfo) {

        View view = inflater.inflate(R.layout.listview_seller_list_item_goods, null);

        LinearLayout llGoodsItem = (LinearLayout) view.findViewById(R.id.llGoodsItem);
        llGoodsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("goods_id", sellerListGoodsInfo.getGoodsId());
                context.startActivity(intent);
            }
        });

        ImageView ivGoodsImage = (ImageView) view.findViewById(R.id.ivGoodsImage);
        imageLoader.displayImage(sellerListGoodsInfo.getGoodsImageUrl(), ivGoodsImage, options, animateFirstListener);

        TextView tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
        tvGoodsName.setText(sellerListGoodsInfo.getGoodsName());

        TextView tvGoodsPrice = (TextView) view.findViewById(R.id.tvGoodsPrice);
        // The price text is shown exactly as received after the currency sign; no number
        // formatting is applied.
        tvGoodsPrice.setText("\u00A5" + sellerListGoodsInfo.getGoodsPrice());

        TextView tvGoodsMarketPrice = (TextView) view.findViewById(R.id.tvGoodsMarketPrice);
        // The paint flags below are OR-ed onto the existing ones, so the text keeps its other
        // flags while gaining a strike-through.
        tvGoodsMarketPrice.setText("\u00A5" + sellerListGoodsInfo.getGoodsMarketPrice());
        // 中划线
        tvGoodsMarketPrice.setPaintFlags(tvGoodsMarketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        TextView tvGoodsSalenum = (TextView) view.findViewById(R.id.tvGoodsSalenum);
        tvGoodsSalenum.setText("已售" + sellerListGoodsInfo.getGoodsSalenum());

        LinearLayout imageXingJi = (LinearLayout) view.findViewById(R.id.imageXingJi);
        imageXingJi.removeAllViews();

        // The rating must be integer text or parseInt throws. Star j is filled when j is at most
        // num - 1: for num 3, stars 0 to 2 are filled and 3 and 4 are outlines; values above 5
        // fill all five and 0 or below fill none.
        int num = Integer.parseInt(sellerListGoodsInfo.getEvaluationGoodsStar());
        for (int j = 0; j < 5; j++) {
            ImageView imageView = new ImageView(context);
            // These sizes are raw pixels, so the stars' on-screen size varies with screen density.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(26, 26);

            imageView.setLayoutParams(layoutParams);

            if (j <= num - 1) {
                imageView.setBackgroundResource(R.drawable.star_metro_orang);
            } else {
                imageView.setBackgroundResource(R.drawable.star_metro_orang2);

            }
            imageXingJi.addView(imageView);

        }

        TextView evaluation_count = (TextView) view.findViewById(R.id.tvEvaluationCount);
        evaluation_count.setText("(" + sellerListGoodsInfo.getEvaluationCount() + "评论)");

        // 团购
        if(sellerListGoodsInfo.getGroupFlag().equals("true")) {
            // The tag is only ever made visible here; for any flag text other than "true" the
            // layout's own visibility stays in place.
            TextView tvGoodsGroup = (TextView) view.findViewById(R.id.tvGoodsGroup);
            tvGoodsGroup.setVisibility(View.VISIBLE);
        }
        // 限时优惠
        if(sellerListGoodsInfo.getXianshiFlag().equals("true")) {
            TextView tvGoodsXianshi = (TextView) view.findViewById(R.id.tvGoodsXianshi);
            tvGoodsXianshi.setVisibility(View.VISIBLE);
        }

        return view;
    }

    class ViewHolder {
        TextView tvStoreName;
        TextView tvStoreDistance;
        LinearLayout llGoodsList; // 装载商品列表

        ImageView ivGoodsImage;
        TextView tvGoodsName;
    }
}
