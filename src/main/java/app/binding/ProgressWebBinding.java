/*
 * Holds a web view, a progress bar and a nested title-bar binding under a LinearLayout root.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class ProgressWebBinding {
    public final ProgressBar progressBar;
    public final TitleBarBinding titleBar;
    public final WebView webView;
    public final LinearLayout rootView;

    /**
     * Argument order is rootView, progressBar, titleBar, webView; no argument is checked for null.
     */
    public ProgressWebBinding(LinearLayout rootView, ProgressBar progressBar, TitleBarBinding titleBar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.webView = webView;
    }
}
