/*
 * Value type pairing an integer linearity with a subpixel positioning flag, with two shared
 * presets; equality and hash use both fields.
 */
package ui.style

class TextMotion(
    val linearity: Int,
    val subpixelTextPositioning: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        if (subpixelTextPositioning != other.subpixelTextPositioning) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linearity.hashCode()
        result = 31 * result + subpixelTextPositioning.hashCode()
        return result
    }

    override fun toString(): String {
        // Matched by value, not identity: a fresh TextMotion(2, false) prints TextMotion.Static,
        // while TextMotion(1, false) matches neither preset and prints Invalid.
        return if (this == STATIC) {
            "TextMotion.Static"
        } else {
            if (this == ANIMATED) "TextMotion.Animated" else "Invalid"
        }
    }

    companion object {
        @JvmField
        val ANIMATED: TextMotion = TextMotion(1, true)

        @JvmField
        val STATIC: TextMotion = TextMotion(2, false)
    }
}
