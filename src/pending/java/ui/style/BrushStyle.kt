/*
 * Style backed by a brush plus an opacity; its interface accessors return the alpha, a fixed x_2.i
 * value and the brush.
 */
package ui.style

import ui.style.n_2
import app.ui7.ValueHelpers
import x0.U_2
import x0.s_2
import x0.x_2

class BrushStyle(
    val brush: U_2,
    val alpha: Float
) : n_2 {
    override fun a(): Float {
        return alpha
    }

    /**
     * Ignores brush and alpha entirely.
     */
    override fun b(): Long {
        val j = x_2.j
        return x_2.i
    }

    override fun c(): s_2 {
        return brush
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (brush != other.brush) return false
        // Compares with compareTo, so NaN equals NaN and 0.0 differs from -0.0, consistent with
        // Float.hashCode below.
        if (!alpha.compareTo(other.alpha).equals(0)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String = ValueHelpers.appendFloatChar(
        StringBuilder().append("BrushStyle(value=").append(brush).append(", alpha="),
        alpha,
        ')'
    )
}
