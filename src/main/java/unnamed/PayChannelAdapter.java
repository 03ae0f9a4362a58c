/*
 * Backs a ListView of payment channels with one CheckedTextView per channel: its tick follows
 * isSelect == 1, and its label is a fixed text for payType 5 or a generic label with the type
 * number otherwise. A tap only reports the position; the adapter changes no flag, so the tick
 * moves only after the channels' isSelect values change and the adapter is refreshed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.lanvonix.model.response.PayChannelType;

import java.util.List;

/**
 * The recharge screen's payment channels, one checkable row each (the selected one ticked); a tap
 * reports the row's position.
 */
public class PayChannelAdapter extends BaseAdapter {

    public interface OnChannelSelectListener {
        void onChannelSelect(int currentPosition);
    }

    private final Context context;
    private final List<PayChannelType> channels;
    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnChannelSelectListener listener;

    public PayChannelAdapter(Context context, List<PayChannelType> channels) {
        this.context = context;
        // Kept by reference, so changes the caller makes to the list appear after
        // notifyDataSetChanged.
        this.channels = channels;
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.listener = listener;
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
        // The position serves as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a CheckedTextView; otherwise a new row is built.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : new CheckedTextView(context);
        PayChannelType channel = channels.get(position);
        // Converts 48 dp to pixels; for example, at density 3.0 this is 144 px.
        row.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        row.setCheckMarkDrawable(channel.isSelect == 1 ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        row.setText(channel.payType == 5 ? "微信支付" : "支付方式 " + channel.payType);
        row.setChecked(channel.isSelect == 1);
        // A fresh listener on every bind captures the current position, so a recycled row reports
        // its new position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChannelSelect(position);
                }
            }
        });
        return row;
    }
}
