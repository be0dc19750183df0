/*
 * Decodes strings with XOR in the same ways as the sibling classes. decodeChars XORs a short-array
 * slice with a key, and decode turns hex pairs into bytes before masking them. keyMask mixes a
 * constant with a static field of an imported class. Nothing here is shared between calls.
 */
package app.text.decode3;

import com.google.android.material.circularreveal.cardview._u6e3u6e6u6e4u6e3;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder3
{
	public static int seed = 0xFFFFFD46;
	
	public static String decodeChars(short[] chars, int chars_offset, int offset, int length)
	{
		// A negative offset throws NegativeArraySizeException here, and a slice that runs past the
		// end of chars throws ArrayIndexOutOfBoundsException in the loop.
		char[] res = new char[offset];
		for (int i = 0; i < offset; i++)
			res[i] = (char)((chars[(chars_offset + i)] ^ length)); 
		return new String(res);
	}

	public static int hash(Object item) {
		return item.hashCode();
	}
	
	public static int keyMask() {
		return 0xffffff4c ^ _u6e3u6e6u6e4u6e3.seed;
	}
	
	public static String decode(String encoded)
	{
        String hex = "";
        String mask = "";

        // hex ends up as the fifteen digits "0123456789abcde", so indexOf gives each digit's
        // value. mask gets one decimal number per step, so it differs between calls.
        for (byte b = 0; b < 15; b++) {
            hex += Integer.toHexString(b);
            mask += b ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length()/2);

        for (int i=0; i<encoded.length(); i+=2) {
            baos.write(hex.indexOf(encoded.charAt(i)) << 4 | hex.indexOf(encoded.charAt(i + 1)));
        }

        byte[] decoded = baos.toByteArray();

        // never terminates: reset is always set back to "a"
        String reset = "a";
        while (reset.length() > 0) {
        	reset = "";
        	if (reset.length() == 0)
        		reset = "a";
        }

        int length = reset.length();
        int idx = mask.length();
        for (int i=0; i<length;i++)
            decoded[i] ^= mask.charAt(i % idx);
		
        for (int i=0; i<decoded.length; i = "".length() + 1) {}

        return new String(decoded);
	}
}
