/*
 * Converts CustomerDto.Product, made of a nullable Int id, nullable String name, nullable
 * PriceRange and nullable String sku. Encoding brackets CustomerDto.Product.writeSelf between
 * beginStructure and endStructure. Decoding reads the four elements in input order into locals and
 * ORs bits 1, 2, 4 and 8 into a mask before calling the CustomerDto.Product constructor. The price
 * range is handled by the serializer of the @Serializable PriceRange class. ItemSerializer
 * delegates each item's "product" here.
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
object ProductSerializer : GeneratedSerializer<CustomerDto.Product> {
    /**
     * The four element names and their indices 0 to 3 must stay aligned with childSerializers and
     * with the when branches and bit values in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.cart.data.mapper.CustomerDto.Product", this, 4).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("price_range", false)
            addElement("sku", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: CustomerDto.Product,
    ) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        CustomerDto.Product.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(this.descriptor)
    }

    /**
     * Index 2 uses PriceRange's own serializer, so PriceRange's shape drives how "price_range" is
     * read and written.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            PriceRange.serializer().nullable,
            String.serializer().nullable,
        )

    override fun deserialize(decoder: Decoder): CustomerDto.Product {
        // each set bit marks a field read from the input
        var bitMask0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: PriceRange? = null
        var local3: String? = null
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        loop@ while (true) {
            var index = compositeDecoder.decodeElementIndex(this.descriptor)
            when (index) {
                -1 -> break@loop

                0 -> {
                    local0 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, Int.serializer(), local0)
                    bitMask0 = 1 or bitMask0
                }

                1 -> {
                    local1 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }

                2 -> {
                    // A repeated "price_range" key passes the earlier PriceRange in as the
                    // previous value; the mask bit is simply set again.
                    local2 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, PriceRange.serializer(), local2)
                    bitMask0 = bitMask0 or 4
                }

                3 -> {
                    local3 = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), local3)
                    // Element 3 uses bit 8, the highest of the four; a full product sets mask 15.
                    bitMask0 = bitMask0 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(this.descriptor)
        // Example: input with only "name" and "sku" gives mask 2 or 8 = 10, leaving id and price
        // range null.
        return CustomerDto.Product(bitMask0, local0, local1, local2, local3, null)
    }
}
