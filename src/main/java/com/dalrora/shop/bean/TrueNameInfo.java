/*
 * Holds a member's bank-card real-name verification details as plain strings with setters and no
 * validation. newInstance parses a JSON object string into a record. It returns null when the text
 * is not valid JSON or the object has no keys, so every caller must check for null before use.
 */
package com.dalrora.shop.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class TrueNameInfo {

    private String memberId;  //"member_id" 会员ID
    private String memberName;  //"member_name" 会员名字
    private String cardState;   //"bcard_state" 提交认证状态
    private String cardCard;    //"bcard_card" 银行卡号
    private String cardOwner;   //"bcard_owner" 姓名
    private String cardIdType;  //"bcard_idtype" 证件类型
    private String cardId;      //"bcard_id" 证件号码
    private String cardMobile;  //"bcard_mobile" 手机号

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCardState() {
        return cardState;
    }

    public void setCardState(String cardState) {
        this.cardState = cardState;
    }

    public String getCardCard() {
        return cardCard;
    }

    public void setCardCard(String cardCard) {
        this.cardCard = cardCard;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public String getCardIdType() {
        return cardIdType;
    }

    public void setCardIdType(String cardIdType) {
        this.cardIdType = cardIdType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    /**
     * The eight String parameters are positional, and newInstance passes them in the same order,
     * so reordering them here silently puts values in the wrong fields.
     */
    public TrueNameInfo(String memberId, String memberName, String cardState, String cardCard, String cardOwner, String cardIdType, String cardId, String cardMobile) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.cardState = cardState;
        this.cardCard = cardCard;
        this.cardOwner = cardOwner;
        this.cardIdType = cardIdType;
        this.cardId = cardId;
        this.cardMobile = cardMobile;
    }

    public static TrueNameInfo newInstance(String str){
        // Starts as null so that both the parse-failure path and the empty-object path return null
        // without a separate branch.
        TrueNameInfo trueNameInfo = null;
        try {
            JSONObject object = new JSONObject(str);
            // An empty object such as {} yields null rather than a record of empty strings. Any
            // non-empty object, even one with none of the expected keys, yields a record whose
            // missing fields are all "".
            if (object.length() > 0) {
                String memberId = object.optString("member_id");
                String memberName = object.optString("member_name");
                String cardState = object.optString("bcard_state");
                String cardCard = object.optString("bcard_card");
                String cardOwner = object.optString("bcard_owner");
                String cardIdType = object.optString("bcard_idtype");
                String cardId = object.optString("bcard_id");
                String cardMobile = object.optString("bcard_mobile");

                trueNameInfo = new TrueNameInfo(memberId, memberName, cardState, cardCard, cardOwner, cardIdType, cardId, cardMobile);

            }
        } catch (JSONException e) {
            // The failure is only printed. The caller receives null and cannot tell malformed text
            // from an empty object.
            e.printStackTrace();
        }

        return trueNameInfo;
    }

    @Override
    public String toString() {
        return "TrueNameInfo{" +
                "memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", cardState='" + cardState + '\'' +
                ", cardCard='" + cardCard + '\'' +
                ", cardIdType='" + cardIdType + '\'' +
                ", cardId='" + cardId + '\'' +
                ", cardMobile='" + cardMobile + '\'' +
                '}';
    }
}
