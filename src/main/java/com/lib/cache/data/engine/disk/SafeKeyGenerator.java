package com.lib.cache.data.engine.disk;

import com.lib.cache.data.CacheKey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a {@link CacheKey} into a name that is safe to use as a file name.
 */
public class SafeKeyGenerator {
    /**
     * Returns the SHA-256 digest of the key's id as 64 lower-case hex digits, so equal keys give
     * equal names.
     */
    public String getSafeKey(CacheKey key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256.
            throw new IllegalStateException(e);
        }
        byte[] hash = digest.digest(key.getId().getBytes(StandardCharsets.UTF_8));
        StringBuilder safeKey = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            safeKey.append(Character.forDigit((b >> 4) & 0xf, 16));
            safeKey.append(Character.forDigit(b & 0xf, 16));
        }
        return safeKey.toString();
    }
}
