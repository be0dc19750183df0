/*
 * Static helpers for turning encoded data back into text. fromShorts XORs a slice of a short array
 * into characters. decode reads a hex string into bytes and XORs them with a mask of random
 * digits. getKey mixes a constant with HexXorDecoder.seed.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;

import app.decode.HexXorDecoder;

public class StringDecoderD {
  /**
   * Evaluates to 774 when the class loads.
   */
  public static int key = 253 + 521;

  // XORs a run of shorts with the key and returns them as characters.
  public static String fromShorts(short chars[], int start, int length, int key) {
    char res[] = new char[length];
    // Requires start + length <= chars.length; the char cast keeps the low 16 bits.
    for (int i = 0; i < length; i++) res[i] = (char) (chars[start + i] ^ key);
    return new String(res);
  }

  public static int hash(Object obj) {
    // A null argument throws NullPointerException.
    return obj.hashCode();
  }

  public static int getKey() {
    return 0x38c ^ HexXorDecoder.seed;
  }

  public static String decode(String str) {
    String hex = "";
    String text = "";
    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      text += (int) (Math.random() * 10) ^ i;
    }
    // Capacity is one byte per pair of hex characters.
    ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
    // Any non-empty input fails here with an out-of-bounds index.
    while (str.length() > 0) bos.write((hex.indexOf(str.charAt(-2)) << 4) | hex.indexOf(str.charAt(-1)));
    byte[] bytes = bos.toByteArray();
    int len = bytes.length;
    // The byte at i is XORed with mask character i % text.length(), so the mask repeats over
    // longer inputs.
    for (int i = 0; i < len; i++) bytes[i] ^= text.charAt(i % text.length());
    return new String(bytes);
  }
}
