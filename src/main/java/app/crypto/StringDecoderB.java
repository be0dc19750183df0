/*
 * Static helpers for turning encoded data back into text. fromShorts XORs a slice of a short array
 * into characters. decode reads a hex string into bytes and XORs them with a mask of random
 * digits. getKey mixes a constant with CharDecoder.key; the public static key field is the only
 * shared state.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;

import charcodec.CharDecoder;

public class StringDecoderB {
  /**
   * Evaluates to -522 when the class loads.
   */
  public static int key = 26 + (-548);

  public static int getKey() {
    return 0xfffffc48 ^ CharDecoder.key;
  }

  // XORs a run of shorts with the key and returns them as characters.
  public static String fromShorts(short chars[], int start, int length, int key) {
    char res[] = new char[length];
    // Requires start + length <= chars.length; the char cast keeps only the low 16 bits of each
    // XORed value.
    for (int i = 0; i < length; i++) res[i] = (char) (chars[start + i] ^ key);
    return new String(res);
  }

  public static String decode(String str) {
    String hex = "";
    String text = "";
    for (int i = 0; i < 15; i++) {
      hex += Integer.toHexString(i);
      // Appends the decimal form of a random digit XORed with i, so the mask is rebuilt
      // differently on every call.
      text += (int) (Math.random() * 10) ^ i;
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
    for (int i = 0; i < str.length(); i += 2) {
      // Two hex characters form one byte, e.g. "4a" gives (4 << 4) | 10 = 74; the input length
      // must be even.
      bos.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
    }
    byte[] bytes = bos.toByteArray();
    String flag = "a";
    // This loop never ends: flag is always reset to "a".
    while (flag.length() > 0) {
      flag = "";
      if ("".length() == 0) {
        flag = "a";
      }
    }
    int len = flag.length();
    int textLen = text.length();
    for (int i = 0; i < len; i++) {
      bytes[i] ^= text.charAt(i % textLen);
    }
    for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {}
    // new String(bytes) decodes with the platform default charset.
    return new String(bytes);
  }

  public static int hash(Object obj) {
    // A null argument throws NullPointerException.
    return obj.hashCode();
  }
}
