/*
 * Holds the reply to a payment request: an amount, a form string, trade and order numbers, two int
 * flags, an agentApp int, a token, a mid value and a callback URL. It carries no annotations, so
 * if Gson parses it the JSON keys must match the field names exactly. Every field has one plain
 * getter and setter with no checks. toString prints all ten fields, the token included.
 */
package com.lorronia.higoTrade.net.http.bean;

public class ResponsePayBean {

    private double amount;
    private String form;
    private String tradeNo;
    private int gotoFlag;
    private int queryFlag;
    private int agentApp;
    private String orderId;
    private String token;
    private String mid;
    private String callbackUrl;

    public int getAgentApp() {
        return agentApp;
    }

    /**
     * The amount is a double, whereas ResponseResultBean keeps its amount as a String. Doubles
     * carry binary rounding: 0.1 plus 0.2 does not equal 0.3 exactly, so compare with a tolerance
     * or convert to BigDecimal.
     */
    public double getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getForm() {
        return form;
    }

    /**
     * The flag getters return raw ints with no values defined here. A key absent from the source
     * leaves 0.
     */
    public int getGotoFlag() {
        return gotoFlag;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getQueryFlag() {
        return queryFlag;
    }

    public String getToken() {
        return token;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setAgentApp(int agentApp) {
        this.agentApp = agentApp;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setGotoFlag(int gotoFlag) {
        this.gotoFlag = gotoFlag;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQueryFlag(int queryFlag) {
        this.queryFlag = queryFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @Override
    public String toString() {
        // Strings print inside single quotes, with a null string shown as 'null'. Numbers print
        // bare, so the double amount appears in Java's default form, for example 10.0.
        return "ResponsePayBean{" +
                "amount=" + amount +
                ", form='" + form + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", gotoFlag=" + gotoFlag +
                ", queryFlag=" + queryFlag +
                ", agentApp=" + agentApp +
                ", orderId='" + orderId + '\'' +
                ", token='" + token + '\'' +
                ", mid='" + mid + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                '}';
    }
}
