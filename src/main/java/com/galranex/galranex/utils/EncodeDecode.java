/*
 * Converts strings to and from a Base64-style text form built on the class's own 64-character
 * alphabet. encode packs three chars into four alphabet chars with '=' padding and CRLF breaks,
 * and decode strips other chars and reverses the packing.
 */
package com.galranex.galranex.utils;

// Base64-style encoding over a custom, non-standard alphabet
public class EncodeDecode {
	private static final String base64chars = "0abcABC1defDEF2ghiGHI3jklmJKLM4nopNOP5qrsQRS6tuvTUV7wxyWXY8zZ9+/";

	public static String encode(String indata) {
		String outdata = "";
		String padding = "";
		int pad = 0;

		// Zero chars fill the input to a multiple of three, one '=' per fill char: for length 4,
		// pad is 1, so two zeros and "==" are added.
		if ((pad = (indata.length() % 3)) > 0) {
			int cengkau = pad;
			while (cengkau < 3) {
				cengkau++;
				padding += "=";
				indata += (char) 0;
			}

		}
		for (int i = 0; i < indata.length(); i += 3) {
			// A CRLF goes in after every 19 groups, which is 76 output chars.
			if (i > 0 && (((i / 3) * 4) % 76 == 0))
				outdata += "\r\n";
			int num = (indata.charAt(i) << 16) + (indata.charAt(i + 1) << 8)
					+ indata.charAt(i + 2);
			outdata += base64chars.charAt((num >> 18) & 0x3f);
			outdata += base64chars.charAt((num >> 12) & 0x3f);
			outdata += base64chars.charAt((num >> 6) & 0x3f);
			outdata += base64chars.charAt(num & 0x3f);
		}
		outdata = outdata.substring(0, outdata.length() - padding.length()) + padding;
		return outdata;
	}

	public static String decode(String indata) {
		indata = indata.replaceAll("[^0abcABC1defDEF2ghiGHI3jklmJKLM4nopNOP5qrsQRS6tuvTUV7wxyWXY8zZ9+/=]", "");
		String pad = "";
		// Input that is empty after filtering throws here, since charAt gets index -1.
		if (indata.charAt(indata.length() - 1) == '=') {
			if (indata.charAt(indata.length() - 2) == '=')
				pad = "AA";
			else
				pad = "A";
		}
		String outdata = "";
		// Trailing '=' become 'A' so every position maps to a real alphabet index; the chars they
		// yield are cut off at the end.
		indata = indata.substring(0, indata.length() - pad.length()) + pad;
		for (int i = 0; i < indata.length(); i += 4) {
			int num = (base64chars.indexOf(indata.charAt(i)) << 18)
					+ (base64chars.indexOf(indata.charAt(i + 1)) << 12)
					+ (base64chars.indexOf(indata.charAt(i + 2)) << 6)
					+ base64chars.indexOf(indata.charAt(i + 3));
			outdata = outdata + (char) ((num >>> 16) & 0xff) + (char) ((num >>> 8) & 0xff)
					+ (char) (num & 0xff);
		}
		outdata = outdata.substring(0, outdata.length() - pad.length());
		return outdata;
	}

}
