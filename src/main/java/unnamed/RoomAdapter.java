/*
 * Inflates rows from item_shop_room, reusing recycled views, and binds each row's name and delete
 * click to the room at its position. setData swaps the whole list and redraws. The list and the
 * listener are kept as the caller passed them.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.RoomListResponseBean;
import com.lanvonix.R;

import java.util.List;

/**
 * List adapter of one shop's rooms: each row shows the room's name and a delete action that hands
 * the room's name and id to the listener.
 */
public class RoomAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<RoomListResponseBean.HotelEntity> rooms;
    private final OnDeleteClickListener listener;

    public interface OnDeleteClickListener {
        void onDeleteClick(String roomName, long id);
    }

    public RoomAdapter(Context context, List<RoomListResponseBean.HotelEntity> rooms, OnDeleteClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.rooms = rooms;
        this.listener = listener;
    }

    public void setData(List<RoomListResponseBean.HotelEntity> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, because getCount and getView use it without a check.
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shop_room, parent, false);
        }
        final RoomListResponseBean.HotelEntity room = rooms.get(position);
        ((TextView) convertView.findViewById(R.id.tv_room_name)).setText(room.getRoomName());
        // A new click listener is set on every bind, so a recycled row reports the room it now
        // shows rather than the one it first displayed; the constructor's listener must be
        // non-null by the time a delete is tapped.
        convertView.findViewById(R.id.tv_room_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(room.getRoomName(), room.getRoomId());
            }
        });
        return convertView;
    }
}
