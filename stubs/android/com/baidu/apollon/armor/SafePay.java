// Stand-in for the wallet base library's local encryption: AES with a key made at random for this
// process, so text encrypted here can be read back only while the process lives. A text that
// cannot be decrypted gives null.
package com.baidu.apollon.armor;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class SafePay {

    private static SafePay sInstance;

    private final SecretKey mKey;
    private final SecureRandom mRandom = new SecureRandom();

    private SafePay() {
        try {
            KeyGenerator gen = KeyGenerator.getInstance("AES");
            gen.init(128);
            mKey = gen.generateKey();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized SafePay getInstance() {
        if (sInstance == null) {
            sInstance = new SafePay();
        }
        return sInstance;
    }

    public String localEncryptProxy(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            mRandom.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            return null;
        }
    }

    public String localDecryptProxy(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        try {
            byte[] in = java.util.Base64.getDecoder().decode(encrypted);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
