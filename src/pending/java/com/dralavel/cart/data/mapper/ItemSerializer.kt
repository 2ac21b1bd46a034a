/*
 * Converts one CustomerDto.Item to and from a kotlinx.serialization format under the elements "id"
 * and "product". Encoding opens a structure on the descriptor, lets CustomerDto.Item.writeSelf
 * write the fields, then closes it. Decoding takes elements in the order the decoder reports them.
 * It keeps each value in a local and marks it in a bit mask, then passes both to the
 * CustomerDto.Item constructor. The product is delegated to ProductSerializer, and
 * ItemsV2Serializer uses this object for each entry of its items list.
 */
package com.dralavel.cart.data.mapper

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ItemSerializer : GeneratedSerializer<CustomerDto.Item> {
    /**
     * Element 0 is "id" and element 1 is "product". The when branches and bits 1 and 2 in
     * deserialize use the same indices, so adding or reordering elements means changing all three
     * together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto.Item", this, 2).apply {
            addElement("id", false)
            addElement("product", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CustomerDto.Item,
    ) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        CustomerDto.Item.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(this.descriptor)
    }

    /**
     * Entry i must describe element i of the descriptor: a nullable String for "id" and a nullable
     * Product for "product".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, ProductSerializer.nullable)

    override fun deserialize(decoder: Decoder): CustomerDto.Item {
        // each set bit marks a field read from the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: CustomerDto.Product? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        loop@ while (true) {
            var index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> break@loop

                0 -> {
                    local0 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, String.serializer(), local0)
                    bitMask0 = 1 or bitMask0
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, ProductSerializer, local1)
                    bitMask0 = bitMask0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Example: input with only "product" yields mask 2 and a null id, while input with both
        // keys yields mask 3; the final argument is always null.
        return CustomerDto.Item(bitMask0, local0, local1, null)
    }
}
