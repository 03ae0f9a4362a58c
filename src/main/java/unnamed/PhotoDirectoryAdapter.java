/*
 * Each row is a TextView built in code: it is styled once when created and relabelled on every
 * bind. getItem returns the album bean itself, so a click handler can read the chosen album
 * without a cast.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;

import java.util.List;

/**
 * Rows of the photo pickers' album popup: each album's name and how many items it holds.
 */
public class PhotoDirectoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<PhotoDirectoryBean> directories;

    public PhotoDirectoryAdapter(Context context, List<PhotoDirectoryBean> directories) {
        this.context = context;
        this.directories = directories;
    }

    @Override
    public int getCount() {
        return directories.size();
    }

    @Override
    public PhotoDirectoryBean getItem(int position) {
        return directories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row this adapter hands out is a TextView made below, so a recycled view can be
        // cast directly.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // Converts 14 dp of padding on every side to pixels; for example, at density 3.0 this
            // is 42 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        PhotoDirectoryBean directory = getItem(position);
        // A null photo list counts as zero, so the label reads "Name (0)".
        int count = directory.getPhotos() == null ? 0 : directory.getPhotos().size();
        row.setText(directory.getName() + " (" + count + ")");
        return row;
    }
}
