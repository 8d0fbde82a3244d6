/*
 * Shows a check-in and promotion screen. onCreateView inflates the layout, looks up every required
 * child view and stores them in an ActivityNewBinding in binding, or throws with the name of the
 * first view it could not find. onViewCreated then calls loadData, which sends different requests
 * depending on whether the user session is logged in, and hands each response to a callback that
 * holds this fragment. The static bindCalendar and bindRank methods write server data into the
 * bound views. openLogin starts the login screen under request code 403, and onActivityResult
 * calls loadData again when that screen returns with result code 401.
 */
package app.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.ActivityNewBinding;
import app.trade.adapter.CalendarAdapter;
import app.config.ConfigStore;
import c.a.a.a.Analytics;
import c.c.a.session.UserSession;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.RequestRankBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonVirtualBalanceQueryRequestBean;

import java.util.List;

import b.i.b.ApiClient;
import c.e.a.HttpRequest.RequestBuilder;

public class CheckInFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView succeeds. onViewCreated, bindCalendar and bindRank all dereference
     * it, so they need onCreateView to have returned a view first.
     */
    public ActivityNewBinding binding;

    /**
     * Each lookup runs only if every earlier one succeeded, so the nesting order decides which
     * view gets reported. If both tvBonusOne and tvRankMore are absent, tvBonusOne is named
     * because it is looked up first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_activity_new, container, false);
        // id of the view looked up last, reported when it is missing
        int id = R.id.barrierOne;
        Barrier barrierOne = (Barrier) view.findViewById(R.id.barrierOne);
        if (barrierOne != null) {
            id = R.id.barrierThree;
            Barrier barrierThree = (Barrier) view.findViewById(R.id.barrierThree);
            if (barrierThree != null) {
                id = R.id.barrierTwo;
                Barrier barrierTwo = (Barrier) view.findViewById(R.id.barrierTwo);
                if (barrierTwo != null) {
                    id = R.id.btnCheckIn;
                    Button btnCheckIn = (Button) view.findViewById(R.id.btnCheckIn);
                    if (btnCheckIn != null) {
                        id = R.id.clShareFriend;
                        ConstraintLayout clShareFriend = (ConstraintLayout) view.findViewById(R.id.clShareFriend);
                        if (clShareFriend != null) {
                            id = R.id.ivRank;
                            ImageView ivRank = (ImageView) view.findViewById(R.id.ivRank);
                            if (ivRank != null) {
                                id = R.id.layoutCheckIn;
                                LinearLayout layoutCheckIn = (LinearLayout) view.findViewById(R.id.layoutCheckIn);
                                if (layoutCheckIn != null) {
                                    id = R.id.llRank;
                                    LinearLayout llRank = (LinearLayout) view.findViewById(R.id.llRank);
                                    if (llRank != null) {
                                        id = R.id.recyclerViewCalendar;
                                        RecyclerView recyclerViewCalendar = (RecyclerView) view.findViewById(R.id.recyclerViewCalendar);
                                        if (recyclerViewCalendar != null) {
                                            id = R.id.titleTv;
                                            TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
                                            if (titleTv != null) {
                                                id = R.id.toDepositLayout;
                                                LinearLayout toDepositLayout = (LinearLayout) view.findViewById(R.id.toDepositLayout);
                                                if (toDepositLayout != null) {
                                                    id = R.id.tvBonusOne;
                                                    TextView tvBonusOne = (TextView) view.findViewById(R.id.tvBonusOne);
                                                    if (tvBonusOne != null) {
                                                        id = R.id.tvBonusThree;
                                                        TextView tvBonusThree = (TextView) view.findViewById(R.id.tvBonusThree);
                                                        if (tvBonusThree != null) {
                                                            id = R.id.tvBonusTwo;
                                                            TextView tvBonusTwo = (TextView) view.findViewById(R.id.tvBonusTwo);
                                                            if (tvBonusTwo != null) {
                                                                id = R.id.tvDepositContent;
                                                                TextView tvDepositContent = (TextView) view.findViewById(R.id.tvDepositContent);
                                                                if (tvDepositContent != null) {
                                                                    id = R.id.tvRankMore;
                                                                    TextView tvRankMore = (TextView) view.findViewById(R.id.tvRankMore);
                                                                    if (tvRankMore != null) {
                                                                        id = R.id.tvShareFriend;
                                                                        TextView tvShareFriend = (TextView) view.findViewById(R.id.tvShareFriend);
                                                                        if (tvShareFriend != null) {
                                                                            id = R.id.tvShareTitle;
                                                                            TextView tvShareTitle = (TextView) view.findViewById(R.id.tvShareTitle);
                                                                            if (tvShareTitle != null) {
                                                                                id = R.id.tvTradeAmountOne;
                                                                                TextView tvTradeAmountOne = (TextView) view.findViewById(R.id.tvTradeAmountOne);
                                                                                if (tvTradeAmountOne != null) {
                                                                                    id = R.id.tvTradeAmountThree;
                                                                                    TextView tvTradeAmountThree = (TextView) view.findViewById(R.id.tvTradeAmountThree);
                                                                                    if (tvTradeAmountThree != null) {
                                                                                        id = R.id.tvTradeAmountTwo;
                                                                                        TextView tvTradeAmountTwo = (TextView) view.findViewById(R.id.tvTradeAmountTwo);
                                                                                        if (tvTradeAmountTwo != null) {
                                                                                            id = R.id.tvUserPhoneOne;
                                                                                            TextView tvUserPhoneOne = (TextView) view.findViewById(R.id.tvUserPhoneOne);
                                                                                            if (tvUserPhoneOne != null) {
                                                                                                id = R.id.tvUserPhoneThree;
                                                                                                TextView tvUserPhoneThree = (TextView) view.findViewById(R.id.tvUserPhoneThree);
                                                                                                if (tvUserPhoneThree != null) {
                                                                                                    id = R.id.tvUserPhoneTwo;
                                                                                                    TextView tvUserPhoneTwo = (TextView) view.findViewById(R.id.tvUserPhoneTwo);
                                                                                                    if (tvUserPhoneTwo != null) {
                                                                                                        // The cast requires the layout's root element to be
                                                                                                        // a NestedScrollView; any other root type fails here
                                                                                                        // with a ClassCastException instead of the
                                                                                                        // missing-view message.
                                                                                                        NestedScrollView root = (NestedScrollView) view;
                                                                                                        // Views are passed by position, and many share a
                                                                                                        // type (TextView, LinearLayout). The order must
                                                                                                        // therefore follow the ActivityNewBinding
                                                                                                        // constructor's parameters: a swap would still
                                                                                                        // compile but would bind the wrong view.
                                                                                                        binding = new ActivityNewBinding(root, barrierOne, barrierThree, barrierTwo,
                                                                                                                btnCheckIn, clShareFriend, ivRank, layoutCheckIn, llRank,
                                                                                                                recyclerViewCalendar, titleTv, toDepositLayout, tvBonusOne, tvBonusThree,
                                                                                                                tvBonusTwo, tvDepositContent, tvRankMore, tvShareFriend, tvShareTitle,
                                                                                                                tvTradeAmountOne, tvTradeAmountThree, tvTradeAmountTwo, tvUserPhoneOne, tvUserPhoneThree,
                                                                                                                tvUserPhoneTwo);
                                                                                                        // Returning the same root object that the binding
                                                                                                        // received keeps the fragment's view and the bound
                                                                                                        // views in one tree.
                                                                                                        return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName gives the full name
        // in package:type/entry form, for example com.lorronia.higoTrade:id/tvRankMore.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // binding stays unset, and the exception propagates out of view creation, so onViewCreated
        // never runs for this attempt.
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs after onCreateView has returned a view, so binding is already set. The
        // requests go out first, then the deposit area gets its click handler, which is handed
        // this fragment.
        loadData();
        binding.depositRebateLayout.setOnClickListener(new DepositClickListener(this));
    }

    /**
     * Chooses its requests by UserSession.isLoggedIn(). A logged-in user gets three requests: one
     * through a request builder, a balance query and a rank query. A guest gets a virtual balance
     * query and one request-builder call. Each call sends a new set of requests and cancels none
     * of the earlier ones, and onActivityResult can call it again.
     */
    public final void loadData() {
        if (UserSession.isLoggedIn()) {
            CalendarCallback callback = new CalendarCallback(this);
            // The builder from Analytics.newRequest is filled through its public url and body
            // fields before execute, which passes the response to callback.
            RequestBuilder request = Analytics.newRequest();
            request.url = "https://api.broker.example/api/common/user/sign/bouns";
            request.body = "";
            request.execute(callback);

            ApiClient.queryBalance(new BalanceCallback(this));
            // Balance and rank are separate ApiClient calls, each with its own callback bound to
            // this fragment, so their results are handled independently.
            ApiClient.queryRank(new RequestRankBean(1), new RankCallback(this));
        }
        else {
            // Guest path: the wallet details come from local config and the app's channel code
            // rather than from a session.
            TransCommonVirtualBalanceQueryRequestBean requestBean = new TransCommonVirtualBalanceQueryRequestBean();
            //虚拟钱包代码
            requestBean.setVirtualId(ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", ""));
            //渠道code
            requestBean.setChannelCode(ApiClient.getChannelCode());
            //包名
            requestBean.setPackageCode("higoTrade");
            // The filled bean goes to ApiClient.queryVirtualBalance, and DepositRebateCallback
            // receives the response along with this fragment.
            ApiClient.queryVirtualBalance(requestBean, new DepositRebateCallback(this));

            // This second guest request uses the same builder pattern as the logged-in path, with
            // its own endpoint and callback.
            ActivityInfoCallback callback = new ActivityInfoCallback(this);
            RequestBuilder request = Analytics.newRequest();
            request.url = "https://api.broker.example/api/common/fakenews";
            request.body = "";
            request.execute(callback);
        }
    }

    /**
     * Static and takes the fragment explicitly. It reads fragment.binding and requireContext(), so
     * the fragment must be attached and its view created, and since it changes views it belongs on
     * the main thread. A 7-column grid puts 14 items into two rows.
     */
    public static void bindCalendar(CheckInFragment fragment, List<CalendarBean.ActivityDetailDTO> list) {
        final GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireContext(), 7);
        fragment.binding.recyclerViewCalendar.setLayoutManager(layoutManager);
        final CalendarAdapter adapter = new CalendarAdapter(list);
        fragment.binding.recyclerViewCalendar.setAdapter(adapter);
        // Scans for the first item whose receive flag is 1. For flags [0, 0, 1], items 0 and 1
        // turn the button gray and unclickable, then item 2 restores the active background,
        // installs the listener and stops the loop. If the list is empty, the loop never runs and
        // the button keeps its previous state.
        for (int i = 0; i < list.size(); i++) {
            // Comparing through Integer.valueOf(1).equals avoids unboxing, so a null flag counts
            // as not 1 instead of throwing.
            if (Integer.valueOf(1).equals(list.get(i).getReceiveFlag())) {
                fragment.binding.btnCheckIn.setBackgroundResource(R.drawable.pop_calendar_btn_bg);
                // setOnClickListener makes the view clickable again, which undoes any
                // setClickable(false) from earlier items. The listener gets the same list and
                // adapter that the grid shows.
                fragment.binding.btnCheckIn.setOnClickListener(new SignClickListener(fragment, list, adapter));
                break;
            } else {
                // When no item has flag 1, every pass runs this branch, and the button ends gray
                // and unclickable.
                fragment.binding.btnCheckIn.setBackgroundResource(R.drawable.pop_calendar_btn_bg_gray);
                fragment.binding.btnCheckIn.setClickable(false);
            }
        }
    }

    /**
     * Fills the three rank slots independently. A null slot leaves its text views as they were, so
     * an earlier value or the layout default stays visible. getString with R.string.money formats
     * each amount and needs an attached fragment, otherwise it throws IllegalStateException.
     */
    public static void bindRank(CheckInFragment fragment, ResponseRankBean responseRankBean) {
        if (responseRankBean.getFirstRank() != null) {
            // The account goes through ApiClient.maskAccount before display, so the raw value
            // never reaches the view.
            fragment.binding.tvUserPhoneOne.setText(ApiClient.maskAccount(responseRankBean.getFirstRank().getAccount()));
            fragment.binding.tvTradeAmountOne.setText(fragment.getString(R.string.money, responseRankBean.getFirstRank().getTrademoney()));
            fragment.binding.tvBonusOne.setText(fragment.getString(R.string.money, responseRankBean.getFirstRank().getBonusMoney()));
        }

        // The second slot follows the same null check and formatting as the first.
        if (responseRankBean.getSecondRank() != null) {
            fragment.binding.tvUserPhoneTwo.setText(ApiClient.maskAccount(responseRankBean.getSecondRank().getAccount()));
            fragment.binding.tvTradeAmountTwo.setText(fragment.getString(R.string.money, responseRankBean.getSecondRank().getTrademoney()));
            fragment.binding.tvBonusTwo.setText(fragment.getString(R.string.money, responseRankBean.getSecondRank().getBonusMoney()));
        }

        // The third slot follows the same pattern, writing to the *Three views.
        if (responseRankBean.getThirdRank() != null) {
            fragment.binding.tvUserPhoneThree.setText(ApiClient.maskAccount(responseRankBean.getThirdRank().getAccount()));
            fragment.binding.tvTradeAmountThree.setText(fragment.getString(R.string.money, responseRankBean.getThirdRank().getTrademoney()));
            fragment.binding.tvBonusThree.setText(fragment.getString(R.string.money, responseRankBean.getThirdRank().getBonusMoney()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // reload once the login screen started below reports back
        if (requestCode == 403 && resultCode == 401) {
            // Only this exact request and result pair reloads; any other result from the login
            // screen leaves the data as it was.
            loadData();
        }
    }

    public final void openLogin() {
        // startActivityForResult is called on the fragment, so the result comes back to this
        // fragment's onActivityResult.
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        intent.putExtra("isReturn", true);
        // 403 is the request code that onActivityResult checks; changing one without the other
        // stops the reload after login.
        startActivityForResult(intent, 403);
    }
}
