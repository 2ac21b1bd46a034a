/*
 * Helpers for text styling. One sets a paint's alpha from a 0 to 1 fraction, and one checks a
 * style's paragraph direction value. The class also holds the shared false ValueHolder that
 * TextFilterApplier mode 0 resets to.
 */
package app.ui.compose3;

import Y0.A_2;
import Y0.O_2;
import Y0.y_2;

import android.text.TextPaint;

public abstract class TextPaintUtils {

    public static final ValueHolder defaultStyle = new ValueHolder(false);

    public static final void setAlphaFraction(TextPaint paint, float alpha) {
        // A NaN alpha leaves the paint unchanged.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }

            float clamped = alpha;
            if (alpha > 1.0F) {
                clamped = 1.0F;
            }

            // The fraction is clamped to 0 to 1, then scaled and rounded. For example, -0.2 gives
            // 0, 1.3 gives 255, and 0.5 gives 127.5, which Math.round turns into 128.
            paint.setAlpha(Math.round(clamped * 255));
        }

    }

    public static final boolean isNotRtlDirection(O_2 style) {
        A_2 config = style.c;
        y_2 paragraphConfig;
        Y0.k_2 match;
        // If either level of the config chain is missing, match stays null and the method returns
        // true.
        if (config != null && (paragraphConfig = config.b) != null) {
            match = new Y0.k_2(paragraphConfig.b);
        } else {
            match = null;
        }

        // Returns false only when the wrapped value's a equals 1.
        return !(match != null && match.a == 1);
    }
}
