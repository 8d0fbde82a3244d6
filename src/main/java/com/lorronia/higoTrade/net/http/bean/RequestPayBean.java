/*
 * Describes a payment request: the amount as a string, payer contact details, a pay channel and an
 * activity id. Two constructors cover the full form and a short form without contact details.
 * Getters and setters exist only for money and the three contact fields.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestPayBean {

    private String money;
    private String email;
    private String name;
    private String mobile;
    private String payChannel;
    private int activityId;

    /**
     * Full form: sets all six fields.
     */
    public RequestPayBean(String money, String email, String name, String mobile, String payChannel, int activityId) {
        this.money = money;
        this.email = email;
        this.name = name;
        this.mobile = mobile;
        this.payChannel = payChannel;
        this.activityId = activityId;
    }

    /**
     * Short form: email, name and mobile stay null until their setters are called, and toString
     * then prints them as 'null'.
     */
    public RequestPayBean(String money, String payChannel, int activityId) {
        this.money = money;
        this.payChannel = payChannel;
        this.activityId = activityId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The only method here that reads payChannel and activityId back out, printed straight from
     * their fields.
     */
    @Override
    public String toString() {
        return "RequestPayBean{" +
                "money='" + money + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", payChannel='" + payChannel + '\'' +
                ", activityId=" + activityId +
                '}';
    }
}
