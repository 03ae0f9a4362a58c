package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvonix.R;
import com.lanvonix.manage.bean.response.VerificationResponseBean;

import java.util.List;

/**
 * List adapter of the partner shops found for a verified phone: each row shows the shop's name and
 * a check mark while the shop is selected.
 */
public class ShopSelectAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<VerificationResponseBean.DataEntity> shops;

    /** What the screen hands in with the list; the rows need nothing from it yet. */
    public interface Listener {
    }

    public ShopSelectAdapter(Context context, List<VerificationResponseBean.DataEntity> shops, Listener listener) {
        this.inflater = LayoutInflater.from(context);
        this.shops = shops;
    }

    public void updateItems(List<VerificationResponseBean.DataEntity> shops) {
        this.shops = shops;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shops == null ? 0 : shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shop_select, parent, false);
        }
        VerificationResponseBean.DataEntity shop = shops.get(position);
        ((TextView) convertView.findViewById(R.id.tv_hotel)).setText(shop.getHotelName());
        convertView.findViewById(R.id.iv_chck).setVisibility(shop.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
