/*
 * Rejects text that has any character outside the standard Base64 alphabet or the '=' sign by
 * throwing UnsupportedEncodingException. It checks only which characters appear, not the length or
 * where padding sits.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

public final class Base64Validator {
  private static final char[] BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
  
  public static final void checkBase64Characters(String text) throws UnsupportedEncodingException
  {
    Set<Character> characterSet = new HashSet<Character>(BASE64_ALPHABET.length);
    for (char character : BASE64_ALPHABET)
    {
      characterSet.add(character);
    }

    int i = 0;
    // An empty string passes. A null text throws NullPointerException at length().
    while (i < text.length())
    {
      if (!characterSet.contains(text.charAt(i))) {
        throw new UnsupportedEncodingException("Found Invalid Character");
      }
      i++;
    }
  }
}
