/*
 * Shows the outcome of a finished trade in a dialog and, for type 3, removes that trade from the
 * shared AppState.trades list when the dialog closes. onCreate reads "type", picks the theme and
 * registers the fragment as the session's reload listener, and onCreateView builds the
 * ResultBinding. onViewCreated fills the binding from the "trade" argument for types 3 and 4 and
 * wires the close and OK buttons. onStart, which runs afterwards, sizes and centers the window.
 * The shown trade is kept in tradeList, the state that onViewCreated and onDismiss share.
 */
package app.trade.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import b.i.b.ApiClient;

import c.c.a.session.AssetListener;
import c.c.a.session.ReloadListener;
import c.c.a.session.SessionManager;

import app.base.AppState;
import app.binding.ResultBinding;
import app.trade.adapter.TradeResultAdapter;

import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class TradeResultDialogFragment extends DialogFragment implements ReloadListener {
    public ResultBinding binding;
    private int putColor = Color.parseColor("#dc313e");
    private int callColor = Color.parseColor("#35b556");
    /**
     * Collects the trades this dialog has shown, newest first because each is inserted at index 0.
     * onDismiss matches it by ID against the shared list and then clears it.
     */
    public final List<TransInitiateResponseBean.trade> tradeList = new ArrayList<>();
    public TradeResultAdapter adapter = new TradeResultAdapter();
    /**
     * Types 3 and 4 fill the result views, and every other type leaves them as the layout defines
     * them. Only type 1 changes the theme, only 3 and 4 change the window size, and only 3 prunes
     * the shared trade list on dismiss.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type comes from key "type" of the arguments and defaults to 0.
        Bundle bundle = getArguments();
        // The arguments bundle must exist, since getInt is called on it without a check.
        type = bundle.getInt("type", 0);
        // The theme is chosen from the field, landscape only for type 1.
        int theme = this.type == 1 ? com.lorronia.higoTrade.R.style.DialogFullScreenLand : com.lorronia.higoTrade.R.style.DialogFullScreen;
        setStyle(STYLE_NO_TITLE, theme);
        // Registering replaces any reload listener the session held, and onDismiss clears it only
        // while it still points at this fragment.
        SessionManager.getInstance().reloadListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.lorronia.higoTrade.R.layout.fragment_dialog_result, container, false);
        // i holds the ID of the view being looked up, so a failed lookup's exception names that
        // view. All seventeen views must exist for the binding to be built.
        int i = com.lorronia.higoTrade.R.id.btnOk;
        Button btnOk = view.findViewById(com.lorronia.higoTrade.R.id.btnOk);
        if (btnOk != null) {
            i = com.lorronia.higoTrade.R.id.imageClose;
            ImageView imageClose = view.findViewById(com.lorronia.higoTrade.R.id.imageClose);
            if (imageClose != null) {
                i = com.lorronia.higoTrade.R.id.ivUpDown;
                ImageView ivUpDown = view.findViewById(com.lorronia.higoTrade.R.id.ivUpDown);
                if (ivUpDown != null) {
                    i = com.lorronia.higoTrade.R.id.layoutBottom;
                    RelativeLayout layoutBottom = view.findViewById(com.lorronia.higoTrade.R.id.layoutBottom);
                    if (layoutBottom != null) {
                        i = com.lorronia.higoTrade.R.id.layoutTradeResult;
                        LinearLayout layoutTradeResult = view.findViewById(com.lorronia.higoTrade.R.id.layoutTradeResult);

                        if (layoutTradeResult != null) {
                            i = com.lorronia.higoTrade.R.id.llListResult;
                            LinearLayout llListResult = view.findViewById(com.lorronia.higoTrade.R.id.llListResult);
                            if (llListResult != null) {
                                i = com.lorronia.higoTrade.R.id.llSingleResult;
                                LinearLayout llSingleResult = view.findViewById(com.lorronia.higoTrade.R.id.llSingleResult);

                                if (llSingleResult != null) {
                                    i = com.lorronia.higoTrade.R.id.recyclerViewData;
                                    RecyclerView recyclerViewData = view.findViewById(com.lorronia.higoTrade.R.id.recyclerViewData);
                                    if (recyclerViewData != null) {
                                        i = com.lorronia.higoTrade.R.id.tvAssetName;
                                        TextView tvAssetName = view.findViewById(com.lorronia.higoTrade.R.id.tvAssetName);
                                        if (tvAssetName != null) {
                                            i = com.lorronia.higoTrade.R.id.tvBidAmount;
                                            TextView tvBidAmount = view.findViewById(com.lorronia.higoTrade.R.id.tvBidAmount);
                                            if (tvBidAmount != null) {
                                                i = com.lorronia.higoTrade.R.id.tvClosePrice;
                                                TextView tvClosePrice = view.findViewById(com.lorronia.higoTrade.R.id.tvClosePrice);
                                                if (tvClosePrice != null) {
                                                    i = com.lorronia.higoTrade.R.id.tvCloseTime;
                                                    TextView tvCloseTime = view.findViewById(com.lorronia.higoTrade.R.id.tvCloseTime);
                                                    if (tvCloseTime != null) {
                                                        i = com.lorronia.higoTrade.R.id.tvOdds;
                                                        TextView tvOdds = view.findViewById(com.lorronia.higoTrade.R.id.tvOdds);
                                                        if (tvOdds != null) {
                                                            i = com.lorronia.higoTrade.R.id.tvOpenPrice;
                                                            TextView tvOpenPrice = view.findViewById(com.lorronia.higoTrade.R.id.tvOpenPrice);
                                                            if (tvOpenPrice != null) {
                                                                i = com.lorronia.higoTrade.R.id.tvOpenTime;
                                                                TextView tvOpenTime = view.findViewById(com.lorronia.higoTrade.R.id.tvOpenTime);
                                                                if (tvOpenTime != null) {
                                                                    i = com.lorronia.higoTrade.R.id.tvProfitAmount;
                                                                    TextView tvProfitAmount = view.findViewById(com.lorronia.higoTrade.R.id.tvProfitAmount);

                                                                    if (tvProfitAmount != null) {
                                                                        i = com.lorronia.higoTrade.R.id.tvResultStatus;
                                                                        TextView tvResultStatus = view.findViewById(com.lorronia.higoTrade.R.id.tvResultStatus);
                                                                        if (tvResultStatus != null) {
                                                                            // The cast needs the layout's root to be a
                                                                            // FrameLayout, or a ClassCastException is thrown.
                                                                            FrameLayout rootLayout = (FrameLayout) view;
                                                                            binding = new ResultBinding(rootLayout, btnOk, imageClose,
                                                                                    ivUpDown, layoutBottom, layoutTradeResult,
                                                                                    llListResult, llSingleResult, recyclerViewData,
                                                                                    tvAssetName, tvBidAmount, tvClosePrice,
                                                                                    tvCloseTime, tvOdds, tvOpenPrice, tvOpenTime,
                                                                                    tvProfitAmount, tvResultStatus);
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
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName gives the full package:type/entry
        // name, e.g. one ending in id/tvOdds when that view is missing.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The default is full width with wrapped height. Type 4 centers at two fifths of
                // the screen width and type 3 at four fifths. Dividing first truncates, e.g. 1083 / 5 *
                // 2 = 432 and 1083 / 5 * 4 = 864.
                int width = -1;
                int height = -2;
                // Both branches need an activity to read the screen width. Without one the dialog
                // keeps full width, wrapped height and the window's default gravity.
                if (type == 4 && getActivity() != null) {
                    width = ApiClient.getScreenWidth(getActivity()) / 5 * 2;
                    window.setGravity(Gravity.CENTER);
                }
                if (type == 3 && getActivity() != null) {
                    width = ApiClient.getScreenWidth(getActivity()) / 5 * 4;
                    window.setGravity(Gravity.CENTER);
                }
                // Running after onViewCreated, this call decides the final window size.
                window.setLayout(width, height);
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireNonNull throws when the fragment is not showing as a dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // getSerializable returns null for a missing "trade" key, and the result views then keep
        // their layout text while the buttons still work.
        if (this.type == 3 || this.type == 4) {

            Bundle bundle = getArguments();
            int resultStatus = bundle.getInt("data", -1);
            TransInitiateResponseBean.trade trade = (TransInitiateResponseBean.trade) bundle.getSerializable("trade");
            // Recording the trade here lets onDismiss remove it from the shared list later.
            tradeList.add(0, trade);
            if (trade != null) {

                // Money values arrive scaled by 100 and are divided by 100.0 before going into the
                // money string. For example, a bid fee of 2550 gives "25.5" and 12000 gives
                // "120.0".
                String bidFee = getString(com.lorronia.higoTrade.R.string.money, trade.getBidFee() / 100.0 + "");
                String buyPrice = trade.getOpenRate();
                String buyTime = ApiClient.formatTime(trade.getOpenTime());
                // Earning and total fee are scaled the same way, and a negative earning keeps its
                // sign, e.g. -500 gives "-5.0".
                String earning = getString(com.lorronia.higoTrade.R.string.money, trade.getEarning() / 100.0 + "");
                String profitPrice = trade.getCloseRate();
                String profitTime = ApiClient.formatTime(trade.getCloseTime());
                this.binding.tvAssetName.setText(trade.getAsset());
                this.binding.tvOpenPrice.setText(buyPrice);
                this.binding.tvOpenTime.setText(buyTime);
                this.binding.tvClosePrice.setText(profitPrice);
                this.binding.tvCloseTime.setText(profitTime);
                // Odds use integer division, since getOdds is assigned to an int below. So 8550
                // shows as 85% and the last two digits are dropped.
                this.binding.tvOdds.setText(trade.getOdds() / 100 + "%");

                // Only a positive earning counts as profit, so a zero or negative earning shows
                // the loss title.
                if (trade.getEarning() > 0) {
                    binding.tvResultStatus.setText(getString(com.lorronia.higoTrade.R.string.status_show_holder, getString(com.lorronia.higoTrade.R.string.profit_title)));
                } else {
                    binding.tvResultStatus.setText(getString(com.lorronia.higoTrade.R.string.status_show_holder, getString(com.lorronia.higoTrade.R.string.loss_title)));
                }
                binding.tvBidAmount.setText(bidFee);
                // A bid status of 1 shows the total fee scaled down by 100, and any other status
                // shows 0 through the same money string.
                if (trade.getBidStatus() == 1) {
                    binding.tvProfitAmount.setText(getString(com.lorronia.higoTrade.R.string.money, trade.getTotalFee() / 100.0 + ""));
                } else {
                    binding.tvProfitAmount.setText(getString(com.lorronia.higoTrade.R.string.money, "0"));
                }
                // upOrDown 1 shows the up arrow, and every other value, including 0, shows the
                // down arrow.
                if (trade.getUpOrDown() == 1) {
                    binding.ivUpDown.setImageResource(com.lorronia.higoTrade.R.mipmap.trade_result_up_arrow);
                } else {
                    binding.ivUpDown.setImageResource(com.lorronia.higoTrade.R.mipmap.trade_result_down_arrow);
                }
                // When the flash flag is 1 and the odds are positive, the raw odds value goes to
                // the session's asset listener through onErrorCode, if one is set. The value is
                // not the scaled percentage shown above.
                if (trade.getFlashFlag() == 1 && trade.getOdds() > 0) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    int odds = trade.getOdds();
                    AssetListener listener = sessionManager.assetListener;
                    if (listener != null) {
                        listener.onErrorCode(odds);
                    }
                }
            }
        }

        // Both buttons only dismiss, so either path leaves the cleanup to onDismiss. They are
        // wired for every type.
        this.binding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeResultDialogFragment.this.dismiss();
            }
        });

        this.binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeResultDialogFragment.this.dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only type 3 prunes the shared list, so a type 4 dialog leaves its trade both in
        // AppState.trades and in tradeList.
        if (this.type == 3) {
            SessionManager.getInstance();
            List<TransInitiateResponseBean.trade> trades = AppState.trades;
            Iterator<TransInitiateResponseBean.trade> iterator = trades.iterator();
            Log.e("DialogResultFragment", "onDismiss: start====" + tradeList);
            Log.e("DialogResultFragment", "onDismiss: start=====" + trades);
            // drop the trades shown in this dialog from the shared list
            while (iterator.hasNext()) {
                TransInitiateResponseBean.trade shared = iterator.next();
                for (TransInitiateResponseBean.trade shown : tradeList) {
                    if (shared.getId() == shown.getId()) {
                        iterator.remove();
                    }
                }
            }
            // Clearing tradeList after the pass means a later dismissal of this same fragment
            // removes nothing more.
            tradeList.clear();
        }
        // The session lets go of a dismissed dialog.
        if (SessionManager.getInstance().reloadListener == this) {
            // The identity check keeps a reload listener that a newer dialog registered in place
            // when this older one closes.
            SessionManager.getInstance().reloadListener = null;
        }
    }
}
