/*
 * Builds one full-page image view per banner item for the banner view library.
 */
package app.trade.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorronia.higoTrade.net.http.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Shows each banner item as its image, filling the page.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerBean> {
    @Override
    protected View createPageView(ViewGroup parent, BannerBean data, int position) {
        ImageView image = new ImageView(parent.getContext());
        // FIT_XY stretches the image to the page in both directions, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // getImageRes must return a drawable resource id.
        image.setImageResource(data.getImageRes());
        return image;
    }
}
