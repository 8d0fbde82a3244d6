/*
 * A generic wrapper that Gson fills from the code, msg and data keys. It has no setters, so its
 * values come only from deserialization. data can be null even when code is set, which is why
 * MoneyListCallback checks both. The whole object serializes only if T is serializable too.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope: a status code (200 is success), a message, and the endpoint's data.
 * The HTTP layer gives data the type the endpoint's callback casts to.
 */
public class ResponseBean<T> implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
