package com.raldadex.library.uploadphoto.adapter;

import android.support.v7.widget.RecyclerView;

import com.raldadex.library.uploadphoto.bean.Photo;
import com.raldadex.library.uploadphoto.bean.PhotoDirectoryBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectedPhotoManager;

/**
 * adapter that support multiple selection
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements SelectedPhotoManager {

    /**
     * No bounds check. An index outside directories makes getCurrentPhotos throw.
     */
    public int currentDirectoryIndex = 0;

    protected List<PhotoDirectoryBean> directories = new ArrayList<>();
    /**
     * Selection order is kept. Toggling adds or removes, so one photo appears at most once.
     */
    protected List<Photo> selectedPhotos = new ArrayList<Photo>();

    private static final String TAG = "SelectableAdapter";

    /**
     * Indicates if the given photo is selected
     *
     * @param photo Photo of the item to check
     * @return true if the item is selected, false otherwise
     */
    @Override
    public boolean isSelected(Photo photo) {
        // Reports whether the photo is selected, matched by Photo.equals.
        return getSelectedPhotos().contains(photo);
    }

    /**
     * Toggle the selection status of the given photo
     *
     * @param photo photo to toggle the selection status for
     */
    @Override
    public void toggleSelection(Photo photo) {
        // Selects an absent photo, deselects a present one.
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo);
        } else {
            selectedPhotos.add(photo);
        }
    }

    /**
     * Clear the selection status for all items
     */
    @Override
    public void clear() {
        selectedPhotos.clear();
    }

    /**
     * Count the selected items
     *
     * @return Selected items count
     */
    @Override
    public int getSelectedCount() {
        return selectedPhotos.size();
    }

    public void setCurrentDirectoryIndex(int currentDirectoryIndex) {
        this.currentDirectoryIndex = currentDirectoryIndex;
    }

    public List<Photo> getCurrentPhotos() {
        // Throws when directories is empty or the index is out of range.
        return directories.get(currentDirectoryIndex).getPhotos();
    }

    public List<String> getCurrentPhotoPaths() {
        List<String> currentPhotoPaths = new ArrayList<>(getCurrentPhotos().size());
        for (Photo photo : getCurrentPhotos()) {
            currentPhotoPaths.add(photo.getPath());
        }
        return currentPhotoPaths;
    }

    /**
     * Indicates the list of selected photos
     *
     * @return List of selected photos
     */
    @Override
    public List<Photo> getSelectedPhotos() {
        // Returns the field itself, not a copy.
        return selectedPhotos;
    }

}
