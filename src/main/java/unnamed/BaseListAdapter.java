package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items: a subclass makes a row once (createView) and fills it for
 * each item (bindView); the views it looks up are cached on the row.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract View createView(Context context, ViewGroup parent);

    protected abstract void bindView(View view, Context context, T item, int position);

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createView(context, parent);
        bindView(view, context, getItem(position), position);
        return view;
    }

    protected View inflate(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    protected View findView(View view, int id) {
        return getCachedView(view, id);
    }

    /** The row's child with this id, looked up once and then kept in the row's tag. */
    @SuppressWarnings("unchecked")
    protected View getCachedView(View view, int id) {
        SparseArray<View> cache = (SparseArray<View>) view.getTag(R.id.hy_list_view_cache);
        if (cache == null) {
            cache = new SparseArray<>();
            view.setTag(R.id.hy_list_view_cache, cache);
        }
        View child = cache.get(id);
        if (child == null) {
            child = view.findViewById(id);
            cache.put(id, child);
        }
        return child;
    }
}
