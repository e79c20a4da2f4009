/*
 * Holds one goods entry, including its points value, with every value kept as a raw string, and
 * turns a JSON array text into a list of them through newInstanceList. Objects are filled once by
 * the constructor and can be changed through the setters.
 */
package com.dalrora.shop.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointGoodsInfo {
    private String goodsId;
    private String goodsName;
    /**
     * Points value as text; nothing here parses it, so any string the JSON holds is kept.
     */
    private String goodsPoints;
    private String goodsSalenum;
    private String goodsImageUrl;
    /**
     * Kept as text rather than booleans, so callers compare the string themselves.
     */
    private String isVirtual;
    private String isFcode;

    /**
     * Stores the arguments as given with no checks, so null or empty values pass straight through.
     */
    public PointGoodsInfo(String goodsId, String goodsName, String goodsPoints, String goodsSalenum, String goodsImageUrl, String isVirtual, String isFcode){
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsPoints = goodsPoints;
        this.goodsSalenum = goodsSalenum;
        this.goodsImageUrl = goodsImageUrl;
        this.isVirtual = isVirtual;
        this.isFcode = isFcode;
    }

    /**
     * Walks the array in order and maps snake_case keys to fields, with goodsPoints read from the
     * key points. optString turns missing keys into empty strings. A JSONException is only
     * printed: malformed text yields an empty list, and an element that is not an object stops the
     * loop, keeping the entries parsed before it.
     */
    public static ArrayList<PointGoodsInfo> newInstanceList(String data){
        ArrayList<PointGoodsInfo> bean = new ArrayList<PointGoodsInfo>();
        try {
            JSONArray jay = new JSONArray(data);
            int len = jay==null ? 0 : jay.length();
            for (int i=0;i<len;i++){
                JSONObject jsonObject = jay.getJSONObject(i);
                String goodsId = jsonObject.optString("goods_id");
                String goodsName = jsonObject.optString("goods_name");
                String goodsPoints = jsonObject.optString("points");
                String goodsSalenum = jsonObject.optString("goods_salenum");
                String goodsImageUrl = jsonObject.optString("goods_image_url");
                String isVirtual = jsonObject.optString("is_virtual");
                String isFcode = jsonObject.optString("is_fcode");

                PointGoodsInfo pointsGoodsInfo = new PointGoodsInfo(goodsId, goodsName, goodsPoints, goodsSalenum,
                        goodsImageUrl, isVirtual, isFcode);
                bean.add(pointsGoodsInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPoints() {
        return goodsPoints;
    }

    public void setGoodsPoints(String goodsPoints) {
        this.goodsPoints = goodsPoints;
    }

    public String getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(String goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getIsFcode() {
        return isFcode;
    }

    public void setIsFcode(String isFcode) {
        this.isFcode = isFcode;
    }

    /**
     * Quotes each value so an empty string shows as '' while a null prints as null.
     */
    @Override
    public String toString() {
        return "PointGoodsInfo{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPoints='" + goodsPoints + '\'' +
                ", goodsSalenum='" + goodsSalenum + '\'' +
                ", goodsImageUrl='" + goodsImageUrl + '\'' +
                ", isVirtual='" + isVirtual + '\'' +
                ", isFcode='" + isFcode + '\'' +
                '}';
    }
}
