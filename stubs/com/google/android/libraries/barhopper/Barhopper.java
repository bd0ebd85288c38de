// Stand-in for the barhopper barcode library's Barhopper (not served by a registry): finds
// barcodes in a bitmap, here with the zxing decoder.
package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Barcode recognition.
 */
public class Barhopper {

  /** The formats in the order of their bits in {@link RecognitionOptions#setBarcodeFormats}. */
  private static final BarcodeFormat[] FORMAT_BITS = {
    BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
    BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
    BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
    BarcodeFormat.AZTEC
  };

  /**
   * Returns the barcodes found in the bitmap (none if there is none).
   */
  public static Barcode[] recognize(Bitmap bitmap, RecognitionOptions options) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    List<BarcodeFormat> formats = new ArrayList<>();
    for (int bit = 0; bit < FORMAT_BITS.length; bit++) {
      if ((options.getBarcodeFormats() & (1 << bit)) != 0) {
        formats.add(FORMAT_BITS[bit]);
      }
    }
    if (!formats.isEmpty()) {
      hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    }
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    try {
      // At most one barcode is decoded, so the result never holds more than one, while the library
      // can report several barcodes found in the same image.
      Result result = new MultiFormatReader().decode(
          new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
          hints);
      Barcode barcode = new Barcode();
      barcode.rawValue = result.getText();
      return new Barcode[] {barcode};
    } catch (NotFoundException e) {
      return new Barcode[0];
    }
  }
}
