/*
 * Holds the account name, the current password and the new password entered twice for a password
 * change. Values come in through the constructor and can be replaced by setters. Nothing here
 * compares newPassword with newPasswordCopy, so any match check has to happen outside this object.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 *  修改密码的请求参数
 */
public class ModifyRequestBean {

    private String accountName;
    private String oldPassword;
    private String newPassword;
    private String newPasswordCopy;

    /**
     * Copies arguments in the order account, old, new, repeated new; swapping two of them still
     * compiles, because all four are Strings.
     */
    public ModifyRequestBean(String accountName, String oldPassword, String newPassword, String newPasswordCopy) {
        this.accountName = accountName;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.newPasswordCopy = newPasswordCopy;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getNewPasswordCopy() {
        return newPasswordCopy;
    }

    public void setNewPasswordCopy(String newPasswordCopy) {
        this.newPasswordCopy = newPasswordCopy;
    }
}
