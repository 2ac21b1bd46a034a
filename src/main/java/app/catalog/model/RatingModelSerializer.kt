/*
 * Serializes RatingModel for kotlinx.serialization by hand over four required elements: id, rate,
 * rateProgress and ratingPercentage, at indexes 0 to 3. deserialize collects whichever elements
 * arrive, in any order, records each one in a bit mask, and hands that mask to RatingModel along
 * with the values. serialize writes all four in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.catalog.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RatingModelSerializer : GeneratedSerializer<RatingModel> {
    /**
     * The false passed to addElement marks each element as required; the element count of 4 must
     * equal the number of addElement calls.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = PluginGeneratedSerialDescriptor("com.dralavel.product.domain.model.RatingModel", this, 4).apply {
        addElement("id", false)
        addElement("rate", false)
        addElement("rateProgress", false)
        addElement("ratingPercentage", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 2 uses FloatSerializer for the float rateProgress; the other three share IntSerializer.
        return arrayOf(Int.serializer(), Int.serializer(), Float.serializer(), Int.serializer())
    }

    override fun deserialize(decoder: Decoder): RatingModel {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // These defaults stay for any element the input leaves out; for example, input holding
        // only id and rate gives seen = 1 or 2 = 3, with rateProgress left at 0.
        var id = 0
        var rate = 0
        var rateProgress = 0f
        var ratingPercentage = 0
        var shouldDecode = true
        while (shouldDecode) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; an index above 3 throws UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    id = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    rate = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    rateProgress = compositeDecoder.decodeFloatElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    ratingPercentage = compositeDecoder.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                - 1 -> shouldDecode = false
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return RatingModel(seen, id, rate, rateProgress, ratingPercentage)
    }

    override fun serialize(encoder: Encoder, value: RatingModel) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The as cast throws ClassCastException if the composite encoder is not an AbstractEncoder.
        val jsonEncoder = compositeEncoder as AbstractEncoder
        jsonEncoder.encodeIntElement(descriptor, 0, value.id)
        jsonEncoder.encodeIntElement(descriptor, 1, value.rate)
        // The float is written in two steps: encodeElement announces element 2, and encodeFloat
        // then writes the value.
        jsonEncoder.encodeElement(descriptor, 2)
        jsonEncoder.encodeFloat(value.rateProgress)
        jsonEncoder.encodeIntElement(descriptor, 3, value.ratingPercentage)
        compositeEncoder.endStructure(descriptor)
    }
}
