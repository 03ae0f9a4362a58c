/*
 * Builds one tab view for each HomeTabResponseBean item, showing its name and count and marking
 * the selected item. getView inflates a new view on every call, records the tab text view of
 * position 0 for getFirstView, and passes taps to the listener set through setListener along with
 * the tapped position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.HomeTabResponseBean;
import com.jallenex.network.R;

import java.util.List;

public class TabAdapter extends BaseAdapter {

    private Context context;
    private View firstView;
    /**
     * Kept by reference; getCount and getView read it directly.
     */
    private List<HomeTabResponseBean.ItemData> items;

    public TabAdapter(Context context, List<HomeTabResponseBean.ItemData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflated anew on each call; convertView is not used.
        View view = View.inflate(context, 2131427513, null);
        TextView tabTv = (TextView) view.findViewById(R.id.tab_tv);
        TextView countTv = (TextView) view.findViewById(R.id.count_tv);

        //记录第一个 view
        if (position == 0) {
            // Replaced each time position 0 is built again; getFirstView returns the latest one,
            // or null before that.
            firstView = tabTv;
        }

        tabTv.setText(items.get(position).name);
        // A count of "..." is shown as it is; any other count gets the 单 suffix, so 5 becomes
        // "5单".
        if ("...".equals(items.get(position).count)) {
            countTv.setText(items.get(position).count);
        } else {
            countTv.setText(items.get(position).count + "单");
        }

        // 选中状态
        final boolean isSelected = (items.get(position).isSelected == 1);
        // isSelected == 1 marks the selected tab, with white texts and a visible bottom bar; any
        // other value gets the muted color and no bar.
        tabTv.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.white : 2131099778));
        countTv.setTextColor(ContextCompat.getColor(context, isSelected? R.color.white : 2131099778));
        view.findViewById(R.id.view_bottom).setVisibility(isSelected ? View.VISIBLE:View.GONE);

        //点击回调
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tab is tapped.
                listener.onTabSelected(position);
            }
        });

        return view;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    private OnTabSelectListener listener;

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public View getFirstView() {
        return firstView;
    }
}
