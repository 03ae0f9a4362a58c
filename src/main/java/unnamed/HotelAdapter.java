/*
 * Shows a list of hotel entities in an Android list view, one row per hotel with its name. A check
 * mark appears only on the hotel whose id equals the selectedHotelId fixed at construction.
 * setHotels swaps the list and asks attached views to redraw; there is no setter for the selected
 * id, so changing the selection means building a new adapter. Rows are recycled through a view
 * holder stored as the view's tag, and each method routes through $flashChange when that static
 * field is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.ShopListResponseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class HotelAdapter extends BaseAdapter {
    public static transient volatile FlashChange $flashChange;

    public static final long HOTEL_ADAPTER_SERIAL = 3039805883361508199L;

    public static final long serialVersionUID = 7052971547374739472L;

    /**
     * The constructor overwrites this with the caller's list, which is kept by reference, so the
     * caller's later changes appear once notifyDataSetChanged runs.
     */
    private List<ShopListResponseBean.HotelEntity> hotels = new ArrayList<>();

    private long selectedHotelId;

    private Context context;

    private LayoutInflater inflater;

    /**
     * One field serves all rows and is reassigned on each getView, so it only points at the holder
     * of the row bound last.
     */
    private HotelAdapter.HotelViewHolder holder = null;

    public HotelAdapter(Context context, List<ShopListResponseBean.HotelEntity> hotels, long selectedHotelId) {
        this.selectedHotelId = selectedHotelId;
        this.context = context;
        this.hotels = hotels;
        inflater = LayoutInflater.from(context);
    }

    public void setHotels(List<ShopListResponseBean.HotelEntity> hotels) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;)V", new Object[]{this, hotels});
        } else {
            this.hotels = hotels;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        FlashChange change = $flashChange;
        return change != null ? ((Number)change._access$dispatch("getCount.()I", new Object[]{this})).intValue() : this.hotels.size();
    }

    @Override
    public Object getItem(int i) {
        FlashChange change = $flashChange;
        return change != null ? change._access$dispatch("getItem.(I)Ljava/lang/Object;", new Object[]{this, new Integer(i)}) : this.hotels.get(i);
    }

    @Override
    public long getItemId(int i) {
        FlashChange change = $flashChange;
        // The position doubles as the id.
        return change != null ? ((Number)change._access$dispatch("getItemId.(I)J", new Object[]{this, new Integer(i)})).longValue() : i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (View)change._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", new Object[]{this, new Integer(position), convertView, parent});
        } else {
            if (convertView == null) {
                this.holder = new HotelAdapter.HotelViewHolder();
                convertView = this.inflater.inflate(R.layout.item_checkinguide_hotelguide_hotel, parent, false);
                this.holder.nameView = (TextView) convertView.findViewById(R.id.tv_hotel);
                this.holder.checkView = (ImageView) convertView.findViewById(R.id.iv_chck);
                convertView.setTag(this.holder);
            } else {
                this.holder = (HotelAdapter.HotelViewHolder)convertView.getTag();
            }

            // Bound on every call, so a recycled row gets the current hotel's name.
            this.holder.nameView.setText(String.valueOf(this.hotels.get(position).getHotelName()));
            // Only the selected hotel shows the check mark
            if (this.selectedHotelId == this.hotels.get(position).getHotelId()) {
                this.holder.checkView.setVisibility(View.VISIBLE);
                // The icon is set on each visible bind rather than once at inflation.
                this.holder.checkView.setImageResource(R.mipmap.ic_check_blue);
            } else {
                // Hiding the icon in this branch is needed because a recycled row may still show
                // the check from the hotel it held before; GONE also frees the icon's space.
                this.holder.checkView.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    public class HotelViewHolder {
        public static final long HOTEL_HOLDER_SERIAL = -5152888857470955077L;

        public static final long serialVersionUID = -8531488238644296823L;

        public TextView nameView;

        public ImageView checkView;
    }
}
