// Plain stand-in for the Facebook SDK's CallbackManager, written for this project: the stand-in
// LoginManager answers at once and starts no activity, so no activity result is Facebook's and
// onActivityResult always returns false.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
