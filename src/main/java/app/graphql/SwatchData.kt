/*
 * Holds a swatch with its required GraphQL typename, an optional value and optional
 * onImageSwatchData. Two swatches are equal only when all three fields match.
 */
package app.graphql

class SwatchData(
    val typename: String,
    val value: String?,
    val onImageSwatchData: OnImageSwatchData?
) {
    override fun toString(): String = "Swatch_data(__typename=$typename, value=$value, onImageSwatchData=$onImageSwatchData)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwatchData) return false

        if (typename != other.typename) return false
        if (value != other.value) return false
        if (onImageSwatchData != other.onImageSwatchData) return false

        return true
    }

    /**
     * typename is non-null and is hashed directly. Nulls in value or onImageSwatchData add 0.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (onImageSwatchData?.hashCode() ?: 0)
        return result
    }


}
