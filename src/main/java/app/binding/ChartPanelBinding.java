/*
 * Binds the Help tab layout. inflate finds three card layouts, two badge texts, a version text and
 * the title bar, and passes them by position to a constructor that stores eight of its eighteen
 * arguments. It then copies the stored references into mutable alias fields, so callers can read
 * each view by its role rather than by its slot name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorronia.higoTrade.R;

public final class ChartPanelBinding {
    /**
     * When built by inflate, first, second and third hold llFAQ, llCustomerSupport and
     * llComplaint.
     */
    public final ConstraintLayout firstConstraintLayout;
    public final ConstraintLayout secondConstraintLayout;
    public final ConstraintLayout thirdConstraintLayout;
    public final TitleBarBinding titleBar;
    /**
     * When built by inflate this is tvComplaintNum; fourthTextView is tvFeedbackNum and
     * fifthTextView is tvVersion.
     */
    public final TextView firstTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final LinearLayout rootView;

    public ChartPanelBinding(LinearLayout rootView, Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView, ImageView fifthImageView, ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout, ConstraintLayout thirdConstraintLayout, TitleBarBinding titleBar, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
        this.rootView = rootView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.titleBar = titleBar;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /** The three cards and the complaint badge, feedback badge and version, under the names the Help tab uses. */
    public ConstraintLayout cardLeft;
    public ConstraintLayout cardCenter;
    public ConstraintLayout cardRight;
    public TextView complaintBadge;
    public TextView feedbackBadge;
    public TextView versionText;

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The Help tab (fragment_help): the three cards FAQ, customer support and complaint, the
     * complaint badge, the feedback badge and the version. The views the constructor drops are
     * not looked up.
     */
    public static ChartPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView keeps view equal to the layout root either
        // way; inflate with attach true would return the parent instead and break the LinearLayout
        // cast. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        ChartPanelBinding binding = new ChartPanelBinding((LinearLayout) view, null, null, null, null, null, null, null, null,
                view.findViewById(R.id.llFAQ), view.findViewById(R.id.llCustomerSupport), view.findViewById(R.id.llComplaint),
                TitleBarBinding.bind(view.findViewById(R.id.titleLayout)), view.findViewById(R.id.tvComplaintNum), null, null,
                view.findViewById(R.id.tvFeedbackNum), view.findViewById(R.id.tvVersion));
        // The alias fields are filled only here, so a binding made by calling the constructor
        // directly leaves cardLeft through versionText null.
        binding.cardLeft = binding.firstConstraintLayout;
        binding.cardCenter = binding.secondConstraintLayout;
        binding.cardRight = binding.thirdConstraintLayout;
        binding.complaintBadge = binding.firstTextView;
        binding.feedbackBadge = binding.fourthTextView;
        binding.versionText = binding.fifthTextView;
        return binding;
    }
}
