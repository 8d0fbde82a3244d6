/*
 * Lists payment channels as logo rows, decoding each logo from a Base64 string into a bitmap. A
 * selection mark is shown on the first row only.
 */
package app.trade.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransPaymentChannelResponseBean;

import java.util.List;

public class PaymentChannelAdapter extends BaseAdapter {

    public Context context;
    public List<TransPaymentChannelResponseBean.channelList> channels;


    public PaymentChannelAdapter(Context context, List<TransPaymentChannelResponseBean.channelList> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so no row inherits another row's
        // state.
        View view = LayoutInflater.from(context).inflate(R.layout.deposit_pay_item, parent, false);
        ImageView payImage = view.findViewById(R.id.payIm);
        ImageView selectImage = view.findViewById(R.id.selectImg);
        // Decodes the channel's logo text with NO_WRAP. Malformed Base64 throws here, and bytes
        // that are not an image make decodeByteArray return null, leaving the image empty.
        byte[] bytes = Base64.decode(channels.get(position).getBaselogo(),Base64.NO_WRAP);
        payImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes,0,bytes.length));
        // Only position 0 makes the mark visible; other rows keep the layout's default visibility.
        if (position == 0) {
            selectImage.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
