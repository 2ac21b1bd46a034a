/*
 * Encodes and decodes Data as a one-element structure, "customer", holding a nullable CustomerDto
 * handled by CustomerDtoSerializer. It sits between WishListDtoSerializer, which uses it for
 * "data", and CustomerDtoSerializer. Writing delegates to Data.`write$Self`. Reading loops over
 * element indices and collects the customer and a presence bitmask for the Data constructor.
 */
package app.cart.serializer

import com.dralavel.cart.data.mapper.CustomerDto
import com.dralavel.cart.data.mapper.Data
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
object DataSerializer : GeneratedSerializer<Data> {
	override val descriptor: SerialDescriptor =
	PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.Data", this, 1).also {
		it.addElement("customer", isOptional = false)
	}

	override fun serialize(encoder: Encoder, value: Data) {
		val compositeOutput = encoder.beginStructure(descriptor)
		Data.`write$Self`(value, compositeOutput, descriptor)
		compositeOutput.endStructure(descriptor)
	}

	/**
	 * Nullable wrapper lets "customer" be an explicit null as well as an object.
	 */
	override fun childSerializers(): Array<KSerializer<*>> =
	arrayOf(CustomerDtoSerializer.nullable)

	override fun deserialize(decoder: Decoder): Data {
		var bitMask0 = 0
		var local0: CustomerDto? = null
		val struct = decoder.beginStructure(descriptor)
		while(true) {
			// Elements are matched by index, so unknown indices throw UnknownFieldException
			// instead of being skipped.
			when(val index = struct.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break
				0 -> {
					local0 = struct.decodeNullableSerializableElement(descriptor, index,
					CustomerDtoSerializer, local0)
					// Sets bit 0 only when "customer" appears; absent input yields mask 0 with
					// local0 still null.
					bitMask0 = bitMask0 or 1
				}
				else -> throw UnknownFieldException(index)
			}
		}
		struct.endStructure(descriptor)
		return Data(bitMask0, local0, null)
	}
}
