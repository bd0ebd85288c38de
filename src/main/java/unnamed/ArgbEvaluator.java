package unnamed;

import android.animation.TypeEvaluator;
import android.support.annotation.RestrictTo;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ArgbEvaluator implements TypeEvaluator {

    public static ArgbEvaluator getInstance() {
        // One shared, stateless instance.
        return sInstance;
    }

    private static final ArgbEvaluator sInstance = new ArgbEvaluator();

    /**
     * This function returns the calculated in-between value for a color
     * interpolation.
     */
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be non-null Integers; null throws when unboxed.
        int startInt = (Integer) startValue;
        // The mask removes sign extension from >> when alpha is 0x80 or above.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        float startR = ((startInt >> 16) & 0xff) / 255.0f;
        float startG = ((startInt >>  8) & 0xff) / 255.0f;
        float startB = ( startInt        & 0xff) / 255.0f;

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255.0f;
        float endR = ((endInt >> 16) & 0xff) / 255.0f;
        float endG = ((endInt >>  8) & 0xff) / 255.0f;
        float endB = ( endInt        & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        // A power of 2.2 approximates sRGB decoding, so blending happens in linear light.
        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        // Alpha is blended without gamma, since it is already linear.
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // At fraction 0.5 from red 0 to red 255: 0.5^(1/2.2) ≈ 0.730, giving 186 rather than 128.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // An alpha of 0x80 or more shifted by 24 gives a negative int, which is the expected ARGB
        // value.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
