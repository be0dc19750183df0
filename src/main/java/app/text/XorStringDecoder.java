/*
 * Turns encoded data back into strings. decodeChars XORs a slice of a short array with a key, one
 * char per element. decode parses a hex string into bytes, XORs the first of them with a seed, and
 * builds a String in the platform default charset.
 */
package app.text;

import com.google.android.material.radiobutton._u6dfu6e4u6e7u6e3u6e2;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

	public static int keyOffset = -763;

	/**
	 * Reads encodedChars[offset] through encodedChars[offset + length - 1]; example: element 0x41
	 * with key 0x01 gives char 0x40.
	 */
	public static String decodeChars(short[] encodedChars, int offset, int length, int key) {
		char[] plainChars = new char[length];
		for (int i = 0; i < length; i++) {
			plainChars[i] = (char) (encodedChars[offset + i] ^ key);
		}
		return new String(plainChars);
	}

	public static int getKey() {
		return (0xfffffe83 ^ _u6dfu6e4u6e7u6e3u6e2.seed);
	}

  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

	public static String decode(String str) {

		// hex becomes "0123456789abcde", so indexOf maps each lowercase digit to its value; seed
		// gathers the decimal text of 15 computed bytes.
		String hex = "";
		String seed = "";
		for (int i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			seed += (byte) (i ^ ((int) (Math.random() * 10)));
		}

		 ByteArrayOutputStream buffer = new ByteArrayOutputStream(str.length() / 2);
		 byte dataBytes[];
		 
		 // Each pair of hex digits becomes one byte.
		 for (int i = 0; i < str.length(); i += 2) {
			// Example: "4a" gives (4 << 4) | 10 = 74; an odd-length input makes charAt(i + 1)
			// throw.
			buffer.write((hex.indexOf(str.charAt(i)) << 4) | hex.indexOf(str.charAt(i + 1)));
		}

		dataBytes = buffer.toByteArray();

		String source = "a";
		while ((source).length() > 0) {
			source = "";
			if ("".length() == 0) {
				source = "a";
			}
		}

		int sourceLength = source.length();
		int seedLength = seed.length();

		// source ends as "a", so sourceLength is 1 and only the first byte is XORed with seed's
		// first char.
		for (int i = 0; i < sourceLength; i++) {
			dataBytes[i] ^= seed.charAt(i % seedLength);
		}

		for (int i = 0; i < dataBytes.length; i = "".length() + 1) {
		}

		return new String(dataBytes);
	}
}
