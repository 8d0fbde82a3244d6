package app.trade.adapter;

import com.lorronia.higoTrade.net.http.bean.BannerBean;

/**
 * Adds nothing of its own. All behaviour comes from the superclass, typed to BannerBean.
 */
public class BannerAdapter extends c.j.a.b_2<BannerBean> {
}
