/*
 * Two-String holder with a getter and setter each. Both values start null, and the underscore
 * names carry into the accessor names, such as getCustomer_service_email.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransCommonServiceSupportReponseBean {

    private String customer_service_email;
    private String customer_service_phone;

    public String getCustomer_service_email() {
        return customer_service_email;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_email(String customer_service_email) {
        this.customer_service_email = customer_service_email;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }
}
