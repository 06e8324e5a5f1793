package com.galranex.galranex.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encryption: request ids, server answers and the keys and values of the stored
 * preferences. AES/CBC/PKCS5Padding with a fixed key and IV, so the same text always gives the
 * same cipher text (getFromPrefs looks a value up by its encrypted key). The result is URL-safe
 * Base64 without padding, because callers put it unescaped into "?id=". Failures give null, not
 * an exception.
 */
public class AesWithCbc {

    // 16 bytes each: AES-128. Chosen for this build; the server stand-in uses this same class.
    private static final byte[] KEY = "gx-proto-key-052".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "gx-proto-iv-0052".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plainText) {
        if (plainText == null) return null;
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Accepts URL-safe or standard Base64, with or without padding. "" stays "" (an absent
     * preference); anything that does not decrypt gives null.
     */
    public static String decrypt(String cipherText) {
        if (cipherText == null) return null;
        String text = cipherText.trim();
        if (text.isEmpty()) return "";
        try {
            byte[] in = Base64.getUrlDecoder().decode(text.replace('+', '-').replace('/', '_').replace("=", ""));
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
