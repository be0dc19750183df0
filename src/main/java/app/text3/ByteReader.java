/*
 * Reads big-endian unsigned fields and raw bytes from a byte array, moving a position forward.
 * reset points the reader at a new array and limit; a read or skip past the limit throws.
 */
package app.text3;

public final class ByteReader {

    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void skipBytes(int count) {
        take(count);
    }

    public int readUnsignedByte() {
        return data[take(1)] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, take(length), buffer, offset, length);
    }

    // Moves the position past count bytes and returns where they start.
    private int take(int count) {
        if (position + count > limit) {
            throw new IndexOutOfBoundsException("position " + position + " + " + count + " > limit " + limit);
        }
        int start = position;
        position += count;
        return start;
    }
}
