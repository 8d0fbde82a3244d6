/*
 * Turns a list of tag strings into scrolling HTML text on TradeFragment's marquee view.
 * TagListCallback runs this task on the UI thread. It checks for code 200 and a non-empty list,
 * then posts the actual view update through the activity.
 */
package app.trade.callback;

import android.text.Html;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;

import java.util.List;

public class HtmlTagsTask implements Runnable {

    public final TagListCallback owner;
    public final ResponseBean<List<String>> response;

    public HtmlTagsTask(TagListCallback owner, ResponseBean<List<String>> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.getCode() == 200) {
            if (response.getData() != null && response.getData().size() > 0) {
                Runnable update = new Runnable() {

                    @Override
                    public void run() {
                        // Selecting the TextView is what lets marquee text scroll; unselected, it
                        // stays still.
                        owner.fragment.binding.tvMarquee.setSelected(true);
                        StringBuffer buffer = new StringBuffer();
                        for (String str : response.getData()) {
                            // Six non-breaking spaces follow each tag to keep a gap. For example,
                            // [A, B] gives "A" + 6×&nbsp; + "B" + 6×&nbsp;.
                            buffer.append(str + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
                        }
                        owner.fragment.binding.tvMarquee.setText(Html.fromHtml(buffer.toString()));
                    }
                };

                // This task already runs on the UI thread, so runOnUiThread executes the update
                // immediately rather than queueing it.
                if (owner.fragment.getActivity() != null) {
                    owner.fragment.getActivity().runOnUiThread(update);
                }
            }
        }
    }
}
