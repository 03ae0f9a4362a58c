package unnamed;

/**
 * Posted on EventBus by the ID card scan screen when it was started without a request code: the
 * captured image and whether it shows the front (person) side.
 */
public class IdCardImageEvent {
    private final byte[] imageBytes;
    private final boolean front;

    public IdCardImageEvent(byte[] imageBytes, boolean front) {
        this.imageBytes = imageBytes;
        this.front = front;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public boolean isFront() {
        return front;
    }
}
