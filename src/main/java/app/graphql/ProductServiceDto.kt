/*
 * Describes one customizable product option: its GraphQL type name, title, custom type, required
 * flag, sort order, id and, when present, dropdown details. Equality, hash and toString all cover
 * the same seven fields.
 */
package app.graphql

class ProductServiceDto(
    val typeName: String,
    val title: String?,
    val optionCustomType: String?,
    val required: Boolean?,
    val sortOrder: Int?,
    val optionId: Int?,
    val customizableDropDownOption: OnCustomizableDropDownOption?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductServiceDto) return false

        if (typeName != other.typeName) return false
        if (title != other.title) return false
        if (optionCustomType != other.optionCustomType) return false
        if (required != other.required) return false
        if (sortOrder != other.sortOrder) return false
        if (optionId != other.optionId) return false
        // Dropdown details compare through their own equals, and an option without them matches
        // only other options without them.
        if (customizableDropDownOption != other.customizableDropDownOption) return false

        return true
    }

    override fun hashCode(): Int {
        // typeName is the only non-null field, so the hash starts straight from its hash, and each
        // of the other six adds 0 when null.
        var result = typeName.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (optionCustomType?.hashCode() ?: 0)
        result = 31 * result + (required?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (optionId?.hashCode() ?: 0)
        result = 31 * result + (customizableDropDownOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Keys are printed with their GraphQL names, such as __typename and option_custom_type,
        // under the label "Option".
        return "Option(" +
                "__typename=$typeName, " +
                "title=$title, " +
                "option_custom_type=$optionCustomType, " +
                "required=$required, " +
                "sort_order=$sortOrder, " +
                "option_id=$optionId, " +
                "onCustomizableDropDownOption=$customizableDropDownOption" +
                ")"
    }
}
