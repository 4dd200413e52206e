package com.bralanix.appkit.adyen

import android.util.Base64
import java.math.BigInteger
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

/**
 * Client-side encryption of payment data (the "encrypt" method of the mini-app bridge): a fresh AES
 * key encrypts the data and the RSA public key of the payment provider, given as
 * "exponentHex|modulusHex", encrypts that key. Only the key owner can read the result:
 * "adyenan0_1_1$<base64 RSA(key)>$<base64 iv + AES-GCM(data)>".
 */
class ClientSideEncrypter(publicKeyString: String) {

    private val publicKey: PublicKey

    init {
        val parts = publicKeyString.split("|")
        require(parts.size == 2) { "The public key must read exponent|modulus" }
        val spec = RSAPublicKeySpec(BigInteger(parts[1], 16), BigInteger(parts[0], 16))
        publicKey = KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    fun encrypt(data: String): String {
        val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val aes = Cipher.getInstance("AES/GCM/NoPadding")
        aes.init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
        val sealed = aes.doFinal(data.toByteArray(Charsets.UTF_8))
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, publicKey)
        val sealedKey = rsa.doFinal(aesKey.encoded)
        return PREFIX + SEPARATOR + encode(sealedKey) + SEPARATOR + encode(iv + sealed)
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        private const val PREFIX = "adyenan0_1_1"
        private const val SEPARATOR = "$"
    }
}
