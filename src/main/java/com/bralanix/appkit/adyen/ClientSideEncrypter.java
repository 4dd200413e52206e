/*
 * Turns a payment string into one self-contained token. Each call makes a new AES key and nonce to
 * encrypt the text, and only the RSA-encrypted copy of that AES key travels with it. The
 * constructor parses the public key once, and encrypt may then be called again and again. Calls
 * share only that key and the SecureRandom.
 */
package com.bralanix.appkit.adyen;

import android.util.Base64;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Client-side encryption of payment data for a public key given as "exponentHex|modulusHex"
 * (the form the payment page hands over). The data is encrypted with a fresh AES-256 key
 * (AES/GCM, 12-byte nonce); the AES key is encrypted with the RSA public key. The result is
 * "adyenan0_1_1$" + base64(encrypted key) + "$" + base64(nonce + cipher text).
 * Any failure is reported as an EncryptionException.
 */
public class ClientSideEncrypter {

    private static final String PREFIX = "adyenan";
    private static final String VERSION = "0_1_1";
    private static final String SEPARATOR = "$";
    private static final int NONCE_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();

    public ClientSideEncrypter(String publicKeyString) throws EncryptionException {
        // A null key gives zero parts and so the same exception as a malformed one; a string with
        // more or fewer than one '|' also fails here.
        String[] parts = publicKeyString == null ? new String[0] : publicKeyString.split("\\|");
        if (parts.length != 2) {
            throw new EncryptionException("The public key must be exponent|modulus in hex", null);
        }
        try {
            // RSAPublicKeySpec takes the modulus first, so parts[1] is read before parts[0]; a
            // part that is not hex throws NumberFormatException, which is reported as an invalid
            // key.
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(parts[1].toLowerCase(), 16),
                    new BigInteger(parts[0].toLowerCase(), 16));
            publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (Exception e) {
            throw new EncryptionException("Invalid public key", e);
        }
    }

    public String encrypt(String plainText) throws EncryptionException {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey aesKey = generator.generateKey();

            byte[] nonce = new byte[NONCE_LENGTH];
            random.nextBytes(nonce);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(TAG_BITS, nonce));
            // GCM appends the 128-bit tag to the cipher text: a 5-byte UTF-8 text gives 21 bytes,
            // so the payload is 12 + 21 = 33 bytes. A null plainText fails here and surfaces as
            // EncryptionException.
            byte[] cipherText = aes.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] payload = new byte[nonce.length + cipherText.length];
            System.arraycopy(nonce, 0, payload, 0, nonce.length);
            System.arraycopy(cipherText, 0, payload, nonce.length, cipherText.length);

            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);
            // Only the raw 32-byte AES key is RSA-encrypted, and the output is as long as the
            // modulus in bytes.
            byte[] encryptedKey = rsa.doFinal(aesKey.getEncoded());

            return PREFIX + VERSION + SEPARATOR
                    + Base64.encodeToString(encryptedKey, Base64.NO_WRAP) + SEPARATOR
                    + Base64.encodeToString(payload, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new EncryptionException("Encryption failed", e);
        }
    }
}
