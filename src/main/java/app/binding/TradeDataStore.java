/*
 * Holds the leverage screen's views. The caller finds them and passes them in alphabetical id
 * order after the root, and the views filled by socket and list callbacks get role names. The tab
 * strip comes as five matching triples of container, icon and label: activity, help, history,
 * leverage and trade. A tab's rl, iv and tv views therefore share a suffix. Everything is set once
 * in the constructor and never reassigned, so readers can hold the fields for the life of the
 * view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * The views of fragment_leverage, found by LeverageFragment.onCreateView: the root, then one field
 * per view, named by its id or, for the views the socket and list callbacks fill, by their role
 * (loadingView chartLoading, reducedRateView tvSellRate, increasedRateView tvBullRate, changeView
 * tvWave, profitView tvResultMoney, feeView tvInvestAmount, timesView tvLeverageRatio). The main_red
 * badges are looked up but not kept: nothing reads them.
 */
public final class TradeDataStore {
    public final LinearLayout root;
    public final Button btnDeposit;
    public final CandleStickChart chartCandle;
    public final SpinKitView loadingView;
    /**
     * Here clAccount is a LinearLayout, while in the portrait trade screen it is a
     * ConstraintLayout. The same name does not mean the same type across screens.
     */
    public final LinearLayout clAccount;
    public final Button fabTrade;
    public final ImageView ivActivity;
    public final ImageView ivAsset;
    public final ImageView ivAssetList;
    public final ImageView ivHelp;
    public final ImageView ivHistory;
    public final ImageView ivLeverage;
    public final ImageView ivTrade;
    public final LinearLayout llAsset;
    public final RelativeLayout rlActivity;
    public final RelativeLayout rlHelp;
    public final RelativeLayout rlHistory;
    public final RelativeLayout rlLeverage;
    public final RelativeLayout rlTrade;
    /**
     * Time frames here are a RecyclerView list, unlike the four fixed texts of the portrait trade
     * screen.
     */
    public final RecyclerView rvTimeFrame;
    public final TextView tvAccountAmount;
    public final TextView tvAccountType;
    public final TextView tvActivity;
    public final TextView tvAssetName;
    public final TextView increasedRateView;
    public final TextView tvHelp;
    public final TextView tvHistory;
    public final TextView feeView;
    public final TextView tvLeverage;
    public final TextView timesView;
    public final TextView tvOrderDetail;
    public final TextView profitView;
    public final TextView reducedRateView;
    public final TextView tvTrade;
    public final TextView changeView;

    /**
     * Position is the only check and many parameters share a type. Swapping tvBullRate and
     * tvSellRate, for example, compiles and shows each rate in the other's view. The four main_red
     * badges are accepted in their alphabetical slots but never assigned.
     */
    public TradeDataStore(LinearLayout root, Button btnDeposit, CandleStickChart chartCandle, SpinKitView chartLoading, LinearLayout clAccount, Button fabTrade, ImageView ivActivity, ImageView ivAsset, ImageView ivAssetList, ImageView ivHelp, ImageView ivHistory, ImageView ivLeverage, ImageView ivTrade, LinearLayout llAsset, TextView mainRed, TextView mainRedMessage, RelativeLayout mainRedShow, RelativeLayout mainRedShowMessage, RelativeLayout rlActivity, RelativeLayout rlHelp, RelativeLayout rlHistory, RelativeLayout rlLeverage, RelativeLayout rlTrade, RecyclerView rvTimeFrame, TextView tvAccountAmount, TextView tvAccountType, TextView tvActivity, TextView tvAssetName, TextView tvBullRate, TextView tvHelp, TextView tvHistory, TextView tvInvestAmount, TextView tvLeverage, TextView tvLeverageRatio, TextView tvOrderDetail, TextView tvResultMoney, TextView tvSellRate, TextView tvTrade, TextView tvWave) {
        this.root = root;
        this.btnDeposit = btnDeposit;
        this.chartCandle = chartCandle;
        // chartLoading arrives as a SpinKitView and is stored as loadingView. In the portrait
        // trade screen, chartLoading is a FrameLayout instead.
        this.loadingView = chartLoading;
        this.clAccount = clAccount;
        this.fabTrade = fabTrade;
        this.ivActivity = ivActivity;
        this.ivAsset = ivAsset;
        this.ivAssetList = ivAssetList;
        this.ivHelp = ivHelp;
        this.ivHistory = ivHistory;
        this.ivLeverage = ivLeverage;
        this.ivTrade = ivTrade;
        this.llAsset = llAsset;
        this.rlActivity = rlActivity;
        this.rlHelp = rlHelp;
        this.rlHistory = rlHistory;
        this.rlLeverage = rlLeverage;
        this.rlTrade = rlTrade;
        this.rvTimeFrame = rvTimeFrame;
        this.tvAccountAmount = tvAccountAmount;
        this.tvAccountType = tvAccountType;
        this.tvActivity = tvActivity;
        this.tvAssetName = tvAssetName;
        // From here the role-named fields are filled from their id-named arguments. Each pairing
        // is fixed only by this constructor, so a rename must be changed here.
        this.increasedRateView = tvBullRate;
        this.tvHelp = tvHelp;
        this.tvHistory = tvHistory;
        this.feeView = tvInvestAmount;
        this.tvLeverage = tvLeverage;
        this.timesView = tvLeverageRatio;
        this.tvOrderDetail = tvOrderDetail;
        this.profitView = tvResultMoney;
        this.reducedRateView = tvSellRate;
        this.tvTrade = tvTrade;
        // Every field is the argument as given. A null view surfaces only when a callback first
        // writes to it.
        this.changeView = tvWave;
    }
}
