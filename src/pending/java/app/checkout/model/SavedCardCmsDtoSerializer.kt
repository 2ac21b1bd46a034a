/*
 * Reads and writes SavedCardCmsDtoDto as a structure of ten optional, nullable string fields under
 * the serial names listed in the descriptor. The descriptor, childSerializers and the index cases
 * in deserialize share one order, 0 to 9, so adding, removing or moving a field means changing all
 * three together. Encoding hands the field writes to the DTO's own write method, while decoding
 * gathers each field into a local and records which indices appeared in a bit mask passed to the
 * constructor.
 */
package app.checkout.model

import com.dralavel.cart.domain.model.SavedCardCmsDtoDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
object SavedCardCmsDtoSerializer : GeneratedSerializer<SavedCardCmsDtoDto> {

    /**
     * The element count of 10 must equal the number of addElement calls; true marks each element
     * optional, so input missing any key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.domain.model.SavedCardCmsDtoDto", this, 10).apply {
            addElement("cardnumber", true)
            addElement("customer_id", true)
            addElement("cvv", true)
            addElement("id", true)
            addElement("locale", true)
            addElement("methodcode", true)
            addElement("month", true)
            addElement("name", true)
            addElement("year", true)
            addElement("fingerprint", true)
        }

    /**
     * The write method is called between beginStructure and endStructure, so it writes only the
     * fields and never opens or closes the structure itself.
     */
    override fun serialize(encoder: Encoder, value: SavedCardCmsDtoDto) {
        val output = encoder.beginStructure(descriptor)
        SavedCardCmsDtoDto.`write$Self$cart_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SavedCardCmsDtoDto {
        val input = decoder.beginStructure(descriptor)
        var cardnumber: String? = null
        var customerId: String? = null
        var cvv: String? = null
        var id: String? = null
        var locale: String? = null
        var methodcode: String? = null
        var month: String? = null
        var name: String? = null
        var year: String? = null
        var fingerprint: String? = null
        // One bit per element that was present in the input
        var seen = 0
        // Keys may arrive in any order; each one is mapped to its descriptor index, and the loop
        // runs until the decoder reports DECODE_DONE.
        loop@ while (true) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // The current value is passed as the previous value, so a key that repeats simply
                // overwrites the earlier one, while its bit stays set.
                0 -> { cardnumber = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), cardnumber); seen = seen or 0x1 }
                1 -> { customerId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), customerId); seen = seen or 0x2 }
                2 -> { cvv = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), cvv); seen = seen or 0x4 }
                3 -> { id = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), id); seen = seen or 0x8 }
                4 -> { locale = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), locale); seen = seen or 0x10 }
                5 -> { methodcode = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), methodcode); seen = seen or 0x20 }
                6 -> { month = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), month); seen = seen or 0x40 }
                7 -> { name = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), name); seen = seen or 0x80 }
                8 -> { year = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), year); seen = seen or 0x100 }
                9 -> { fingerprint = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), fingerprint); seen = seen or 0x200 }
                else -> throw UnknownFieldException(i)
            }
        }
        // Must run after DECODE_DONE to close the structure that beginStructure opened.
        input.endStructure(descriptor)
        // For example, input holding only cardnumber and year gives seen = 0x1 or 0x100 = 0x101,
        // and the other eight fields stay null.
        return SavedCardCmsDtoDto(seen, cardnumber, customerId, cvv, id, locale, methodcode, month, name, year, fingerprint, null)
    }

    /**
     * The order must match the descriptor indices, since each entry pairs with the element at that
     * position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
}
