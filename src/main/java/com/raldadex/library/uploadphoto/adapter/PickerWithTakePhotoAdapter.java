/*
 * Shows a photo grid whose first cell is a take-photo tile, followed by the photos of the current
 * directory. Adapter position 0 always maps to the tile, and every later position p maps to photo
 * index p - 1. The item count is therefore one more than the photo count, and still 1 when no
 * directory exists. Cells are sized to a third of the screen width and photos load through Glide.
 * Selection goes through the base class list after an optional checker approves it. Tile taps and
 * photo image taps both reach the same click listener, with position 0 for the tile.
 */
package com.raldadex.library.uploadphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.OnItemClickListener;
import unnamed.PhotoSelectionChecker;
import unnamed.R2;

public class PickerWithTakePhotoAdapter extends SelectableAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional gate consulted before each selection change; when null, every toggle is allowed.
     */
    private PhotoSelectionChecker onItemCheckListener = null;
    /**
     * Shared by the tile and the photo images; when null, taps on either do nothing.
     */
    private OnItemClickListener onPhotoClickListener = null;
    /**
     * Cell side in pixels, a third of the screen width: 1080 px gives 360. Glide decodes each
     * photo at this size.
     */
    private final int itemSize;

    private boolean selectMode;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; TYPE_PHOTO
     * works out to 1.
     */
    private static final int TYPE_TAKE_PHOTO = 0;
    private static final int TYPE_PHOTO = TYPE_TAKE_PHOTO + 1;

    static class TakePhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;

        public TakePhotoViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R2.id.layout_grid_take_photo_item_view_icon);
        }
    }

    static class PickerPhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View selectedView;
        private ImageView videoTypeView;

        PickerPhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R2.id.iv_photo);
            selectedView = itemView.findViewById(R2.id.v_selected);
            videoTypeView = (ImageView) itemView.findViewById(R2.id.iv_videotype);
        }
    }

    public PickerWithTakePhotoAdapter(Context context, List<PhotoDirectoryBean> directories) {
        this.directories = directories;
        this.context = context;
        inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //will be used as grid item size
        itemSize = dm.widthPixels / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TAKE_PHOTO gets a photo cell.
        if (viewType == TYPE_TAKE_PHOTO) {
            View itemView = inflater.inflate(R2.layout.layout_grid_take_photo_item_view, parent, false);
            return new TakePhotoViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R2.layout.layout_grid_photo_item_view, parent, false);
            return new PickerPhotoViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder photoViewHolder, final int position) {
        // The tile needs only its click listener; it loads no image and keeps no selection state.
        if (photoViewHolder instanceof TakePhotoViewHolder) {
            ((TakePhotoViewHolder) photoViewHolder).iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onPhotoClickListener == null) {
                        return;
                    }
                    // Photos are never at position 0, so a listener can tell the tile from a photo
                    // by position == 0.
                    onPhotoClickListener.onItemClick(v, 0);
                }
            });
        } else if (photoViewHolder instanceof PickerPhotoViewHolder) {
            bindPhotoViewHolder((PickerPhotoViewHolder) photoViewHolder, position);
        }

    }

    private void bindPhotoViewHolder(PickerPhotoViewHolder photoViewHolder, final int position) {
        // Shifted by one for the tile: adapter position 3 reads photo index 2.
        final Photo photo = getCurrentPhotos().get(position - 1);
        File origFile = new File(photo.getPath());
        //use glide to load image
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .dontAnimate()
                .override(itemSize, itemSize)
                .placeholder(R2.drawable.bg_banner_holder)
                .error(R2.drawable.bg_banner_holder);
        Uri uri = Uri.fromFile(origFile);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .thumbnail(0.1f)
                .into(photoViewHolder.imageView);
        final boolean selected = isSelected(photo);
        photoViewHolder.selectedView.setSelected(selected);
        photoViewHolder.imageView.setSelected(selected);
        // Hidden first because holders are recycled; a holder last bound to a video would
        // otherwise keep its icon.
        photoViewHolder.videoTypeView.setVisibility(View.GONE);
        // type 2 marks a video item
        if (photo.getType() == Photo.TYPE_VIDEO) {
            photoViewHolder.videoTypeView.setVisibility(View.VISIBLE);
        }
        photoViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onPhotoClickListener) {
                    // Passes the adapter position, not the photo index, so a listener reading the
                    // photo list must subtract 1.
                    onPhotoClickListener.onItemClick(v, position);
                }
            }
        });
        photoViewHolder.selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean enable = true;
                if (onItemCheckListener != null) {
                    // The checker also receives the adapter position, along with the selected flag
                    // from bind time and the current selected count.
                    enable = onItemCheckListener.check(position, photo, selected, getSelectedPhotos().size());
                }
                if (enable) {
                    toggleSelection(photo);
                    // Rebinding refreshes the captured selected flag. Without it, the next tap
                    // would hand the checker a stale value.
                    notifyItemChanged(position);
                }

            }
        });

    }

    public boolean isSelectMode() {
        return selectMode;
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        // With no directories this still yields 1, so the tile shows and getCurrentPhotos is not
        // called. A directory with 5 photos gives 6 items.
        return directories.size() == 0 ? 1 : getCurrentPhotos().size() + 1;
    }

    public void setOnItemCheckListener(PhotoSelectionChecker onItemCheckedListener) {
        this.onItemCheckListener = onItemCheckedListener;
    }

    public void setOnPhotoClickListener(OnItemClickListener photoClickListener) {
        this.onPhotoClickListener = photoClickListener;
    }

    /**
     * return the paths of the selected photos
     */
    public ArrayList<String> getSelectedPaths() {
        // Paths come out in selection order, since toggleSelection appends to the end of the list.
        ArrayList<String> selectedPaths = new ArrayList<String>(getSelectedCount());
        for (Photo photo : selectedPhotos) {
            selectedPaths.add(photo.getPath());
        }
        return selectedPaths;
    }

    public void clearImageCache() {
        if (context != null) {
            // Frees only Glide's in-memory cache.
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Returns the live selection list, so changes made through it change this adapter's selection.
     */
    public List<Photo> getSelectedPhotos3() {
        return selectedPhotos;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the tile; every other position is a photo.
        if (position == 0) {
            return TYPE_TAKE_PHOTO;
        } else {
            return TYPE_PHOTO;
        }
    }
}
