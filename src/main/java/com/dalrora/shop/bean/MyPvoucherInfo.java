/*
 * Holds one voucher record with every value kept as the raw string from JSON, and builds lists of
 * them from a JSON array text through newInstanceList. The constructor fills all eight fields, the
 * setters can change them afterwards, and toString prints them all.
 */
package com.dalrora.shop.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPvoucherInfo {
    // id
    private String id;
    // 面额对应积分
    private String points;
    // 面额
    private String price;
    // 最低使用额度
    private String priceLimit;
    // 领取时间
    private String trecieved;
    // 有效期开始时间
    private String tstarted;
    // 到期时间
    private String tend;
    // 使用时间
    private String tused;

    /**
     * Parameters follow the field order: id, points and the two price values come before the four
     * time strings in received, start, end, used order.
     */
    public MyPvoucherInfo(String id, String points, String price, String priceLimit, String trecieved, String tstarted, String tend, String tused){
        this.id = id;
        this.points = points;
        this.price = price;
        this.priceLimit = priceLimit;
        this.trecieved = trecieved;
        this.tstarted = tstarted;
        this.tend = tend;
        this.tused = tused;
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

    public String getTrecieved() {
        return trecieved;
    }

    public void setTrecieved(String trecieved) {
        this.trecieved = trecieved;
    }

    public String getTstarted() {
        return tstarted;
    }

    public void setTstarted(String tstarted) {
        this.tstarted = tstarted;
    }

    public String getTend() {
        return tend;
    }

    public void setTend(String tend) {
        this.tend = tend;
    }

    public String getTused() {
        return tused;
    }

    public void setTused(String tused) {
        this.tused = tused;
    }

    /**
     * Wraps each value in single quotes, so an empty string shows as '' and differs from a null,
     * which prints as null.
     */
    @Override
    public String toString() {
        return "MyPvoucherInfo{" +
                "id='" + id + '\'' +
                ", points='" + points + '\'' +
                ", price='" + price + '\'' +
                ", priceLimit='" + priceLimit + '\'' +
                ", trecieved='" + trecieved + '\'' +
                ", tstarted='" + tstarted + '\'' +
                ", tend='" + tend + '\'' +
                ", tused='" + tused + '\'' +
                '}';
    }

    /**
     * Parses a JSON array text into vouchers in array order. Missing keys become empty strings
     * through optString, and the priceLimit field reads the lowercase key pricelimit. A
     * JSONException is only printed, so malformed input returns an empty list and a bad element
     * part-way through returns the vouchers read before it.
     */
    public static ArrayList<MyPvoucherInfo> newInstanceList(String data){
        ArrayList<MyPvoucherInfo> bean = new ArrayList<MyPvoucherInfo>();
        try {
            JSONArray jay = new JSONArray(data);
            int len = jay==null ? 0 : jay.length();
            for (int i=0;i<len;i++){
                // getJSONObject throws when an element is not an object, which ends the loop
                // through the catch below.
                JSONObject jsonObject = jay.getJSONObject(i);
                String id = jsonObject.optString("id");
                String points = jsonObject.optString("points");
                String price = jsonObject.optString("price");
                String priceLimit = jsonObject.optString("pricelimit");
                String trecieved = jsonObject.optString("trecieved");
                String tstarted = jsonObject.optString("tstarted");
                String tend = jsonObject.optString("tend");
                String tused = jsonObject.optString("tused");

                MyPvoucherInfo pvoucherInfo = new MyPvoucherInfo(id, points, price, priceLimit,
                        trecieved, tstarted, tend, tused);
                bean.add(pvoucherInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
