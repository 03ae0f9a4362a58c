/*
 * Feeds a list of address beans to an Android list view, one row per bean, showing only the bean's
 * label. setAddresses swaps the list reference and asks attached views to redraw. getView inflates
 * a row only when no recycled view is given, and keeps the row's label view in a holder set as the
 * view's tag. Each method reads the static $flashChange once into a local; when it is set, the
 * call and its arguments go to that object's dispatch method instead of the body.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallenex.common.appcommon.model.response.AddressBaseBean;
import com.syvero.flash.core.runtime.FlashChange;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    public static transient volatile FlashChange $flashChange;

    public static final long ADDRESS_ADAPTER_SERIAL = -3244421547437100088L;

    public static final long serialVersionUID = 8374992761715972506L;

    /**
     * The constructor replaces this empty list with its argument, so passing null there makes
     * getCount throw.
     */
    private List<AddressBaseBean> addresses = new ArrayList<>();

    private Context context;

    private LayoutInflater inflater;

    /**
     * One field serves every row and is reassigned on each getView, so it only ever points at the
     * holder of the row bound last.
     */
    private AddressViewHolder holder = null;

    public AddressAdapter(Context context, List<AddressBaseBean> addresses) {
        this.context = context;
        this.addresses = addresses;
        inflater = LayoutInflater.from(context);
    }

    public void setAddresses(List<AddressBaseBean> addresses) {
        FlashChange change = $flashChange;
        if (change != null) {
            change._access$dispatch("a.(Ljava/util/List;)V", new Object[]{this, addresses});
        } else {
            this.addresses = addresses;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        FlashChange change = $flashChange;
        return change != null ? ((Number)change._access$dispatch("getCount.()I", new Object[]{this})).intValue() : this.addresses.size();
    }

    @Override
    public Object getItem(int i) {
        FlashChange change = $flashChange;
        return change != null ? change._access$dispatch("getItem.(I)Ljava/lang/Object;", new Object[]{this, new Integer(i)}) : this.addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        FlashChange change = $flashChange;
        // The id is just the position, so ids shift whenever the list changes.
        return change != null ? ((Number)change._access$dispatch("getItemId.(I)J", new Object[]{this, new Integer(i)})).longValue() : i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FlashChange change = $flashChange;
        if (change != null) {
            return (View)change._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", new Object[]{this, new Integer(position), convertView, parent});
        } else {
            if (convertView == null) {
                this.holder = new AddressAdapter.AddressViewHolder();
                // attachToRoot is false because the list view adds the returned row itself; the
                // parent is still passed so the row's layout params are resolved against it.
                convertView = this.inflater.inflate(R.layout.item_checkinguide_address, parent, false);
                this.holder.labelView = (TextView) convertView.findViewById(R.id.tv_label);
                convertView.setTag(this.holder);
            } else {
                this.holder = (AddressAdapter.AddressViewHolder)convertView.getTag();
            }

            // Runs for new and recycled rows alike, so a recycled row never keeps a previous
            // address's label.
            this.holder.labelView.setText(this.addresses.get(position).getLabel());
            return convertView;
        }
    }

    public class AddressViewHolder {
        public static final long ADDRESS_HOLDER_SERIAL = -3573766869562785275L;

        public static final long serialVersionUID = -4685877535782051095L;

        public TextView labelView;
    }
}
