/*
 * Reads big-endian bit fields, most significant bit first, from a byte array. reset points the
 * reader at a new array whose first limit bytes may be read; going past them throws.
 */
package bits;

public final class BitReader {

    private byte[] data = new byte[0];
    private int bitPosition;
    private int bitLimit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.bitLimit = limit * 8;
        this.bitPosition = 0;
    }

    public void skipBits(int count) {
        take(count);
    }

    /**
     * Returns the next count bits (at most 32) as an int; a 32-bit field with its top bit set
     * comes back negative.
     */
    public int readBits(int count) {
        int start = take(count);
        int value = 0;
        for (int bit = start; bit < start + count; bit++) {
            value = value << 1 | (data[bit >> 3] >> (7 - (bit & 7)) & 1);
        }
        return value;
    }

    // Moves the position past count bits and returns where they start.
    private int take(int count) {
        if (bitPosition + count > bitLimit) {
            throw new IndexOutOfBoundsException("bit " + bitPosition + " + " + count + " > limit " + bitLimit);
        }
        int start = bitPosition;
        bitPosition += count;
        return start;
    }
}
