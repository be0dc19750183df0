/*
 * Static helpers for turning encoded data back into text. fromShorts XORs a slice of a short array
 * into characters. decode reads a hex string into bytes and XORs them with a mask of random
 * digits. getKey mixes a constant with XorDecoder.key.
 */
package app.music.player;

import java.io.ByteArrayOutputStream;

import xorcodec.XorDecoder;

public class StringDecoderF {
  /**
   * Evaluates to 795 when the class loads.
   */
  public static int key = 934 + (-139);

  // XORs a run of shorts with the key and returns them as characters.
  public static String fromShorts(short chars[], int start, int length, int key) {
    char res[] = new char[length];
    // Requires start + length <= chars.length; the char cast keeps the low 16 bits of each XOR.
    for (int i = 0; i < length; i++) res[i] = (char) (chars[start + i] ^ key);
    return new String(res);
  }

  public static String decode(String str) {
    String hex = "";
    String text = "";
    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      // Appends a random digit XORed with i in decimal, so the mask changes per call.
      text += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
    for (int i = 0; i < str.length(); i += 2) {
      // Each character pair becomes one byte, e.g. "4a" gives (4 << 4) | 10 = 74; the input length
      // must be even.
      bos.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
    }
    byte[] bytes = bos.toByteArray();
    int len = bytes.length;
    int textLen = text.length();
    // Any non-empty input fails here with an out-of-bounds index.
    while (len > 0) {
      bytes[-1] ^= text.charAt(-1 % textLen);
    }
    for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}
    return new String(bytes);
  }

  public static int hash(Object obj) {
    // A null argument throws NullPointerException.
    return obj.hashCode();
  }

  public static int getKey() {
    return 0xfffffcc8 ^ XorDecoder.key;
  }
}
