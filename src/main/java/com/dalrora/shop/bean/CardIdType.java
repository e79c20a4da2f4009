package com.dalrora.shop.bean;

import java.io.Serializable;

/**
 * A kind of identity document for the real-name record. It travels between screens in the
 * "cardIdTypeList" extra, so it is Serializable.
 */
public class CardIdType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeId;      //证件类型id, sent as bcard_idtype
    private String typeName;    //证件类型名称

    public CardIdType(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
