package com.dalrora.shop.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One store row. It always holds exactly two goods slots, and an unused slot is an all-empty
 * placeholder rather than null.
 */
public class SellerListInfo {

    private String storeId;         //"store_id" 卖家id
    private String storeName;       //"store_name" 卖家名字
    private String storeDistance;   //"distance" 卖家距离
    private SellerListGoodsInfo storeGoods1;         //第一个商品
    private SellerListGoodsInfo storeGoods2;         //第二个商品


    public SellerListInfo(String storeId, String storeName, String storeDistance, SellerListGoodsInfo storeGoods1, SellerListGoodsInfo storeGoods2) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeDistance = storeDistance;
        this.storeGoods1 = storeGoods1;
        this.storeGoods2 = storeGoods2;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreDistance() {
        return storeDistance;
    }

    public void setStoreDistance(String storeDistance) {
        this.storeDistance = storeDistance;
    }

    public SellerListGoodsInfo getStoreGoods1() {
        return storeGoods1;
    }

    public void setStoreGoods1(SellerListGoodsInfo storeGoods1) {
        this.storeGoods1 = storeGoods1;
    }

    public SellerListGoodsInfo getStoreGoods2() {
        return storeGoods2;
    }

    public void setStoreGoods2(SellerListGoodsInfo storeGoods2) {
        this.storeGoods2 = storeGoods2;
    }


    /**
     * 解析商铺列表：每个商铺含 store_id、store_name、distance 以及 goods（商品数组的 JSON 字符串），
     * 只取前两个商品，缺少的用空商品补齐。
     */
    public static ArrayList<SellerListInfo> newInstanceList(String str) {
        ArrayList<SellerListInfo> bean = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(str);
            int length = array == null ? 0 : array.length();

            for (int i = 0; i < length; i++) {
                JSONObject object = array.getJSONObject(i);

                String storeId = object.optString("store_id");
                String storeName = object.optString("store_name");
                String storeDistance = object.optString("distance");

                // The goods array is read as text and then parsed again. A missing "goods" key
                // gives "", which fails to parse as malformed goods do; either is read as no goods,
                // so the store stays, with two placeholders.
                String goodsList = object.optString("goods");
                JSONArray goodsArray;
                try {
                    goodsArray = new JSONArray(goodsList);
                } catch (JSONException e) {
                    goodsArray = new JSONArray();
                }

                SellerListGoodsInfo storeGoods1;
                SellerListGoodsInfo storeGoods2;
                // One goods fills the first slot; two or more fill both with the first two. Zero
                // goods fall to the default branch, where both slots become placeholders.
                switch (Math.min(goodsArray.length(), 2)) {
                    case 1:
                        storeGoods1 = SellerListGoodsInfo.newInstance(goodsArray.getJSONObject(0));
                        // Using a placeholder instead of null lets callers read the second slot
                        // without a null check.
                        storeGoods2 = new SellerListGoodsInfo("","","","","","","","","","","");
                        break;

                    case 2:
                        storeGoods1 = SellerListGoodsInfo.newInstance(goodsArray.getJSONObject(0));
                        storeGoods2 = SellerListGoodsInfo.newInstance(goodsArray.getJSONObject(1));
                        break;

                    default:
                        storeGoods1 = new SellerListGoodsInfo("","","","","","","","","","","");
                        storeGoods2 = new SellerListGoodsInfo("","","","","","","","","","","");
                        break;
                }

                SellerListInfo sellerListInfo = new SellerListInfo(storeId,storeName,storeDistance,storeGoods1,storeGoods2);
                bean.add(sellerListInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bean;
    }
}
