/*
 * Holds one layout, taking its root from the second argument and ignoring the first.
 */
package app.binding;

import android.widget.LinearLayout;

public final class HeaderBinding {

    public final LinearLayout rootView;

    public HeaderBinding(LinearLayout layout, LinearLayout layout2) {
        this.rootView = layout2;
    }
}
