/*
 * Packages a complaint: free text, an integer complaint type, a trade number and a WhatsApp
 * contact. It is built whole through the constructor and can be adjusted by setters. toString
 * renders every field for logging.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestComplaintBean {

    private String content;
    private int complaintType;
    private String tradeNo;
    private String whatsApp;

    /**
     * No field is checked; complaintType is a primitive int, so unlike the three strings it can
     * never be null.
     */
    public RequestComplaintBean(String content, int complaintType, String tradeNo, String whatsApp) {
        this.content = content;
        this.complaintType = complaintType;
        this.tradeNo = tradeNo;
        this.whatsApp = whatsApp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    /**
     * Quotes the string fields but not complaintType, so a null string prints as 'null' inside
     * quotes.
     */
    @Override
    public String toString() {
        return "RequestComplaintBean{" +
                "content='" + content + '\'' +
                ", complaintType=" + complaintType +
                ", tradeNo='" + tradeNo + '\'' +
                ", whatsApp='" + whatsApp + '\'' +
                '}';
    }
}
