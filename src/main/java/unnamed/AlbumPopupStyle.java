package unnamed;

/**
 * The album list of the photo pickers: it drops from the title bar without an animation.
 */
public class AlbumPopupStyle extends PickerOptions {
    @Override
    public int getAnimationStyle() {
        return 0;
    }
}
