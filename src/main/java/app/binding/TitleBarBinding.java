/*
 * Binds a title bar that other bindings nest. bind looks up a back icon, a confirm text, a
 * question icon and a title text inside the given view, and returns a binding holding the back
 * icon, question icon and title text. Lookups are chained, so the first missing id ends the search
 * with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

public final class TitleBarBinding {
    public final ImageView backImage;
    public final ImageView questionImage;
    public final TextView titleText;

    public TitleBarBinding(RelativeLayout rootView, ImageView backImage, TextView confirmText, ImageView questionImage, TextView titleText) {
        this.backImage = backImage;
        this.questionImage = questionImage;
        this.titleText = titleText;
    }

    public static TitleBarBinding bind(View rootView) {
        // rootView must be the title bar's own RelativeLayout for the cast at construction, and
        // confirmTV must be present for bind to succeed even though the binding has no field for
        // it. i tracks the id being looked up so the message names the one that failed.
        int i = R.id.backIm;
        ImageView backImage = (ImageView) rootView.findViewById(R.id.backIm);
        if (backImage != null) {
            i = R.id.confirmTV;
            TextView confirmText = (TextView) rootView.findViewById(R.id.confirmTV);
            if (confirmText != null) {
                i = R.id.questionImage;
                ImageView questionImage = (ImageView) rootView.findViewById(R.id.questionImage);
                if (questionImage != null) {
                    i = R.id.titleTv;
                    TextView titleText = (TextView) rootView.findViewById(R.id.titleTv);
                    if (titleText != null) {
                        return new TitleBarBinding((RelativeLayout) rootView, backImage, confirmText, questionImage, titleText);
                    }
                }
            }
        }
        // Example: with backIm and confirmTV found but questionImage absent, i is
        // R.id.questionImage here.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
