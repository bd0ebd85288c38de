// Stand-in for the barhopper barcode library's Barcode (not served by a registry): one barcode
// found in an image.
package com.google.android.libraries.barhopper;

/**
 * A recognized barcode.
 */
public class Barcode {

  /** The text the barcode encodes. */
  public String rawValue;
}
