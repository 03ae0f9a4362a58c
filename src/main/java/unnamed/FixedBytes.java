/*
 * Wraps a fixed-length byte array built from text or bytes. Longer input is cut to the size, and
 * shorter input is padded with a fill byte or with zeros.
 */
package unnamed;

class FixedBytes {

    private static final long serialVersionUID = -3393948411351663341L;
    @FieldOrder(index = 0)
    private byte[] data = null;

    public FixedBytes(int length) {
        this.data = new byte[length];
    }

    /**
     * Null text becomes empty, leaving only fill bytes; for example, ("ab", ' ', 4) gives 'a',
     * 'b', ' ', ' '.
     */
    public FixedBytes(String data, char defaultValue, int size) {
        if (data == null) {
            data = "";
        }
        this.data = new byte[size];
        for (int i = 0; i < this.data.length; i++) {
            this.data[i] = (byte) defaultValue;
        }
        copyTo(data.getBytes(), size);
    }

    public FixedBytes(String data, int size) {
        this.data = new byte[size];
        copyTo(data.getBytes(), size);
    }

    public FixedBytes(byte[] data, char defaultValue, int size) {
        this.data = new byte[size];
        for (int i = 0; i < this.data.length; i++) {
            this.data[i] = (byte) defaultValue;
        }
        copyTo(data, size);
    }

    public FixedBytes(byte[] data, int size) {
        this.data = new byte[size];
        copyTo(data, size);
    }

    /**
     * Copies the smaller of the input length and size, starting at index 0.
     */
    private void copyTo(byte[] data, int size) {
        if (data.length < size) {
            System.arraycopy(data, 0, this.data, 0, data.length);
        } else {
            System.arraycopy(data, 0, this.data, 0, size);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares trimmed text, so buffers that differ only in leading or trailing spaces or zero
        // bytes are equal.
        return ((FixedBytes) o).toString().equals(toString());
    }

    public void setString(String s) {
        // The string's bytes must fit in the buffer or arraycopy throws; bytes past the string
        // keep their old values.
        System.arraycopy(s.getBytes(), 0, this.data, 0, s.getBytes().length);
    }

    @Override
    public String toString() {
        return new String(this.data).trim();
    }

    /**
     * Stops at the first zero byte, where toString trims instead.
     */
    public String getString() {
        int index = 0;
        while (index < data.length && data[index] != 0) {
            index++;
        }
        return new String(data, 0, index);
    }

    /**
     * Returns the internal array itself, so writes to it change this object.
     */
    public byte[] getBytes() {
        return this.data;
    }

    public void setBytes(byte[] data) {
        this.data = data;
    }
}
