// Plain stand-in for Google sign-in's GoogleSignInAccount, written for this project; the stand-in
// never signs anybody in, so none is ever made.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public String getIdToken() {
        return null;
    }
}
