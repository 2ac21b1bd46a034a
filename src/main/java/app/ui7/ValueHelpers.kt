package app.ui7

import app.domain.enums.CustomizableOptionInput
import com.apollographql.apollo3.api.Optional
import status.LoadStatus

/**
 * Small helpers the compiled code shares: a product's chosen option as a cart input, and the
 * string and hash steps of the data classes' toString/hashCode.
 */
object ValueHelpers {
    /** Adds the chosen option (option id [key], chosen value [newId]) to the cart item's options. */
    @JvmStatic
    fun addNewEntry(key: Optional<*>, newId: String, listToUpdate: MutableList<in CustomizableOptionInput>) {
        listToUpdate.add(CustomizableOptionInput(id = Optional.presentIfNotNull(key.getOrNull()?.toString()), value_string = newId))
    }

    /** The same step under the names the product list and the home collector give it. */
    @JvmStatic
    fun addSelection(key: Optional<*>, newId: String, listToUpdate: MutableList<in CustomizableOptionInput>) =
        addNewEntry(key, newId, listToUpdate)

    @JvmStatic
    fun addSelectedOption(key: Optional<*>, newId: String, listToUpdate: MutableList<in CustomizableOptionInput>) =
        addNewEntry(key, newId, listToUpdate)

    /** A failed load as the screens' content state; called (error, "error", error) after the null check of [name]. */
    @JvmStatic
    fun wrap(value: Any?, name: String, error: Any?): LoadStatus = LoadStatus.Error(error)

    @JvmStatic
    fun wrapNonNull(value: Any?, name: String, error: Any?): LoadStatus = LoadStatus.Error(error)

    @JvmStatic
    fun errorState(value: Any?, name: String, error: Any?): LoadStatus = LoadStatus.Error(error)

    @JvmStatic
    fun errorStatus(value: Any?, name: String, error: Any?): LoadStatus = LoadStatus.Error(error)

    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun joinStrings(first: String, second: String): String = first + second

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
