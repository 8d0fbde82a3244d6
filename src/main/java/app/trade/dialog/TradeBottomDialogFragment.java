/*
 * Shows one asset's trade details in a dialog and, on confirm, hands the asset to the session's
 * asset listener through TradeConfirmClickListener. The arguments drive it: "type" picks the theme
 * and window placement, while "data" and "direction" fill the views through bindAssetData.
 * onCreate registers the fragment as the session's config listener and onDismiss removes it again.
 * onCreateView must build the binding before onViewCreated and bindAssetData can use it. For types
 * 1 and 2 the window size is set in onViewCreated and again in onStart, which runs later and
 * decides the final size.
 */
package app.trade.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import b.i.b.ApiClient;

import com.bumptech.glide.Glide;
import c.c.a.session.ConfigListener;
import c.c.a.session.SessionManager;

import app.binding.OrderDetailBinding;

import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import java.util.Objects;

/**
 * Trade confirm dialog. Type 1 (landscape) docks at the end edge at full height, and type 2
 * (portrait) sits at the bottom at full width. Other types bind no asset. The argument "direction"
 * (1 call, 2 put) picks PUT or CALL.
 */
public class TradeBottomDialogFragment extends DialogFragment
        implements ConfigListener {
    /**
     * Applied to the direction text by bindAssetData: putColor for direction 2 and callColor for
     * direction 1.
     */
    public int putColor = Color.parseColor("#dc313e");
    public int callColor = Color.parseColor("#35b556");

    /**
     * Filled only by bindAssetData, so it stays null for types other than 1 and 2.
     * TradeConfirmClickListener reads it at click time.
     */
    public TransCommonPropertyReponseBean.assetList selectedAsset;
    /**
     * Set once in onCreate and read by onStart, onViewCreated and onDismiss.
     */
    public int type;
    /**
     * Built in onCreateView, and stays null if that method throws.
     */
    public OrderDetailBinding binding ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // type comes from key "type" of the arguments and defaults to 0. Only 1 picks the landscape
        // style, so 0 and 2 share DialogFullScreen.
        Bundle bundle = getArguments();
        // The arguments bundle must exist, since getInt is called on it without a check.
        type = bundle.getInt("type", 0);  // 1: landscape, 2: portrait
        int style;
        if (type == 1) {
            style = com.lorronia.higoTrade.R.style.DialogFullScreenLand;
        } else {
            style = com.lorronia.higoTrade.R.style.DialogFullScreen;
        }
        setStyle(STYLE_NO_TITLE, style);
        // Registering replaces whatever config listener the session held before, and onDismiss
        // clears it only while it still points at this fragment.
        SessionManager.getInstance().configListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.lorronia.higoTrade.R.layout.fragment_dialog_bottom, container, false);
        FrameLayout rootLayout = (FrameLayout) view;
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i = com.lorronia.higoTrade.R.id.trade_bottom_asset;
        TextView tradeBottomAsset = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_asset);
        if (tradeBottomAsset != null) {
            i = com.lorronia.higoTrade.R.id.trade_bottom_call_put;
            TextView tradeBottomCallPut = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_call_put);
            if (tradeBottomCallPut != null) {
                i = com.lorronia.higoTrade.R.id.trade_bottom_confirm;
                TextView tradeBottomConfirm = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_confirm);
                if (tradeBottomConfirm != null) {
                    i = com.lorronia.higoTrade.R.id.trade_bottom_img;
                    ImageView tradeBottomImg = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_img);
                    if (tradeBottomImg != null) {
                        i = com.lorronia.higoTrade.R.id.trade_bottom_invest;
                        TextView tradeBottomInvest = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_invest);
                        if (tradeBottomInvest != null) {
                            i = com.lorronia.higoTrade.R.id.trade_bottom_lin1;
                            LinearLayout tradeBottomLin1 = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_lin1);
                            if (tradeBottomLin1 != null) {
                                i = com.lorronia.higoTrade.R.id.trade_bottom_lin2;
                                LinearLayout tradeBottomLin2 = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_lin2);
                                if (tradeBottomLin2 != null) {
                                    i = com.lorronia.higoTrade.R.id.trade_bottom_lin3;
                                    LinearLayout tradeBottomLin3 = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_lin3);
                                    if (tradeBottomLin3 != null) {
                                        i = com.lorronia.higoTrade.R.id.trade_bottom_lin4;
                                        LinearLayout tradeBottomLin4 = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_lin4);
                                        if (tradeBottomLin4 != null) {
                                            i = com.lorronia.higoTrade.R.id.trade_bottom_profit;
                                            TextView tradeBottomProfit = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_profit);
                                            if (tradeBottomProfit != null) {
                                                i = com.lorronia.higoTrade.R.id.trade_bottom_rate;
                                                TextView tradeBottomRate = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_rate);
                                                if (tradeBottomRate != null) {
                                                    i = com.lorronia.higoTrade.R.id.trade_bottom_time;
                                                    TextView tradeBottomTime = view.findViewById(com.lorronia.higoTrade.R.id.trade_bottom_time);
                                                    if (tradeBottomTime != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        // rootLayout fills the first two constructor
                                                        // arguments.
                                                        binding = new OrderDetailBinding(rootLayout, rootLayout,
                                                                tradeBottomAsset, tradeBottomCallPut, tradeBottomConfirm,
                                                                tradeBottomImg, tradeBottomInvest, tradeBottomLin1,
                                                                tradeBottomLin2, tradeBottomLin3, tradeBottomLin4,
                                                                tradeBottomProfit, tradeBottomRate, tradeBottomTime);
                                                        return rootLayout;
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
        // Reached only after a failed lookup. getResourceName gives the full package:type/entry
        // name, e.g. one ending in id/trade_bottom_img when that image view is missing.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw  new NullPointerException(missingId);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Type 1 takes a third of the screen width
                // at full height, and the division truncates, e.g. 1080 / 3 = 360.
                int width = -1;
                int height = -2;

                // Without an activity the screen width cannot be read, so type 1 then falls back
                // to the default full width with wrapped height.
                if (type == 1 && getActivity() != null) {
                    width = ApiClient.getScreenWidth(getActivity()) / 3;
                    height = -1;
                }
                // This runs after onViewCreated, so for type 1 the one-third width replaces the
                // WRAP_CONTENT width set there, while the END gravity set there stays.
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no dialog, so this needs the fragment to be
        // showing as a dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Only types 1 and 2 place the window and bind the asset. Any other type keeps the theme's
        // window attributes and the layout's own texts, and a confirm click then passes a null
        // asset.
        if (this.type == 1) {

            params.gravity = Gravity.END;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            bindAssetData();
        } else if (this.type == 2) {

            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            bindAssetData();
        }
        // The listener is set for every type and holds this fragment, reading selectedAsset only
        // when clicked.
        binding.tvAmount.setOnClickListener(new TradeConfirmClickListener(this));
    }

    /**
     * The asset is read from key "data" of the arguments. It must be present, since the calls below
     * dereference it without a check.
     */
    public final void bindAssetData() {

        Bundle bundle = getArguments();
        selectedAsset = (TransCommonPropertyReponseBean.assetList) bundle.getSerializable("data");
        // getInt returns 0 when "direction" is absent. A value of 0, or anything other than 1 and
        // 2, leaves the direction text and button background as the layout defines them.
        int direction = bundle.getInt("direction");
        if (direction == 2) {
            binding.tvDirection.setText("PUT");
            binding.tvDirection.setTextColor(putColor);
            binding.tvAmount.setBackgroundResource(com.lorronia.higoTrade.R.drawable.bag_red_shape);
        }
        if (direction == 1) {
            binding.tvDirection.setText("CALL");
            binding.tvDirection.setTextColor(callColor);
            binding.tvAmount.setBackgroundResource(com.lorronia.higoTrade.R.drawable.bag_gree_shape);
        }

        // Loading with the application instance ties the image request to the application rather
        // than to this fragment's lifecycle.
        Glide.with(BaseApplication.instance).load(selectedAsset.getLogo()).into(binding.ivStatus);
        binding.tvSymbol.setText(selectedAsset.getDisplayName());
        binding.timeText.setText(selectedAsset.getTime());
        binding.tvOpenPrice.setText(selectedAsset.getDisplayOdds());
        // The invest value is appended unformatted after a rupee sign.
        binding.tvProfit.setText("₹" + selectedAsset.getInvest());
        // The stick rate passes through Float.valueOf and back to text, so it shows in Float's
        // format, e.g. 2 as 2.0 and 0.85 as 0.85.
        binding.priceText.setText("" + Float.valueOf(selectedAsset.getStickRate()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (this.type == 3) {
            SessionManager.getInstance();
        }
        // A dismissed dialog stops taking prices, and the session lets go of it.
        if (SessionManager.getInstance().configListener == this) {
            SessionManager.getInstance().configListener = null;
        }
    }
}
