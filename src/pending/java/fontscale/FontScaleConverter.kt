/*
 * Converts sizes between sp and dp using two paired float tables of equal, nonzero length. Both
 * directions call the same helper with the two tables passed in swapped order. Equality and
 * hashing go by array contents rather than array identity, so converters built from separate but
 * equal tables are equal.
 */
package fontscale

import androidx.lifecycle.X

public class FontScaleConverter(
    @JvmField public val fromSpValues: FloatArray,
    @JvmField public val toDpValues: FloatArray,
) : SizeConverter {
    init {
        // Construction throws IllegalArgumentException on mismatched or empty tables, e.g. sizes 3
        // and 4, or both 0.
        require(fromSpValues.size == toDpValues.size && fromSpValues.size != 0) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float = X.u(sp, fromSpValues, toDpValues)

    override fun convertDpToSp(dp: Float): Float = X.u(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    public override fun toString(): String = "FontScaleConverter{" +
            "fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}" +
            '}'
}
