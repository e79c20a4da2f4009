/*
 * Holds a voucher with five string fields and builds a list of them from a JSON array text; it
 * carries the same id, points, price, limit and end values as MyPvoucherInfo but no received,
 * start or used times.
 */
package com.dalrora.shop.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PvoucherInfo {
    // id
    private String id;
    // 面额
    private String price;
    // 面额对应积分
    private String points;
    // 最低使用额度
    private String priceLimit;
    // 到期时间
    private String tend;

    /**
     * Takes points before price although the fields declare price first, so swapping them at a
     * call site silently mixes up the face value and its points.
     */
    public PvoucherInfo(String id, String points, String price, String priceLimit, String tend){
        this.id = id;
        this.points = points;
        this.price = price;
        this.priceLimit = priceLimit;
        this.tend = tend;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public String getTend() {
        return tend;
    }

    public void setTend(String tend) {
        this.tend = tend;
    }

    @Override
    public String toString() {
        return "PvoucherInfo{" +
                "id='" + id + '\'' +
                ", points='" + points + '\'' +
                ", price='" + price + '\'' +
                ", priceLimit='" + priceLimit + '\'' +
                ", tend='" + tend + '\'' +
                '}';
    }

    /**
     * Parses like the other voucher list: optString gives empty strings for missing keys,
     * pricelimit fills priceLimit, and a JSONException is printed and ends parsing, returning only
     * the vouchers read before it, or an empty list for malformed text.
     */
    public static ArrayList<PvoucherInfo> newInstanceList(String data){
        ArrayList<PvoucherInfo> bean = new ArrayList<PvoucherInfo>();
        try {
            JSONArray jay = new JSONArray(data);
            int len = jay==null ? 0 : jay.length();
            for (int i=0;i<len;i++){
                JSONObject jsonObject = jay.getJSONObject(i);
                String id = jsonObject.optString("id");
                String points = jsonObject.optString("points");
                String price = jsonObject.optString("price");
                String priceLimit = jsonObject.optString("pricelimit");
                String tend = jsonObject.optString("tend");

                // Arguments go in constructor order, points before price.
                PvoucherInfo pvoucherInfo = new PvoucherInfo(id, points, price, priceLimit, tend);
                bean.add(pvoucherInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
