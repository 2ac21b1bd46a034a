/*
 * Encodes and decodes PriceRange as a structure with one element, "minimum_price", a nullable
 * MinimumPrice delegated to MinimumPriceSerializer. It heads the chain PriceRange, MinimumPrice,
 * RegularPrice. serialize brackets PriceRange.`write$Self` with beginStructure and endStructure.
 * deserialize gathers the nested value and a presence bitmask, then calls the PriceRange
 * constructor.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.MinimumPrice
import com.dralavel.cart.data.mapper.PriceRange
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PriceRangeSerializer : GeneratedSerializer<PriceRange> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.PriceRange", this, 1).also {
		it.addElement("minimum_price", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: PriceRange) {
		val compositeOutput = encoder.beginStructure(descriptor)
		PriceRange.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * Nullable wrapping lets "minimum_price" be an explicit null in the input.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf(MinimumPriceSerializer.nullable)

	override fun deserialize(decoder: Decoder): PriceRange {
		var bitMask0 = 0
		var local0: MinimumPrice? = null
		val struct = decoder.beginStructure(descriptor)
		while(true) {
			// Each element index maps to one field; indices other than 0 throw
			// UnknownFieldException.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					MinimumPriceSerializer, local0)
					// Bit 0 marks "minimum_price" as seen; a missing key leaves mask 0 and a null
					// local0.
					bitMask0 = bitMask0 or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return PriceRange(bitMask0, local0, null)
	}
}
