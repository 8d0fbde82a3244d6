/*
 * Builds the "me" tab. It binds the layout, routes every button to one click handler and fills the
 * account header according to login state. It also shows a two-page banner and prepares a Google
 * sign-in client. Screens opened from here use request code 406, and onActivityResult either posts
 * event 310, which onRefreshBalance turns into a header rebuild, or re-queries the balance.
 * EventBus registration in onViewCreated and unregistration in onDestroyView bracket the view's
 * lifetime, so events arrive while binding is set.
 */
package app.me.callback;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.Activity.me.FAQActivity;
import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.Activity.task.MoneyListActivity;
import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.Activity.user.ResetPasswordActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.BannerBean;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import c.c.trade.balance.ResultCode;
import app.base.BaseFragment;
import app.binding.MeFragmentBinding;
import app.trade.adapter.BannerAdapter;
import c.c.a.session.UserSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    public static final int NONE = 0;

    public MeFragmentBinding binding;
    /**
     * Created at the end of onViewCreated; it is null until then.
     */
    public GoogleSignInClient signInClient;

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: at
     * density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28; 4 dp gives 11.5, so 11.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_me, container, false);
        // Kept until onDestroyView sets it to null; any later use of binding fails with a
        // NullPointerException.
        this.binding = MeFragmentBinding.bind(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;

        // Matches the register call in onViewCreated, so a fragment whose view is rebuilt
        // registers and unregisters once per view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // onCreateView has already set binding by this point, so a delivered event can use it.
        EventBus.getDefault().register(this);

        binding.titleInclude.backImage.setVisibility(View.GONE);
        binding.titleInclude.titleText.setText(getString(R.string.me_title));


        // All these views share this fragment as listener; onClick tells them apart by view id.
        binding.btnDeposit.setOnClickListener(this);
        binding.btnWithdraw.setOnClickListener(this);
        binding.llRealAccount.setOnClickListener(this);
        binding.llBonusAccount.setOnClickListener(this);
        binding.btnExitAPP.setOnClickListener(this);
        binding.rlLevelStatus.setOnClickListener(this);
        binding.rlModifyPassword.setOnClickListener(this);
        binding.rlFaq.setOnClickListener(this);
        binding.rlCustomerSupport.setOnClickListener(this);
        binding.rlComplaint.setOnClickListener(this);
        binding.ivUserInfo.setOnClickListener(this);

        // Runs before the banner and version setup, so the header reflects the current login state
        // as soon as the view exists.
        refreshAccountView();

        List<BannerBean> pageList = new ArrayList<>();
        pageList.add(new BannerBean(R.mipmap.me_share_banner));
        pageList.add(new BannerBean(R.mipmap.me_rank_banner));
        // Pages switch every 3000 ms with a 1000 ms scroll animation.
        binding.bannerView.setInterval(3000);
        binding.bannerView.setScrollDuration(1000);
        BannerViewPager bannerView = binding.bannerView;
        bannerView.setOnPageClickListener(new BannerPageListener(this));
        bannerView.setAdapter(new BannerAdapter());
        // Called last, after interval, duration, click listener and adapter are set, with the two
        // local banner images as pages.
        binding.bannerView.create(pageList);

        binding.tvVersion.setText("Version: " + b.i.b.ApiClient.getVersionName(requireContext()));

        //googleLogin
        // Google sign-in asking for an id token for the web client id and the e-mail address
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
        signInClient = GoogleSignIn.getClient(requireActivity(), options);

    }

    /**
     * Called on view creation and again on event 310. When logged in, it starts two asynchronous
     * queries whose callbacks get this fragment and shows the user name as plain text. When logged
     * out, it styles the same view as a bordered button that opens login. The exit button's
     * visibility follows the same state.
     */
    public final void refreshAccountView() {
        if (UserSession.isLoggedIn()) {
            b.i.b.ApiClient.queryBalance(new BalanceCallback(this));
            b.i.b.ApiClient.queryMemberRights(new VipInfoCallback(this));
            binding.tvPhoneNumber.setText(UserSession.getUserName());
            // Needed because a listener attached during an earlier logged-out pass stays on the
            // view; turning clickable off stops it from opening login.
            binding.tvPhoneNumber.setClickable(false);
            binding.tvPhoneNumber.setBackground(null);
            binding.tvPhoneNumber.setPadding(0, 0, 0, 0);
            binding.btnExitAPP.setVisibility(View.VISIBLE);
        } else {
            binding.tvPhoneNumber.setBackgroundResource(R.drawable.white_line_bg);
            // 10 dp horizontal and 4 dp vertical padding around the bordered background.
            binding.tvPhoneNumber.setPadding(dpToPx(10), dpToPx(4), dpToPx(10), dpToPx(4));
            // Setting a click listener also makes the view clickable again, undoing the
            // setClickable(false) of a logged-in pass.
            binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoLogin();
                }
            });
            binding.btnExitAPP.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 406 is the one onActivityResult checks, so the login result comes back there.
     */
    public final void gotoLogin() {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        intent.putExtra("isReturn", true);
        startActivityForResult(intent, 406);
    }

    @Override
    public void onClick(View v) {
        // The null guard keeps the id lookup below from throwing.
        if (v == null) {
            return;
        }
        // Stays null when a case already called gotoLogin, for the exit button, or for an unknown
        // id, so nothing more is started below.
        Intent intent = null;
        // Except for the exit button, each case follows the same rule: when logged in it picks the
        // target screen, otherwise it opens login, which starts its own activity with 406.
        switch (v.getId()) {
            case R.id.btnDeposit:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), DepositActivity.class);
                } else {
                    gotoLogin();
                }

                break;

            case R.id.ivUserInfo:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), UserInfoActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            case R.id.rlLevelStatus:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), MemeberLevelActivity.class);
                } else {
                    gotoLogin();
                }

                break;

            case R.id.llRealAccount:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), TransactionActivity.class);
                } else {
                    gotoLogin();
                }

                break;

            case R.id.llBonusAccount:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), MoneyListActivity.class);
                } else {
                    gotoLogin();
                }

                break;

            case R.id.rlModifyPassword:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), ResetPasswordActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            case R.id.rlFaq:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), FAQActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            case R.id.rlComplaint:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), ComplainActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            case R.id.rlCustomerSupport:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), FeedBackActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            case R.id.btnWithdraw:
                if (UserSession.isLoggedIn()) {
                    intent = new Intent(requireContext(), WithdrawActivity.class);
                } else {
                    gotoLogin();
                }
                break;

            // Does nothing when logged out; refreshAccountView also hides this button then.
            // Confirm goes to LogoutDialogListener and cancel to DialogDismissListener, both given
            // this fragment.
            case R.id.btnExitAPP:
                if (UserSession.isLoggedIn()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    dialog.setMessage(getString(R.string.exit_app_title));
                    dialog.setPositiveButton(getString(R.string.confirm_button), new LogoutDialogListener(this));
                    dialog.setNegativeButton(getString(R.string.cancel_button), new DialogDismissListener(this));
                    dialog.create().show();
                }
                break;


        }

        // Every screen opened here uses request code 406, so each one reports back through onActivityResult.
        if (intent != null) {
            startActivityForResult(intent, 406);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for any other request code are ignored.
        if (requestCode == 406) {

            // Result 401 passes 310 to Analytics.postEvent; onRefreshBalance reacts to 310 by rebuilding the
            // header.
            if (resultCode == 401) {
                c.a.a.a.Analytics.postEvent(310, EventBus.getDefault());

            }
            // Only the balance is re-queried here, not member rights or the rest of the header;
            // 411 is the code ComplainCloseClickListener returns.
            if (resultCode == 410 || resultCode == 411) {
                Log.e("MeFragment", "onActivityResult: ");
                b.i.b.ApiClient.queryBalance(new BalanceCallback(this));
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where refreshAccountView changes
     * views; events with any code other than 310 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalance(ResultCode refreshBalance) {
        if (refreshBalance.code == 310) {
            refreshAccountView();
        }
    }
}
