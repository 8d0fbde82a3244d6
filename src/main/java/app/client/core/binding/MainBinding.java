/*
 * Binds the main screen's layout. inflate builds the view tree, and the private constructor
 * resolves each child view once, failing at the first id the layout lacks. Callers use the public
 * final fields for the tabs, badges and competition entry. They take the unattached root from
 * getRoot and attach it themselves, since the tree is inflated without a parent.
 */
package app.client.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorronia.higoTrade.R;

/**
 * Binds activity_main: the fragment container, the bottom tab bar with its two badges, and the
 * floating competition entry.
 */
public final class MainBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view every find call below
     * searches.
     */
    private final RelativeLayout rootView;
    public final FrameLayout content;
    public final LinearLayout llBottomTab;
    public final RelativeLayout rlTrade;
    public final RelativeLayout rlLeverage;
    public final RelativeLayout rlHistory;
    public final RelativeLayout rlHelp;
    public final RelativeLayout rlActivity;
    public final ImageView ivTrade;
    public final ImageView ivLeverage;
    public final ImageView ivHistory;
    public final ImageView ivHelp;
    public final ImageView ivActivity;
    public final TextView tvTrade;
    public final TextView tvLeverage;
    public final TextView tvHistory;
    public final TextView tvHelp;
    public final TextView tvActivity;
    public final RelativeLayout main_red_show;
    public final TextView main_red;
    public final RelativeLayout main_red_show_message;
    public final TextView main_red_message;
    public final FrameLayout competitionEntry;
    public final ImageView ivCompetition;

    /**
     * The constructor is private, so a binding can only come from inflate. Because each find
     * throws on a missing id, a partly filled binding is never returned.
     */
    private MainBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        content = find(rootView, R.id.content);
        llBottomTab = find(rootView, R.id.llBottomTab);
        rlTrade = find(rootView, R.id.rlTrade);
        rlLeverage = find(rootView, R.id.rlLeverage);
        rlHistory = find(rootView, R.id.rlHistory);
        rlHelp = find(rootView, R.id.rlHelp);
        rlActivity = find(rootView, R.id.rlActivity);
        ivTrade = find(rootView, R.id.ivTrade);
        ivLeverage = find(rootView, R.id.ivLeverage);
        ivHistory = find(rootView, R.id.ivHistory);
        ivHelp = find(rootView, R.id.ivHelp);
        ivActivity = find(rootView, R.id.ivActivity);
        tvTrade = find(rootView, R.id.tvTrade);
        tvLeverage = find(rootView, R.id.tvLeverage);
        tvHistory = find(rootView, R.id.tvHistory);
        tvHelp = find(rootView, R.id.tvHelp);
        tvActivity = find(rootView, R.id.tvActivity);
        // Each badge is bound as two views, a container and the text inside it, so its visibility
        // and its counter text can be set separately.
        main_red_show = find(rootView, R.id.main_red_show);
        main_red = find(rootView, R.id.main_red);
        main_red_show_message = find(rootView, R.id.main_red_show_message);
        main_red_message = find(rootView, R.id.main_red_message);
        competitionEntry = find(rootView, R.id.competitionEntry);
        ivCompetition = find(rootView, R.id.ivCompetition);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding((RelativeLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The result is cast to T where it is assigned, so a view of the wrong type fails there with
     * ClassCastException. An absent id fails here instead, with a NullPointerException whose
     * message ends in the full resource name from getResourceName, such as package:id/entry.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
