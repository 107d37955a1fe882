/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, and adds hex conversion helpers.
 * encrypt and decrypt derive the same key by hashing ProviderName's key with SHA-256, so each can
 * read the other's output. encrypt puts a random 16-byte block in front of the plaintext and
 * Base64-encodes the ciphertext. decrypt uses the first ciphertext block as the IV for the rest,
 * so the random block drops out. The hex helpers do not depend on the cipher.
 */
package com.mirelio.pishnava.utils.security

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityUtils {

    fun encrypt(plainText: String) : String{
        val data = plainText.toByteArray()

        // Hash passphrase using SHA-256
        val instance = MessageDigest.getInstance("SHA-256")
        instance.update(ProviderName().key.toByteArray())
        // A SHA-256 digest is 32 bytes, so the key spec gives an AES-256 key.
        val keyE = instance.digest()
        
        var secretKeySpec = SecretKeySpec(keyE, "AES");
        var cipher = Cipher.getInstance(this.getAlg());
        var secureRandom = SecureRandom();
        var iv = ByteArray(16);                       // One block of random bytes prepended to the message
        secureRandom.nextBytes(iv);
        // The cipher picks its own IV from secureRandom and does not keep it, so decrypt relies on
        // the prefixed block instead.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, secureRandom);

        // The first cipher block then acts as the IV for the rest when decrypting
        var tmp = ByteArray(iv.size + data.size);
        System.arraycopy(iv, 0, tmp, 0, iv.size);
        System.arraycopy(data, 0, tmp, iv.size, data.size);

        // For example, 5 bytes of text plus the 16-byte prefix make 21 bytes, which padding raises
        // to 32 bytes of ciphertext.
        val cipherText = cipher.doFinal(tmp);
        
        return Base64.encodeToString(cipherText, Base64.DEFAULT)
    }

    fun decrypt(input: String): String {

        val dataBytes = Base64.decode(input, Base64.DEFAULT)

        // Hash passphrase using SHA-256
        val instance = MessageDigest.getInstance("SHA-256")
        instance.update(ProviderName().key.toByteArray())
        val keyE = instance.digest()

        // In CBC each block decrypts with the ciphertext block before it, so using block one as
        // the IV recovers exactly the original data. Input that decodes to fewer than 16 bytes
        // makes copyOfRange throw.
        val iv = dataBytes.copyOfRange(0, 16)
        val encrypted = dataBytes.copyOfRange(16, dataBytes.size)

        val ivSpec = IvParameterSpec(iv)
        val secretKeySpec = SecretKeySpec(keyE, "AES")
        val cipher = Cipher.getInstance(this.getAlg())

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)

        val plainText = cipher.doFinal(encrypted)

        // Decodes as UTF-8, matching toByteArray in encrypt.
        return String(plainText)
    }


    fun hexToByteArray(input: String): ByteArray
    {
        // Returns empty byte array on empty string input
        if (input.length % 2 != 0 )
            // For example, "abc" becomes "0abc", which gives [0x0A, 0xBC]. Non-hex characters make
            // parseInt throw NumberFormatException.
            return hexToByteArray( "0" + input );		// Pad to even length
        val bytes = ByteArray(input.length / 2)	// All good, decode
        for (i in bytes.indices)
            bytes[i] = Integer.parseInt(input.substring(2 * i, 2 * i + 2), 16).toByte()
        return bytes
    }    private fun getAlg(): String
{
    // encrypt and decrypt share this so both use the same transformation.
    return "AES/CBC/PKCS5Padding";
}
    fun hexToString(input: String): String
    {
        val hex = input.toCharArray()
        val rawData = StringBuilder();
        var i = 0;
        // Takes two digits per character, so "4142" gives "AB". A trailing odd digit is ignored.
        while (i < hex.size - 1) {
            val end = Character.digit(hex[i + 1], 16);
            val tmp = Character.digit(hex[i+0], 16) * 16 + end; // Combine the two hex digits
            rawData.append(  tmp.toChar() );					// Convert to character
            i += 2;
        }

        return rawData.toString();
    }

    fun bytesToHex(bytes: ByteArray) : String
    {
        val hexArray = "0123456789ABCDEF".toCharArray();
        val hexChars = CharArray(bytes.size * 2);
        for (j in bytes.indices)
        {
            // Masking turns negative bytes into 0..255, so -1 becomes 255 and then "FF". The
            // output is uppercase, two characters per byte.
            val v = bytes[j].toInt().and(0xFF)
            hexChars[j * 2] = hexArray[v.ushr(4)];
            hexChars[j * 2 + 1] = hexArray[v.and(0x0F)];
        }
        return String( hexChars );
    }

}
