/*
 * Encodes and decodes WishListDto as a structure with one element, "data", a nullable Data handled
 * by DataSerializer. It starts the nesting WishListDto.data, Data.customer, CustomerDto.wishlists.
 * serialize delegates field writing to WishListDto.`write$Self` inside a structure. deserialize
 * collects the decoded Data and a presence bitmask and builds WishListDto from them.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.Data
import com.dralavel.cart.data.mapper.WishListDto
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
object WishListDtoSerializer : GeneratedSerializer<WishListDto> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.WishListDto", this, 1).also {
		it.addElement("data", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: WishListDto) {
		val compositeOutput = encoder.beginStructure(descriptor)
		WishListDto.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * Nullable wrapping lets the "data" element be an explicit null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf(DataSerializer.nullable)

	override fun deserialize(decoder: Decoder): WishListDto {
		var bitMask0 = 0
		var local0: Data? = null
		val struct = decoder.beginStructure(descriptor)
		while(true) {
			// Decoding stops at DECODE_DONE; any index other than 0 throws UnknownFieldException.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					DataSerializer, local0)
					// Bit 0 is set only when "data" appears in the input; otherwise the
					// constructor receives mask 0.
					bitMask0 = bitMask0 or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return WishListDto(bitMask0, local0, null)
	}
}
