package unnamed;

import com.raldadex.library.uploadphoto.bean.Photo;

import java.util.List;

/**
 * The selection of a photo picker's adapter.
 */
public interface SelectedPhotoManager {
    /** Whether the photo is selected. */
    boolean isSelected(Photo photo);

    /** Selects the photo when it isn't, deselects it when it is. */
    void toggleSelection(Photo photo);

    void clear();

    int getSelectedCount();

    List<Photo> getSelectedPhotos();
}
