/*
 * Supplies the rows of a bottom-sheet menu (camera, album and cancel), each one title text
 * inflated from a single item layout and reused through a view holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BottomSheetAdapter extends BaseAdapter {

    private static final int ITEM_CAMERA = 0;
    private static final int ITEM_ALBUM = 1;
    private static final int ITEM_CANCEL = 2;
    /**
     * Returned as the row count, so positions run from 0 to 2 and this value never reaches the
     * switch in getView.
     */
    private static final int ITEM_RESERVED = 3;
    private Context context;
    private LayoutInflater inflater;

    public BottomSheetAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        // The boxed position serves as both item and id, since the rows come from constants rather
        // than a data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return ITEM_RESERVED;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder2 holder;
        // A row is inflated and its holder stored as the view tag only when no recycled view is
        // passed in, so findViewById runs once per row view.
        if (view == null) {
            view = inflater.inflate(R2.layout.layout_bottom_sheet_item, parent, false);
            holder = new ViewHolder2();
            holder.titleView = (TextView) view.findViewById(R2.id.layout_bottom_sheet_item_tv_title_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        // Every title is set again because a recycled view may still show another row's text.
        switch (position) {
            case ITEM_CAMERA:
                holder.titleView.setText(context.getString(R2.string.waka_2_0_camera));
                break;
            case ITEM_ALBUM:
                holder.titleView.setText(context.getString(R2.string.waka_2_0_album));
                break;
            case ITEM_CANCEL:
                holder.titleView.setText(context.getString(R2.string.waka_2_0_account_cancel));
                break;
        }
        return view;
    }

    static class ViewHolder2 {
        TextView titleView;
    }
}
