package unnamed;

/**
 * Serial numbers of the frames that one connection sends; they wrap after 255.
 */
class SequenceCounter {
    private int value;

    synchronized byte next() {
        value = (value + 1) & 0xFF;
        return (byte) value;
    }
}
