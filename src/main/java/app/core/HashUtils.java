/*
 * Returns lowercase hex digests of text, either SHA-1 or MD5, with two hex digits per byte. It
 * returns an empty string when hashing fails.
 */
package app.core;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class HashUtils {
    private static final String logTag = HashUtils.class.getSimpleName();

    /**
     * Encodes the text as UTF-8, formats each digest byte as two uppercase hex digits, then
     * lowercases the whole string, giving 40 characters. Any exception, including one from null
     * text, is printed and yields "".
     */
    public static String sha1(String text) {
        Log.v(logTag, "sha1");
        String result = "";
        StringBuilder sha1Builder = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = text.getBytes("UTF-8");
            messageDigest.update(bytes, 0, bytes.length);
            bytes = messageDigest.digest();
            for (byte b : bytes) {
                sha1Builder.append(String.format("%02X", b));
            }
            result = sha1Builder.toString().toLowerCase(Locale.US);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes the bytes in the platform default charset. Masking with 0xFF turns byte -1 into "ff",
     * and the loop pads "a" to "0a", giving 32 characters. Only NoSuchAlgorithmException is
     * caught, so null text throws.
     */
    public static String md5(String text) {
        Log.v(logTag, "md5");
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            byte messageDigestMD5[] = messageDigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigestMD5 : messageDigestMD5) {
                String h = Integer.toHexString(0xFF & aMessageDigestMD5);
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            result = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
