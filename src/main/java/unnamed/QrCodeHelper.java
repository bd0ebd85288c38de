package unnamed;

import android.graphics.Bitmap;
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
    /**
     * Returns the raw value of the first barcode found only, or null for a null bitmap, no match,
     * or any recognition error.
     */
    public static String decodeBarcode(final Bitmap bitmap) {
        String rawValue = null;
        if (bitmap != null) {
            try {
                final RecognitionOptions recognitionOptions = new RecognitionOptions();
                recognitionOptions.setBarcodeFormats(256);
                final Barcode[] recognize = Barhopper.recognize(bitmap, recognitionOptions);
                if (recognize != null && recognize.length != 0) {
                    rawValue = recognize[0].rawValue;
                }
            } catch (Exception ex) {
                QrCodeHelperProvider.LOGGER.w(ex, "Error parsing bitmap");
            }
        }
        return rawValue;
    }

    /**
     * Returns null for a null or empty string or when encoding fails; otherwise a bitmap of at
     * least minWidth by minHeight.
     */
    public static Bitmap encodeQrCode(final String s, final int minWidth, final int minHeight) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(s)) {
            QRCode qrCode;
            try {
                qrCode = Encoder.encode(s, ErrorCorrectionLevel.L, null);
            } catch (WriterException ex) {
                QrCodeHelperProvider.LOGGER.w(ex, "error converting string to qr bitmap");
                return null;
            }

            final ByteMatrix matrix = qrCode.getMatrix();
            final int width = matrix.getWidth();
            final int height = matrix.getHeight();
            // Each side grows if needed to fit the matrix plus 4 pixels on both ends.
            final int max = Math.max(minWidth, width + 8);
            final int max2 = Math.max(minHeight, height + 8);
            // size of one module in pixels, keeping a margin of at least 4 pixels per side
            final int min = Math.min((max - 8) / width, (max2 - 8) / height);
            // Centres the code. Example: a 21-module matrix at 200x200 gives modules of (200 - 8)
            // / 21 = 9 pixels and an offset of (200 - 189) / 2 = 5.
            final int offsetX = (max - min * width) / 2;
            final int offsetY = (max2 - min * height) / 2;
            final int[] array = new int[max * max2];
            // -1 is opaque white in ARGB; dark modules are filled with -16777216, which is opaque
            // black.
            Arrays.fill(array, -1);
            for (int i = 0; i < height; ++i) {
                // Index of the top-left pixel of module row i in the row-major array, whose stride
                // is max.
                final int rowStart = (min * i + offsetY) * max + offsetX;
                for (int j = 0; j < width; ++j) {
                    if (matrix.get(j, i) == 1) {
                        int pixelIndex = rowStart + j * min;
                        // Paints a min-by-min square, moving down one pixel row (max entries) at a
                        // time.
                        for (int k = 0; k < min; ++k) {
                            Arrays.fill(array, pixelIndex, pixelIndex + min, -16777216);
                            pixelIndex += max;
                        }
                    }
                }
            }
            bitmap = Bitmap.createBitmap(max, max2, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(array, 0, max, 0, 0, max, max2);
        }
        return bitmap;
    }
}
