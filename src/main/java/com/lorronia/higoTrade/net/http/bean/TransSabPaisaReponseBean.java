/*
 * Holds the parameters of one payment handoff. These are a group of KEY_-prefixed strings for
 * credentials, payer details, amount, transaction id and result addresses, plus a trade number,
 * platform label, numeric amount, flag and form string. Every accessor copies a reference in or
 * out with no validation or transformation, so null and empty values pass through untouched.
 * Unlike some other beans in this package, the class does not implement Serializable.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransSabPaisaReponseBean {
    /**
     * Field names keep the upper-case KEY_ form, and the accessors repeat it, for example
     * getKEY_AUTHIV. Any code that binds by field name or by bean property must use exactly these
     * spellings, and renaming one changes the name it is matched on.
     */
    private String KEY_AUTHIV;
    private String KEY_AUTHKEY;
    private String KEY_CLIENTCODE;
    private String KEY_PASSWORD;
    private String KEY_PAYERADDRESS;
    private String KEY_PAYERCONTACT;
    private String KEY_PAYEREMAIL;
    private String KEY_PAYERFIRSTNAME;
    private String KEY_PAYERLASTNAME;
    private String KEY_SPHITURL;
    /**
     * The amount is held twice: KEY_TXNAMT as text and amount as a double. Nothing here keeps them
     * in step, so setting one leaves the other unchanged.
     */
    private String KEY_TXNAMT;
    private String KEY_TXNID;
    private String KEY_URLFAILURE;
    private String KEY_URLSUCCESS;
    private String KEY_USERNAME;
    private String tradeNo;
    private String platform;
    /**
     * As a primitive double, amount reads 0.0 when unset. Binary floating point cannot hold every
     * decimal exactly; for example, 0.1 is stored as the nearest representable value.
     */
    private double amount;
    /**
     * gotoFlag has a getter but no setter. Through this class's own methods it therefore stays at
     * its default 0, unless something writes the field directly.
     */
    private int gotoFlag;
    /**
     * form is stored and returned verbatim; this class neither builds nor inspects its content.
     */
    private String form;

    public double getAmount() {
        return amount;
    }

    public String getForm() {
        return form;
    }

    public String getKEY_AUTHIV() {
        return KEY_AUTHIV;
    }

    public String getKEY_AUTHKEY() {
        return KEY_AUTHKEY;
    }

    public String getKEY_CLIENTCODE() {
        return KEY_CLIENTCODE;
    }

    public String getKEY_PASSWORD() {
        return KEY_PASSWORD;
    }

    public String getKEY_PAYERADDRESS() {
        return KEY_PAYERADDRESS;
    }

    public String getKEY_PAYERCONTACT() {
        return KEY_PAYERCONTACT;
    }

    public String getKEY_PAYEREMAIL() {
        return KEY_PAYEREMAIL;
    }

    public String getKEY_PAYERFIRSTNAME() {
        return KEY_PAYERFIRSTNAME;
    }

    public String getKEY_PAYERLASTNAME() {
        return KEY_PAYERLASTNAME;
    }

    public String getKEY_SPHITURL() {
        return KEY_SPHITURL;
    }

    public String getKEY_TXNAMT() {
        return KEY_TXNAMT;
    }

    public String getKEY_TXNID() {
        return KEY_TXNID;
    }

    public String getKEY_URLFAILURE() {
        return KEY_URLFAILURE;
    }

    public String getKEY_URLSUCCESS() {
        return KEY_URLSUCCESS;
    }

    public String getKEY_USERNAME() {
        return KEY_USERNAME;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getGotoFlag() {
        return gotoFlag;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setKEY_AUTHIV(String KEY_AUTHIV) {
        this.KEY_AUTHIV = KEY_AUTHIV;
    }

    public void setKEY_AUTHKEY(String KEY_AUTHKEY) {
        this.KEY_AUTHKEY = KEY_AUTHKEY;
    }

    public void setKEY_CLIENTCODE(String KEY_CLIENTCODE) {
        this.KEY_CLIENTCODE = KEY_CLIENTCODE;
    }

    public void setKEY_PASSWORD(String KEY_PASSWORD) {
        this.KEY_PASSWORD = KEY_PASSWORD;
    }

    public void setKEY_PAYERADDRESS(String KEY_PAYERADDRESS) {
        this.KEY_PAYERADDRESS = KEY_PAYERADDRESS;
    }

    public void setKEY_PAYERCONTACT(String KEY_PAYERCONTACT) {
        this.KEY_PAYERCONTACT = KEY_PAYERCONTACT;
    }

    public void setKEY_PAYEREMAIL(String KEY_PAYEREMAIL) {
        this.KEY_PAYEREMAIL = KEY_PAYEREMAIL;
    }

    public void setKEY_PAYERFIRSTNAME(String KEY_PAYERFIRSTNAME) {
        this.KEY_PAYERFIRSTNAME = KEY_PAYERFIRSTNAME;
    }

    public void setKEY_PAYERLASTNAME(String KEY_PAYERLASTNAME) {
        this.KEY_PAYERLASTNAME = KEY_PAYERLASTNAME;
    }

    public void setKEY_SPHITURL(String KEY_SPHITURL) {
        this.KEY_SPHITURL = KEY_SPHITURL;
    }

    public void setKEY_TXNAMT(String KEY_TXNAMT) {
        this.KEY_TXNAMT = KEY_TXNAMT;
    }

    public void setKEY_TXNID(String KEY_TXNID) {
        this.KEY_TXNID = KEY_TXNID;
    }

    public void setKEY_URLFAILURE(String KEY_URLFAILURE) {
        this.KEY_URLFAILURE = KEY_URLFAILURE;
    }

    public void setKEY_URLSUCCESS(String KEY_URLSUCCESS) {
        this.KEY_URLSUCCESS = KEY_URLSUCCESS;
    }

    public void setKEY_USERNAME(String KEY_USERNAME) {
        this.KEY_USERNAME = KEY_USERNAME;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
