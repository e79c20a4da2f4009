package com.dalrora.shop.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One goods class of the category window.
 */
public class GoodsClassInfo {

    private String gcId;    //"gc_id" 分类id
    private String gcName;  //"gc_name" 分类名称

    public GoodsClassInfo(String gcId, String gcName) {
        this.gcId = gcId;
        this.gcName = gcName;
    }

    public String getGcId() {
        return gcId;
    }

    public String getGcName() {
        return gcName;
    }

    /**
     * Never returns null. Bad JSON stops parsing and returns the classes read so far.
     */
    public static ArrayList<GoodsClassInfo> newInstanceList(String data) {
        ArrayList<GoodsClassInfo> bean = new ArrayList<GoodsClassInfo>();
        try {
            JSONArray jay = new JSONArray(data);
            for (int i = 0; i < jay.length(); i++) {
                JSONObject jsonObject = jay.getJSONObject(i);
                bean.add(new GoodsClassInfo(jsonObject.optString("gc_id"), jsonObject.optString("gc_name")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }
}
