/*
 * Holds one goods item from a store listing as plain strings and builds it from a JSON object.
 * newInstance reads eleven keys with optString and passes them in order to the all-arguments
 * constructor, and each field can later be replaced through its setter. No value is parsed or
 * checked, so prices, counts, star ratings and flags stay as the text optString produces. A
 * missing key becomes an empty string rather than null.
 */
package com.dalrora.shop.bean;

import org.json.JSONObject;

public class SellerListGoodsInfo {

    private String goodsId;         //"goods_id" 商品id
    private String goodsName;       //"goods_name" 商品名字
    private String goodsPrice;      //"goods_price" 商品售价
    private String goodsMarketPrice;//"goods_marketprice" 商品原价
    private String goodsSalenum;    //"goods_salenum" 商品已售数量
    private String evaluationGoodsStar;//"evaluation_good_star" 商品评论星

    private String evaluationCount;  //"evaluation_count" 商品评论数量
    private String goodsPromotionType;  //"goodsPromotionType" 商品促销类型
    private String groupFlag;  //"group_flag" 商品是否团购
    private String xianshiFlag; //"xianshi_flag" 商品是否限时折扣
    private String goodsImageUrl;   //"goods_image_url" 商品缩略图地址

    /**
     * All eleven parameters are Strings, so the compiler cannot catch two swapped arguments; keep
     * the order in step with newInstance and with any caller that builds an empty placeholder from
     * eleven "" values.
     */
    public SellerListGoodsInfo(String goodsId, String goodsName, String goodsPrice, String goodsMarketPrice, String goodsSalenum, String evaluationGoodsStar, String evaluationCount, String goodsPromotionType, String groupFlag, String xianshiFlag, String goodsImageUrl) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.goodsMarketPrice = goodsMarketPrice;
        this.goodsSalenum = goodsSalenum;
        this.evaluationGoodsStar = evaluationGoodsStar;
        this.evaluationCount = evaluationCount;
        this.goodsPromotionType = goodsPromotionType;
        this.groupFlag = groupFlag;
        this.xianshiFlag = xianshiFlag;
        this.goodsImageUrl = goodsImageUrl;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(String goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public String getEvaluationGoodsStar() {
        return evaluationGoodsStar;
    }

    public void setEvaluationGoodsStar(String evaluationGoodsStar) {
        this.evaluationGoodsStar = evaluationGoodsStar;
    }

    public String getEvaluationCount() {
        return evaluationCount;
    }

    public void setEvaluationCount(String evaluationCount) {
        this.evaluationCount = evaluationCount;
    }

    public String getGoodsPromotionType() {
        return goodsPromotionType;
    }

    public void setGoodsPromotionType(String goodsPromotionType) {
        this.goodsPromotionType = goodsPromotionType;
    }

    public String getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(String groupFlag) {
        this.groupFlag = groupFlag;
    }

    public String getXianshiFlag() {
        return xianshiFlag;
    }

    public void setXianshiFlag(String xianshiFlag) {
        this.xianshiFlag = xianshiFlag;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    /**
     * Prints every field in declaration order with each value quoted, so an empty field shows as
     * '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "SellerListGoodsInfo{" +
                "goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsMarketPrice='" + goodsMarketPrice + '\'' +
                ", goodsSalenum='" + goodsSalenum + '\'' +
                ", evaluationGoodsStar='" + evaluationGoodsStar + '\'' +
                ", evaluationCount='" + evaluationCount + '\'' +
                ", goodsPromotionType='" + goodsPromotionType + '\'' +
                ", groupFlag='" + groupFlag + '\'' +
                ", xianshiFlag='" + xianshiFlag + '\'' +
                ", goodsImageUrl='" + goodsImageUrl + '\'' +
                '}';
    }

    /**
     * Reads one goods entry. A null object throws NullPointerException on the first lookup, while
     * absent keys never throw because optString falls back to an empty string.
     */
    public static SellerListGoodsInfo newInstance(JSONObject object){
        // optString also turns non-string values into text, so a numeric goods_id of 42 arrives as
        // "42".
        String goodsId = object.optString("goods_id");         //商品id
        String goodsName = object.optString("goods_name");       //商品名字
        String goodsPrice = object.optString("goods_price");      //商品售价
        String goodsMarketPrice = object.optString("goods_marketprice"); //商品原价
        String goodsSalenum = object.optString("goods_salenum");    //商品已售数量
        // The key is evaluation_good_star, with a singular "good", while the field name says
        // Goods; if the server spells the key any other way, this value is read as empty.
        String evaluationGoodsStar = object.optString("evaluation_good_star"); //商品评论星

        String evaluationCount = object.optString("evaluation_count");  //商品评论数量
        // Unlike the other keys this one is camelCase, so the server must send goodsPromotionType
        // exactly; goods_promotion_type would not be found and the field would be empty.
        String goodsPromotionType = object.optString("goodsPromotionType");  //商品促销类型
        String groupFlag = object.optString("group_flag");  //商品是否团购
        String xianshiFlag = object.optString("xianshi_flag"); //商品是否限时折扣
        String goodsImageUrl = object.optString("goods_image_url");   //商品缩略图地址

        // The local values go in the same order as the constructor's parameters; reordering either
        // side shifts data into the wrong fields without any error.
        SellerListGoodsInfo info = new SellerListGoodsInfo(goodsId,goodsName,goodsPrice,goodsMarketPrice,goodsSalenum,evaluationGoodsStar,evaluationCount,goodsPromotionType,groupFlag,xianshiFlag,goodsImageUrl);
        return info;
    }
}
