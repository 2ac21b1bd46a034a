/*
 * Immutable snapshot of a swipe ripple: whether it is an undo, whether it is on the right side, a
 * color, and the current alpha and progress. copy$default makes variants that differ only in alpha
 * and progress. equals, hashCode and toString each cover all five fields.
 */
package ui.swipe;

import kotlin.ULong;

import app.ui7.Z0_2;

import x0.x_2;

public final class SwipeRipple {
    public final float alpha;
    public final long color;
    public final boolean isUndo;
    public final float progress;
    public final boolean rightSide;

    public SwipeRipple(boolean isUndo, boolean rightSide, long color, float alpha, float progress) {
        this.isUndo = isUndo;
        this.rightSide = rightSide;
        this.color = color;
        this.alpha = alpha;
        this.progress = progress;
    }

    /**
     * Follows the Kotlin default-argument mask: bit 8 keeps the existing alpha and bit 16 keeps
     * the existing progress, ignoring the value passed for that field. Mask 8 with alpha 0.3 and
     * progress 0.7 keeps the old alpha and sets progress to 0.7. Mask 24 returns an equal copy.
     * isUndo, rightSide and color are always carried over.
     */
    public static SwipeRipple copy$default(SwipeRipple swipeRipple, float alpha, float progress, int mask) {
        float newAlpha;
        float newProgress;
        if ((mask & 8) != 0) {
            newAlpha = swipeRipple.alpha;
        } else {
            newAlpha = alpha;
        }
        if ((mask & 16) != 0) {
            newProgress = swipeRipple.progress;
        } else {
            newProgress = progress;
        }
        return new SwipeRipple(swipeRipple.isUndo, swipeRipple.rightSide, swipeRipple.color, newAlpha, newProgress);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeRipple)) {
            return false;
        }
        SwipeRipple challenge = (SwipeRipple) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return this.isUndo == challenge.isUndo && this.rightSide == challenge.rightSide && x_2.d(this.color, challenge.color) && Float.compare(this.alpha, challenge.alpha) == 0 && Float.compare(this.progress, challenge.progress) == 0;
    }

    public final int hashCode() {
        int undo = this.isUndo ? 1 : 0;
        int i = undo * 31;
        int right = this.rightSide ? 1 : 0;
        // With isUndo true and rightSide false this gives (1 * 31 + 0) * 31 = 961 before color and
        // alpha are mixed in.
        int i1 = (i + right) * 31;
        int colorField = x_2.j;
        ULong.Companion companion = ULong.d;
        int colorHash = Z0_2.e(this.color, i1, 31);
        // progress is added last, with no multiplier after it.
        return Float.hashCode(this.progress) + Z0_2.c(this.alpha, colorHash, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SwipeRipple(isUndo=");
        sb.append(this.isUndo);
        sb.append(", rightSide=");
        sb.append(this.rightSide);
        sb.append(", color=");
        // The color is printed through x_2.j rather than as the raw long.
        sb.append(x_2.j(this.color));
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
