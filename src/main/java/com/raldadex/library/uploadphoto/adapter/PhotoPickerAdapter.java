/*
 * Shows the photos of the currently chosen directory as a square grid and lets the user open or
 * select them. The constructor fixes a cell size from a third of the screen width. Each bind loads
 * the file through Glide at that size, marks the cell from the selection list kept by the base
 * class, and wires two click targets. A tap on the image goes to the photo click listener with the
 * adapter position. A tap on the selection overlay first asks the optional checker, then toggles
 * the photo and rebinds the cell.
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

public class PhotoPickerAdapter extends SelectableAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional gate consulted before each selection change; when null, every toggle is allowed.
     */
    private PhotoSelectionChecker onItemCheckListener = null;
    /**
     * Receives taps on a photo's image; when null, those taps do nothing.
     */
    private OnItemClickListener onPhotoClickListener = null;
    /**
     * Side of one grid cell in pixels: a 1080 px wide screen gives 360. It is passed to Glide so
     * images decode at cell size.
     */
    private final int itemSize;

    private boolean selectMode;

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View selectedView;
        private ImageView videoTypeView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R2.id.iv_photo);
            selectedView = itemView.findViewById(R2.id.v_selected);
            videoTypeView = (ImageView) itemView.findViewById(R2.id.iv_videotype);
        }
    }

    /**
     * The caller's directory list is kept by reference, so later changes to it show after the next
     * notify call.
     */
    public PhotoPickerAdapter(Context context, List<PhotoDirectoryBean> directories) {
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
        return createPhotoViewHolder(parent, viewType);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R2.layout.layout_grid_photo_item_view, parent, false);
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPhotoViewHolder((PhotoViewHolder) holder, position);
    }

    public void bindPhotoViewHolder(PhotoViewHolder photoViewHolder, final int position) {
        // The position indexes the current directory's photo list directly, with no offset.
        final Photo photo = (Photo) getCurrentPhotos().get(position);
        File origFile = new File(photo.getPath());
        //use glide to load image
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .dontAnimate()
                .override(itemSize, itemSize)
                .placeholder(R2.drawable.bg_banner_holder)
                .error(R2.drawable.bg_banner_holder);
        // thumbnail(0.1f) shows a tenth-size load first, which the full override-size image then
        // replaces.
        Uri uri = Uri.fromFile(origFile);
        Glide.with(context)
                .load(uri)
                .apply(options)
                .thumbnail(0.1f)
                .into(photoViewHolder.imageView);
        // isSelected only tests membership in the selection and changes nothing.
        final boolean selected = isSelected(photo);
        // Both views get the same flag, and the value is also captured for the overlay click
        // handler below.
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
                    onPhotoClickListener.onItemClick(v, position);
                }
            }
        });
        photoViewHolder.selectedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean enable = true;
                // The checker gets the selection state captured at bind time and the count before
                // the toggle, for example 2 when two photos are selected. It can veto the change
                // by returning false.
                if (onItemCheckListener != null) {
                    enable = onItemCheckListener.check(position, photo, selected, getSelectedPhotos().size());
                }
                if (enable) {
                    // toggleSelection adds the photo when absent and removes it when
                    // present.
                    toggleSelection(photo);
                    // Rebinding refreshes the captured selected flag and the view state. Without
                    // it, the next tap would pass a stale flag to the checker.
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
        // Returning 0 for an empty directory list avoids calling getCurrentPhotos, which indexes
        // directories by currentDirectoryIndex.
        return directories.size() == 0 ? 0 : getCurrentPhotos().size();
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
        for (Photo photo : (List<Photo>) selectedPhotos) {
            selectedPaths.add(photo.getPath());
        }
        return selectedPaths;
    }

    public void clearImageCache() {
        if (context != null) {
            // Frees only Glide's in-memory cache; the disk cache is left as is.
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Returns the live selection list, so changes made through it change this adapter's selection.
     */
    public List<Photo> getSelectedPhotos2() {
        return selectedPhotos;
    }
}
