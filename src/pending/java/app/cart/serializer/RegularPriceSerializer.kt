/*
 * Encodes and decodes RegularPrice as a two-element structure: "currency" as a nullable String and
 * "value" as a nullable Double. It is the innermost serializer used by MinimumPriceSerializer.
 * Writing goes through RegularPrice.`write$Self`. Reading accepts the two elements in any order,
 * because the loop dispatches on index. A separate bit records each element that is seen.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.RegularPrice
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RegularPriceSerializer : GeneratedSerializer<RegularPrice> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.RegularPrice", this, 2).also {
		it.addElement("currency", isOptional = false)
		it.addElement("value", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: RegularPrice) {
		val compositeOutput = encoder.beginStructure(descriptor)
		RegularPrice.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * Order matches the descriptor: slot 0 for currency, slot 1 for value, both nullable.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf(String.serializer().nullable, Double.serializer().nullable)

	override fun deserialize(decoder: Decoder): RegularPrice {
		var bitMask0 = 0
		var local0: String? = null
		var local1: Double? = null
		val struct = decoder.beginStructure(descriptor)
		while(true) {
			// Index 0 fills currency, index 1 fills value, and anything else throws
			// UnknownFieldException.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					String.serializer(), local0)
					bitMask0 = bitMask0 or 1
				}
				1 -> {
					local1 = struct.decodeNullableSerializableElement(descriptor, index,
					Double.serializer(), local1)
					// Bit 2 marks "value". For example, input holding only "value" yields mask 2
					// with currency null, and both fields give mask 3.
					bitMask0 = bitMask0 or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return RegularPrice(bitMask0, local0, local1, null)
	}
}
