/*
 * Shows the tag list as scrolling HTML in the full-screen page's footer. After checking for code
 * 200 and at least one tag, it posts the view update through the page's activity.
 */
package app.trade.callback;

import android.text.Html;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;

import java.util.List;

public class TagsUpdateTask implements Runnable{

    public final TagsCallback owner;

    public final ResponseBean<List<String>> response;
    public TagsUpdateTask(TagsCallback owner, ResponseBean<List<String>> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        if(response.getCode() == 200){
            // A null list counts as size 0, so the check below passes only for a non-null list
            // with at least one entry.
            int size = response.getData() == null ? 0 : response.getData().size();
            if(response.getData() != null && size > 0){
                Runnable update = new Runnable() {

                    @Override
                    public void run() {
                        owner.page.binding.footerText.setSelected(true);
                        StringBuffer buffer = new StringBuffer();
                        for (String str : response.getData()) {
                            // Html.fromHtml turns the six &nbsp; entities after each tag into
                            // non-breaking spaces, keeping the tags apart as the text scrolls.
                            buffer.append(str + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
                        }
                        owner.page.binding.footerText.setText(Html.fromHtml(buffer.toString()));
                    }
                };
                if(owner.page.getActivity() != null) owner.page.getActivity().runOnUiThread(update);
            }
        }
    }
}
