package unnamed;

import com.raldadex.library.uploadphoto.bean.Photo;

/**
 * Asked before a photo of the picker's grid is checked or unchecked; false keeps it as it is.
 * isCheck is the photo's state before the tap, selectedItemCount the number selected before it.
 */
public interface PhotoSelectionChecker {
    boolean check(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
