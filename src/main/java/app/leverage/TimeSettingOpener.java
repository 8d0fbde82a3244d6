/*
 * Builds and shows the hold-time popup for the call or put button. Each click inflates the
 * set-time layout, checks that every required view exists, wraps the views in a
 * PopTradeSettingBinding, shows the popup centred on the order panel's root and stores it in
 * dialogPopup. It then seeds the slider, the maximum label and the current time. Finally, it hands
 * the binding, the minute options and a step value to the seek, decrement, increment and confirm
 * listeners.
 */
package app.leverage;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.PopTradeSettingBinding;
import app.popup.CustomPopup;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.util.List;

/**
 * Opens the time-setting popup for one direction; minuteOptions must hold at least two Integer
 * entries.
 */
public class TimeSettingOpener implements View.OnClickListener {
    /**
     * The order popup whose state this click reads and writes: activity, selectedAsset,
     * holdTimeProgress, timeSetView and the dialog fields.
     */
    public final LeverageOrderPopup controller;
    /**
     * Read at click time: index 1 sets the maximum label, and indexes 0 and 1 give the step value.
     */
    public final List minuteOptions;
    /**
     * The value 2 selects the put styling; any other value selects the call styling.
     */
    public final int direction;

    @Override public void onClick(View v) {
        final LeverageOrderPopup outer = this.controller;
        final int btnType = this.direction;
        Activity ctx = outer.activity;
        // A missing activity or selected asset makes the click do nothing, before any view is
        // inflated or any state is changed.
        if (ctx == null) return;
        if (outer.selectedAsset == null) return;

        // timeSetDirection is written before the popup opens, so it is already set by the time any
        // of the popup's listeners fires.
        outer.timeSetDirection = btnType;

        // A new view tree is inflated on every click, so nothing from an earlier popup is reused.
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.pop_leverage_set_time, null, false);
        int id;
        TextView tvMaxTime;
        Button btnCancel;
        // id always names the last view looked up; if any lookup returns null, the nested ifs fall
        // through to the throw at the end, whose message names that view.
        id = R.id.btnCancel;
        btnCancel = inflate.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnConfirm;
            Button btnConfirm = inflate.findViewById(R.id.btnConfirm);
            if (btnConfirm != null) {
                id = R.id.ivCallPut;
                ImageView ivCallPut = inflate.findViewById(R.id.ivCallPut);
                if (ivCallPut != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = inflate.findViewById(R.id.ivClose);
                    if (ivClose != null) {
                        id = R.id.ivTimeIncrease;
                        ImageView ivTimeIncrease = inflate.findViewById(R.id.ivTimeIncrease);
                        if (ivTimeIncrease != null) {
                            id = R.id.ivTimeReduce;
                            ImageView ivTimeReduce = inflate.findViewById(R.id.ivTimeReduce);
                            if (ivTimeReduce != null) {
                                id = R.id.sbTime;
                                SeekBar sbTime = inflate.findViewById(R.id.sbTime);
                                if (sbTime != null) {
                                    id = R.id.tvAssetName;
                                    TextView tvAssetName = inflate.findViewById(R.id.tvAssetName);
                                    if (tvAssetName != null) {
                                        id = R.id.tvCallPut;
                                        TextView tvCallPut = inflate.findViewById(R.id.tvCallPut);
                                        if (tvCallPut != null) {
                                            id = R.id.tvCurrentTime;
                                            TextView tvCurrentTime = inflate.findViewById(R.id.tvCurrentTime);
                                            if (tvCurrentTime != null) {
                                                id = R.id.tvMaxTime;
                                                tvMaxTime = inflate.findViewById(R.id.tvMaxTime);
                                                if (tvMaxTime != null) {
                                                    id = R.id.tvOrderTitle;
                                                    TextView tvOrderTitle = inflate.findViewById(R.id.tvOrderTitle);
                                                    if (tvOrderTitle != null) {
                                                        id = R.id.tvTimeRate;
                                                        TextView tvTimeRate = inflate.findViewById(R.id.tvTimeRate);
                                                        if (tvTimeRate != null) {
                                                            // The inflated root must be a LinearLayout for this
                                                            // cast to succeed.
                                                            PopTradeSettingBinding binding = new PopTradeSettingBinding((LinearLayout) inflate, btnCancel, btnConfirm, ivCallPut, ivClose, ivTimeIncrease, ivTimeReduce, sbTime, tvAssetName, tvCallPut, tvCurrentTime, tvMaxTime, tvOrderTitle, tvTimeRate);
                                                            //设置时间弹框
                                                            outer.dialogPopup = new CustomPopup(binding.rootView, WRAP_CONTENT, WRAP_CONTENT, R.style.animate_dialog);
                                                            outer.dialogPopup.showAtLocation(outer.rootBinding.root, Gravity.CENTER, 0, 0);

                                                            // tvOrderTitle is exposed to outer as
                                                            // timeSetRateView, which ties that field to this
                                                            // popup's title view.
                                                            outer.timeSetRateView = binding.tvOrderTitle;
                                                            // The slider starts at holdTimeProgress, not at a
                                                            // value taken from minuteOptions.
                                                            binding.seekBar.setProgress(outer.holdTimeProgress);
                                                            // Index 1 of the minute options is shown through the
                                                            // min_holder string.
                                                            binding.tvMaxTime.setText(ctx.getString(R.string.min_holder, "" + minuteOptions.get(1)));

                                                            // The current time text is copied from
                                                            // outer.timeSetView unless it equals
                                                            // none_value_holder, in which case the layout's own
                                                            // text stays.
                                                            String sourceText = c.a.a.a.Analytics.getInputText(outer.timeSetView);
                                                            if (!sourceText.equals(ctx.getString(R.string.none_value_holder))) {
                                                                binding.tvCurrentTime.setText(sourceText);
                                                            }

                                                            // factor is the gap between the first two options;
                                                            // with options 1 and 5 it is 4. The same value goes
                                                            // to all four listeners built below.
                                                            int factor = (Integer) minuteOptions.get(1) - (Integer) minuteOptions.get(0);
                                                            // Each listener receives the same outer, options
                                                            // list and binding objects, so they all act on one
                                                            // shared state rather than on copies.
                                                            binding.seekBar.setOnSeekBarChangeListener(new MinHolderSeekListener(outer, minuteOptions, binding, factor));
                                                            // 减少时间
                                                            binding.ivTimeReduce.setOnClickListener(new ProgressDecrementListener(outer, binding, minuteOptions, factor));
                                                            // 增加时间
                                                            binding.ivTimeIncrease.setOnClickListener(new ProgressIncrementListener(outer, binding, minuteOptions, factor));

                                                            // selectedAsset was already checked at the top of
                                                            // the method; this null check repeats it for the
                                                            // name label.
                                                            LeverageAssetBean asset = outer.selectedAsset;
                                                            if (asset != null) {
                                                                binding.tvAssetName.setText(asset.getDisplayName());
                                                            }

                                                            ImageView icon;
                                                            // btnType 2 shows put_title in trade_red with the
                                                            // down arrow; every other value shows call_title in
                                                            // trade_green with the up arrow.
                                                            if (btnType == 2) {
                                                                binding.tvCallPut.setText(ctx.getString(R.string.put_title));
                                                                binding.tvCallPut.setTextColor(ctx.getResources().getColor(R.color.trade_red));
                                                                icon = binding.ivCallPut;
                                                                icon.setImageResource(R.mipmap.trade_put_down_arrow_icon);
                                                            } else {
                                                                binding.tvCallPut.setText(ctx.getString(R.string.call_title));
                                                                binding.tvCallPut.setTextColor(ctx.getResources().getColor(R.color.trade_green));
                                                                icon = binding.ivCallPut;
                                                                icon.setImageResource(R.mipmap.trade_call_up_arrow_icon);
                                                            }
                                                            // 设置关闭
                                                            binding.ivClose.setOnClickListener(new CloseDialogListener(outer));

                                                            // Confirm receives the same options, binding and
                                                            // factor as the slider and step listeners.
                                                            binding.btnConfirm.setOnClickListener(new AmountConfirmListener(outer, minuteOptions, binding, factor));
                                                            // 设置取消
                                                            binding.btnCancel.setOnClickListener(new CancelDialogListener(outer));

                                                            // Returning here skips the missing-view throw, which
                                                            // is reached only when a lookup failed.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * minuteOptions is stored by reference, so later changes to that list show up in the listeners
     * built on each click.
     */
    public TimeSettingOpener(LeverageOrderPopup outer, List minuteOptions, int btnType) {
        this.controller = outer;
        this.minuteOptions = minuteOptions;
        this.direction = btnType;
    }
}
