/*
 * Reads the first barcode in a bitmap with Barhopper and renders text as a QR code bitmap with the
 * ZXing encoder. Encoding picks a whole-pixel module size that fits the requested minimum size
 * with a margin, then centers the code. It paints black modules onto a white pixel array and
 * copies the array into an ARGB_8888 bitmap. Both methods return null for null or empty input and
 * on recognition or encoding errors.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.Barhopper;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Arrays;

public final class QrCodeHelper {
    public static String decodeBarcode(final Bitmap bitmap) {
        String rawValue = null;
        if (bitmap != null) {
            try {
                final RecognitionOptions recognitionOptions = new RecognitionOptions();
                recognitionOptions.setBarcodeFormats(256);
                final Barcode[] barcodes = Barhopper.recognize(bitmap, recognitionOptions);
                if (barcodes != null && barcodes.length != 0) {
                    // Only the first recognized barcode's raw value is kept; any others are
                    // ignored.
                    rawValue = barcodes[0].rawValue;
                }
            } catch (Exception ex) {
                QrCodeHelperProvider.LOGGER.w(ex, "Error parsing bitmap");
            }
        }
        return rawValue;
    }

    public static Bitmap encodeQrCode(final String text, final int minWidth, final int minHeight) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(text)) {
            QRCode qrCode;
            try {
                qrCode = Encoder.encode(text, ErrorCorrectionLevel.L, null);
            } catch (WriterException ex) {
                QrCodeHelperProvider.LOGGER.w(ex, "error converting string to qr bitmap");
                return null;
            }

            final ByteMatrix matrix = qrCode.getMatrix();
            final int width = matrix.getWidth();
            final int height = matrix.getHeight();
            // Each side is at least the matrix size plus 8, so the module size below is at least 1
            // pixel.
            final int bitmapWidth = Math.max(minWidth, width + 8);
            final int bitmapHeight = Math.max(minHeight, height + 8);
            // size of one module in pixels, keeping a margin of at least 4 pixels per side
            final int moduleSize = Math.min((bitmapWidth - 8) / width, (bitmapHeight - 8) / height);
            // Example: a 25x25 matrix with minimums of 200 gives a 200x200 bitmap, module size
            // min(192/25, 192/25) = 7, and offset (200 - 175) / 2 = 12.
            final int offsetX = (bitmapWidth - moduleSize * width) / 2;
            final int offsetY = (bitmapHeight - moduleSize * height) / 2;
            final int[] pixels = new int[bitmapWidth * bitmapHeight];
            Arrays.fill(pixels, Color.WHITE);
            for (int i = 0; i < height; ++i) {
                // Index of the top-left pixel of module row i in the row-major pixel array, whose
                // stride is bitmapWidth.
                final int rowStart = (moduleSize * i + offsetY) * bitmapWidth + offsetX;
                for (int j = 0; j < width; ++j) {
                    // get takes column j, then row i, and 1 marks a dark module.
                    if (matrix.get(j, i) == 1) {
                        int pixelIndex = rowStart + j * moduleSize;
                        // Paints a square moduleSize pixels wide, moving down one pixel row
                        // (bitmapWidth entries) at a time.
                        for (int k = 0; k < moduleSize; ++k) {
                            Arrays.fill(pixels, pixelIndex, pixelIndex + moduleSize, Color.BLACK);
                            pixelIndex += bitmapWidth;
                        }
                    }
                }
            }
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        }
        return bitmap;
    }
}
