/*
 * Encodes and decodes CustomerDto as a structure with one element, "wishlists", whose serializer
 * is taken from CustomerDto.`$childSerializers`[0]. serialize opens a structure, lets
 * CustomerDto.`write$Self` write the field, and closes it. deserialize reads elements by index
 * until DECODE_DONE, records which ones it saw in a bitmask, and passes that mask to CustomerDto's
 * constructor.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.CustomerDto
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
object CustomerDtoSerializer : GeneratedSerializer<CustomerDto> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto", this, 1).also {
		it.addElement("wishlists", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: CustomerDto) {
		val compositeOutput = encoder.beginStructure(descriptor)
		CustomerDto.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * The child serializer is wrapped in nullable so an explicit null for "wishlists" is accepted,
	 * matching the nullable decode in deserialize.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf((CustomerDto.`$childSerializers`[0] as KSerializer<Any>).nullable)

	override fun deserialize(decoder: Decoder): CustomerDto {
		var bitMask0 = 0
		// the list's element type is only known to the child serializer
		var local0: List<Nothing>? = null
		val struct = decoder.beginStructure(descriptor)
		val elementSerializers = CustomerDto.`$childSerializers`
		@Suppress("UNCHECKED_CAST")
		while(true) {
			// Index 0 is the only element in the descriptor; any other index throws
			// UnknownFieldException.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					elementSerializers[0] as KSerializer<List<Nothing>>, local0)
					// Bit 0 marks "wishlists" as present. If the input never names it, the
					// constructor gets mask 0 and a null list.
					bitMask0 = bitMask0 or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return CustomerDto(bitMask0, local0, null)
	}
}
