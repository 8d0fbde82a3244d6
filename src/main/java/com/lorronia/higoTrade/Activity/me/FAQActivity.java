/*
 * Shows three FAQ pages in a ViewPager under a row of three text tabs. Tab taps, and page changes
 * through FaqPageListener, lead to selectPage, which colours the chosen tab and moves the pager.
 * Each page is taken from the fragment manager when it already holds one, so the pager and these
 * fields point at the same instances. The trouble-shooting query is posted until after layout. Its
 * FaqCallback gets this activity, and onRequestFailed shows the network error.
 */
package com.lorronia.higoTrade.Activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.faq.DepositFaqFragment;
import app.faq.TradeFaqFragment;
import app.faq.WithdrawFaqFragment;
import app.me.callback.FaqCallback;
import app.me.callback.FaqPageListener;
import app.trade.adapter.TitledFragmentPagerAdapter;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;

import java.util.Arrays;

/**
 * The FAQ: three pages of questions (trade, deposit, withdraw) filled from the server's answer.
 */
public class FAQActivity extends BaseActivity implements View.OnClickListener {

    public TradeFaqFragment tradeFragment;
    public DepositFaqFragment depositFragment;
    public WithdrawFaqFragment withdrawFragment;
    public ViewPager viewPager;
    public TextView[] tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleLayout));
        titleBar.titleText.setText(R.string.faq_title);
        titleBar.backImage.setOnClickListener(this);
        // The order here is the page order: index 0, 1 and 2 also give the pager titles below and
        // the positions selectPage colours.
        tabs = new TextView[]{findViewById(R.id.tabTrade), findViewById(R.id.tabDeposit), findViewById(R.id.tabWithdraw)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // After a rotation the framework has brought the pages back, and the pager shows those.
        tradeFragment = restored(TradeFaqFragment.class, new TradeFaqFragment(this));
        depositFragment = restored(DepositFaqFragment.class, new DepositFaqFragment(this));
        withdrawFragment = restored(WithdrawFaqFragment.class, new WithdrawFaqFragment(this));
        viewPager = findViewById(R.id.faqViewPager);
        // All three pages keep their lists, so the answer can fill each of them.
        viewPager.setOffscreenPageLimit(2);
        // The page titles are read from the tab labels, so the pager and the tabs always carry the
        // same text.
        viewPager.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(tabs[0].getText().toString(), tabs[1].getText().toString(), tabs[2].getText().toString()),
                Arrays.<Fragment>asList(tradeFragment, depositFragment, withdrawFragment)));
        viewPager.addOnPageChangeListener(new FaqPageListener(this));
        // The pager already stands at position 0 here, so no page change happens. Only the colours
        // are set: tab 0 selected, tabs 1 and 2 normal.
        selectFirstPage();
        // Asked once the pager has laid out its pages, whose lists the answer fills.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                ApiClient.queryTroubleShoot(new FaqCallback(FAQActivity.this));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back image is matched by id and the tabs by identity. Any other view falls through
        // to the third page.
        if (v.getId() == R.id.backIm) {
            finish();
        } else if (v == tabs[0]) {
            selectFirstPage();
        } else if (v == tabs[1]) {
            selectSecondPage();
        } else {
            selectThirdPage();
        }
    }

    public void selectFirstPage() {
        selectPage(0);
    }

    public void selectSecondPage() {
        selectPage(1);
    }

    public void selectThirdPage() {
        selectPage(2);
    }

    /**
     * All tabs are recoloured on every call. The guard skips setCurrentItem when the pager already
     * shows the position. For example, selectPage(1) while on page 1 only recolours.
     */
    private void selectPage(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.colorTabSelect : R.color.colorTabNormal));
        }
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Shows the base activity's network error; no request is retried from here.
     */
    public void onRequestFailed() {
        showNetworkError();
    }

    /** The page of this type that the framework restored, else page. */
    private <T extends Fragment> T restored(Class<T> type, T page) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return page;
    }
}
