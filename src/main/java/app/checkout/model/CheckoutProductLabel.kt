/*
 * Holds one title/value string pair, with equality, hashing and text form built from both fields.
 * The two-string constructor is for direct use. The seen0 constructor is for
 * CheckoutProductLabelSerializer: it receives a bit mask of the elements that were decoded and
 * rejects the input before any null is dereferenced.
 */
@file:OptIn(InternalSerializationApi::class)

package app.checkout.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// Its serializer is CheckoutProductLabelSerializer, which the companion hands out.
class CheckoutProductLabel {
    val title: String
    val value: String

    constructor(
        title: String,
        value: String
    ) {
        this.title = title
        this.value = value
    }

    constructor(
        seen0: Int,
        title: String?,
        value: String?
    ) {
        // both fields are required
        if (3 != (seen0 and 3)) {
            // Example: seen0 = 1 means only title was read, and 1 and 3 = 1, which is not 3, so
            // this throws.
            throwMissingFieldException(seen0, 3, CheckoutProductLabelSerializer.descriptor)
        }
        // The mask check guarantees that both elements were decoded, and decodeStringElement never
        // yields null, so these unwraps have values.
        this.title = title!!
        this.value = value!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutProductLabel) return false
        return (title == other.title)&&(value == other.value)
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal labels hash alike.
        return title.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {
        return "CheckoutProductLabel(title=" + title + ", value=" + value + ")"
    }

    companion object {
        @JvmStatic
        public fun serializer(): KSerializer<CheckoutProductLabel> {
            // The cast only changes the declared type; the serializer object itself is returned.
            return CheckoutProductLabelSerializer as KSerializer<CheckoutProductLabel>
        }
    }
}
