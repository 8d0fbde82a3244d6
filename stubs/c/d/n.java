// Plain stand-in for one Facebook SDK internal (the SDK's settings), written for this project under
// the name that src/main/java/c/d/b_2.java uses: the logging behaviours a and the application
// context i, which nothing sets here (the SDK is never initialised).
package c.d;

import android.content.Context;

import java.util.HashSet;

public final class n {
    public static final HashSet<x> a = new HashSet<>();
    public static Context i;
}
