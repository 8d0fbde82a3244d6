// Plain stand-in for the Facebook SDK's LoginResult, written for this project; the stand-in never
// logs in, so none is ever made.
package com.facebook.login;

public class LoginResult {
}
