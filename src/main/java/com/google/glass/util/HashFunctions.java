/*
 * Computes SHA-1 or MD5 digests through MessageDigest and writes them as two lower-case hex digits
 * per byte.
 */
package com.google.glass.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash digests as lower-case hexadecimal strings.
 */
public final class HashFunctions {

  private HashFunctions() {}

  /** Returns the SHA-1 digest of {@code bytes} in lower-case hex (40 digits). */
  public static String toSHA1(byte[] bytes) {
    return digestHex("SHA-1", bytes);
  }

  /** Returns the MD5 digest of the UTF-8 bytes of {@code text} in lower-case hex (32 digits). */
  public static String toMD5String(String text) {
    return digestHex("MD5", text.getBytes(StandardCharsets.UTF_8));
  }

  private static String digestHex(String algorithm, byte[] bytes) {
    MessageDigest digest;
    try {
      // A new MessageDigest on every call, so calls on different threads share no digest state.
      digest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform must provide SHA-1 and MD5.
      throw new IllegalStateException(algorithm + " unavailable", e);
    }
    StringBuilder hex = new StringBuilder();
    for (byte b : digest.digest(bytes)) {
      // The mask drops the sign extension of negative bytes: b = -1 (0xff) gives (b >> 4) & 0xf =
      // 15 and b & 0xf = 15, so "ff"; forDigit returns lower-case letters.
      hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return hex.toString();
  }
}
