// Plain stand-in for the Facebook SDK's FacebookCallback, written for this project: how a login
// attempt ends.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
