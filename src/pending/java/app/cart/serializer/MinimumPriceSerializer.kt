/*
 * Encodes and decodes MinimumPrice as a structure with a single element, "regular_price", a
 * nullable RegularPrice handled by RegularPriceSerializer. PriceRangeSerializer relies on it for
 * its "minimum_price" element. Writing delegates to MinimumPrice.`write$Self` between
 * beginStructure and endStructure. Reading collects the decoded price and a presence bitmask, then
 * builds MinimumPrice from them.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.MinimumPrice
import com.dralavel.cart.data.mapper.RegularPrice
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
object MinimumPriceSerializer : GeneratedSerializer<MinimumPrice> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.MinimumPrice", this, 1).also {
		it.addElement("regular_price", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: MinimumPrice) {
		val compositeOutput = encoder.beginStructure(descriptor)
		MinimumPrice.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * The nested price serializer is wrapped in nullable so a null "regular_price" decodes to null
	 * instead of failing.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf(RegularPriceSerializer.nullable)

	override fun deserialize(decoder: Decoder): MinimumPrice {
		var bitMask0 = 0
		var local0: RegularPrice? = null
		val struct = decoder.beginStructure(descriptor)
		while(true) {
			// Loops until the decoder reports DECODE_DONE; any index besides 0 throws
			// UnknownFieldException.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					RegularPriceSerializer, local0)
					// Bit 0 records that "regular_price" was read, even when its decoded value is
					// null.
					bitMask0 = bitMask0 or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return MinimumPrice(bitMask0, local0, null)
	}
}
