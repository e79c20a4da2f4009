package com.dalrora.shop.http;

/**
 * One answer of the shop's API: {"code":200,"hasmore":true|false,"datas":{...}}. The json is the
 * text of "datas"; a request that got no such answer has a code other than 200.
 */
public class ResponseData {

	private int code;
	private String json;
	private boolean hasMore;

	public ResponseData(int code, String json, boolean hasMore) {
		this.code = code;
		this.json = json;
		this.hasMore = hasMore;
	}

	public int getCode() {
		return code;
	}

	public String getJson() {
		return json;
	}

	public boolean isHasMore() {
		return hasMore;
	}
}
