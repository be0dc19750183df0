/*
 * Rebuilds strings by XOR, either from a slice of a short array with a single key or from hex text
 * whose bytes are XORed with a mask built during the call. A key helper combines a constant with
 * KeyHolder1.seed. The static methods share no state, and none calls another.
 */
package app.text.decode1;

import java.io.ByteArrayOutputStream;

import keyholder1.KeyHolder1;

public class XorStringDecoder1
{
	public static int seed = 0xFFFFFCCC;
	
	public static String decodeChars(short[] chars, int chars_offset, int offset, int length)
	{
		// Here offset is the number of chars and length is the XOR key; with offset 2,
		// chars[chars_offset] and chars[chars_offset + 1] are read.
		char[] res = new char[offset];
		for (int i = 0; i < offset; i++)
			res[i] = (char)((chars[(chars_offset + i)] ^ length));
		return new String(res);
	}
	
	public static int keyMask()
	{
		return 0xaf ^ KeyHolder1.seed;
	}
	
	public static int hash(Object item)
	{
		return item.hashCode();
	}
	
	public static String decode(String encoded)
	{
		  String hex = "";
		  String mask = "";
		  
		  for (byte b = 0; b < 15; b = (byte)(b + 1)) {
		    hex = hex + Integer.toHexString(b);
		    mask = mask + (b ^ (int)(Math.random() * 10));
		  }
		  
		  ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
		  
		  // negative indexes: throws for any non-empty input
		  while (encoded.length() > 0) {
		    baos.write(hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1)));
		  }
		  
		  byte[] decoded = baos.toByteArray();
		  
		  int length = decoded.length;
		  int idx = mask.length();
		  for (int i = 0; i < length; i++) {
		    decoded[i] = ((byte)(decoded[i] ^ mask.charAt(i % idx)));
		  }
		  
		  return new String(decoded);
	}
}
