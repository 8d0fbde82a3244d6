/*
 * Holds the views of a trade setting popup under a LinearLayout root: cancel and confirm buttons,
 * direction and close icons, increase and reduce icons for a time value, one seek bar, and six
 * text views for asset, direction, current time, maximum time, title and rate.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class PopTradeSettingBinding {
    public final Button btnCancel;
    public final Button btnConfirm;
    public final ImageView ivCallPut;
    public final ImageView ivClose;
    public final ImageView ivTimeIncrease;
    public final ImageView ivTimeReduce;
    public final SeekBar seekBar;
    public final TextView tvAssetName;
    public final TextView tvCallPut;
    public final TextView tvCurrentTime;
    public final TextView tvMaxTime;
    public final TextView tvOrderTitle;
    public final TextView tvTimeRate;
    public final LinearLayout rootView;

    /**
     * Thirteen views follow rootView in field declaration order; none is checked, so any null
     * passed in stays null in its field.
     */
    public PopTradeSettingBinding(LinearLayout rootView, Button btnCancel, Button btnConfirm, ImageView ivCallPut, ImageView ivClose, ImageView ivTimeIncrease, ImageView ivTimeReduce, SeekBar seekBar, TextView tvAssetName, TextView tvCallPut, TextView tvCurrentTime, TextView tvMaxTime, TextView tvOrderTitle, TextView tvTimeRate) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivCallPut = ivCallPut;
        this.ivClose = ivClose;
        this.ivTimeIncrease = ivTimeIncrease;
        this.ivTimeReduce = ivTimeReduce;
        this.seekBar = seekBar;
        this.tvAssetName = tvAssetName;
        this.tvCallPut = tvCallPut;
        this.tvCurrentTime = tvCurrentTime;
        this.tvMaxTime = tvMaxTime;
        this.tvOrderTitle = tvOrderTitle;
        this.tvTimeRate = tvTimeRate;
    }
}
