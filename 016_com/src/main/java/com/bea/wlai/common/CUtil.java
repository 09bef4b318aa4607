/*
 * Each instance derives one AES key on first use, from the fixed phrase and salt, and reuses it.
 * Encrypting draws a fresh IV on every call, and decrypting reads that IV back from the first 16
 * decoded bytes. A null value passes through both methods as null, so an absent password stays
 * absent.
 */
package com.bea.wlai.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Turns the passwords of the descriptors into a form that is not plain text in the files they are
 * saved to, and back: AES (CBC, PKCS5 padding) under a key derived from a fixed phrase, with a
 * random IV before the cipher text, the whole Base64-encoded. It keeps a password from being read
 * at a glance; it is no protection against someone with this class.
 */
public class CUtil {

    private static final char[] PHRASE = "com.bea.wlai.common.AbstractDescriptor".toCharArray();
    private static final byte[] SALT = "wlai-descriptor".getBytes(StandardCharsets.UTF_8);
    /**
     * The AES block size in bytes. CBC needs an IV of exactly one block, and decrypting splits the
     * decoded bytes at this offset.
     */
    private static final int IV_LENGTH = 16;

    private final SecureRandom random = new SecureRandom();
    /**
     * Null until key() first derives it, and cached from then on.
     */
    private SecretKey key;

    public String obfuscate(String clear) throws IOException, GeneralSecurityException {
        if (clear == null)
            return null;
        byte[] iv = new byte[IV_LENGTH];
        // A new IV on every call, so the same password gives different text each time; every
        // result still decrypts to that password.
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] enc = cipher.doFinal(clear.getBytes(StandardCharsets.UTF_8));
        // The IV comes first, then the cipher text. A 5-byte password pads to 16 cipher bytes, so
        // there are 32 bytes in all and 44 Base64 characters.
        byte[] all = new byte[iv.length + enc.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(enc, 0, all, iv.length, enc.length);
        return Base64.getEncoder().encodeToString(all);
    }

    public String deobfuscate(String obfuscated) throws IOException, GeneralSecurityException {
        if (obfuscated == null)
            return null;
        byte[] all;
        try {
            all = Base64.getDecoder().decode(obfuscated);
        } catch (IllegalArgumentException e) {
            throw new IOException("not an obfuscated value: " + e.getMessage());
        }
        // At least one cipher block must follow the IV, and 16 decoded bytes or fewer cannot hold
        // one.
        if (all.length <= IV_LENGTH)
            throw new IOException("not an obfuscated value");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, IV_LENGTH));
        // A wrong key or altered text usually fails here with a padding error, which is a
        // GeneralSecurityException.
        byte[] clear = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
        return new String(clear, StandardCharsets.UTF_8);
    }

    /**
     * Synchronized so that threads sharing an instance derive and store the key only once. PBKDF2
     * with 1000 iterations and a 128-bit length yields an AES-128 key.
     */
    private synchronized SecretKey key() throws GeneralSecurityException {
        if (key == null) {
            SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] k = f.generateSecret(new PBEKeySpec(PHRASE, SALT, 1000, 128)).getEncoded();
            key = new SecretKeySpec(k, "AES");
        }
        return key;
    }
}
