// Stand-in for the barhopper barcode library's RecognitionOptions (not served by a registry):
// which barcode formats a recognition looks for.
package com.google.android.libraries.barhopper;

/**
 * Options of one {@link Barhopper#recognize} call.
 */
public class RecognitionOptions {

  private int barcodeFormats;

  /**
   * Sets the formats to look for, as a bit mask (256 is QR code); 0 looks for all.
   */
  public void setBarcodeFormats(int barcodeFormats) {
    this.barcodeFormats = barcodeFormats;
  }

  int getBarcodeFormats() {
    return barcodeFormats;
  }
}
