/*
 * Converts OrderedProductModel to and from any kotlinx.serialization format as a structure of 25
 * nullable, optional elements. The descriptor fixes each element's serial name and index.
 * serialize writes the fields by those indices, while deserialize reads indices in whatever order
 * the decoder yields them. childSerializers supplies the per-index serializers that the descriptor
 * also draws on. Indices 13, 19 and 22 borrow serializers from
 * OrderedProductModel.childSerializers, and all others use built-in primitive serializers. While
 * decoding, a bit mask records which elements were present and is handed to the model's
 * constructor together with the values.
 */
package order.model

import app.order.OrderStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton, so one descriptor instance serves every encode and decode; implementing
 * GeneratedSerializer lets the descriptor call back into childSerializers().
 */
object OrderedProductModelSerializer : GeneratedSerializer<OrderedProductModel> {
    /**
     * The third argument, 25, must equal the number of addElement calls below. Passing this lets
     * the descriptor build its element descriptors lazily from childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.example.order.domain.model.OrderedProductModel",
        this, 25
    ).apply {
        // Call order sets the indices: id is 0 and returnStatus is 24. The true flag marks each
        // element optional, so a missing key leaves the field null instead of failing. Moving or
        // inserting a line shifts every later index used in serialize, deserialize and
        // childSerializers.
        addElement("id", true)
        addElement("deliveryType", true)
        addElement("productName", true)
        addElement("productSku", true)
        addElement("quantityOrdered", true)
        // The serial names, not the property names, appear in encoded data: element 0 named id
        // carries orderItemId, and element 5 named isItemCanCancel carries itemCanCancel.
        addElement("isItemCanCancel", true)
        addElement("productUrl", true)
        addElement("productImage", true)
        addElement("productPrice", true)
        addElement("currency", true)
        addElement("itemCurrentStatusColor", true)
        addElement("itemCurrentStatusDate", true)
        addElement("itemCurrentStatusLabel", true)
        // Index 13 is the only OrderStatus element; its serializer comes from the model's child
        // serializer array.
        addElement("itemCurrentStatus", true)
        addElement("originalPrice", true)
        addElement("productTotalLabel", true)
        addElement("productTotalValue", true)
        addElement("discountLabel", true)
        addElement("discountPrice", true)
        // Index 19 holds a list of Customizable values, encoded with the model's own child
        // serializer at that position.
        addElement("hasCustomizable", true)
        addElement("isItemCanReturn", true)
        addElement("orderCanReview", true)
        addElement("itemReviewRating", true)
        addElement("decodedItemId", true)
        addElement("returnStatus", true)
    }

    /**
     * Writes each property at its fixed index. A non-null value is always written; a null one is
     * written as an explicit null only when output.c(descriptor) returns true, and is otherwise
     * left out.
     */
    override fun serialize(encoder: Encoder, value: OrderedProductModel) {
        // Every element write must happen between this beginStructure and the endStructure call at
        // the end.
        val output = encoder.beginStructure(descriptor)
        // Only positions 13, 19 and 22 are read here. The casts below are unchecked, so those
        // entries must handle OrderStatus, List<Customizable> and Rating respectively.
        val serializer = OrderedProductModel.childSerializers

        if (output.c(descriptor) || value.orderItemId != null)
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.orderItemId)
        if (output.c(descriptor) || value.deliveryType != null)
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.deliveryType)
        if (output.c(descriptor) || value.productName != null)
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.productName)
        if (output.c(descriptor) || value.productSku != null)
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.productSku)
        if (output.c(descriptor) || value.quantityOrdered != null)
            // quantityOrdered is a Double, so it goes through DoubleSerializer rather than an
            // integer serializer.
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer, value.quantityOrdered)
        if (output.c(descriptor) || value.itemCanCancel != null)
            output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.itemCanCancel)
        if (output.c(descriptor) || value.productUrl != null)
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.productUrl)
        if (output.c(descriptor) || value.productImage != null)
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.productImage)
        if (output.c(descriptor) || value.productPrice != null)
            output.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer, value.productPrice)
        if (output.c(descriptor) || value.currency != null)
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.currency)
        if (output.c(descriptor) || value.itemCurrentStatusColor != null)
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.itemCurrentStatusColor)
        if (output.c(descriptor) || value.itemCurrentStatusDate != null)
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.itemCurrentStatusDate)
        if (output.c(descriptor) || value.itemCurrentStatusLabel != null)
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.itemCurrentStatusLabel)
        if (output.c(descriptor) || value.itemCurrentStatus != null)
            // Because of type erasure the cast to KSerializer<OrderStatus> is not checked at this
            // line.
            output.encodeNullableSerializableElement(descriptor, 13, serializer[13] as KSerializer<OrderStatus>, value.itemCurrentStatus)
        if (output.c(descriptor) || value.originalPrice != null)
            output.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer, value.originalPrice)
        if (output.c(descriptor) || value.productTotalLabel != null)
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.productTotalLabel)
        if (output.c(descriptor) || value.productTotalValue != null)
            output.encodeNullableSerializableElement(descriptor, 16, DoubleSerializer, value.productTotalValue)
        if (output.c(descriptor) || value.discountLabel != null)
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer, value.discountLabel)
        if (output.c(descriptor) || value.discountPrice != null)
            output.encodeNullableSerializableElement(descriptor, 18, DoubleSerializer, value.discountPrice)
        if (output.c(descriptor) || value.hasCustomizable != null)
            // Same unchecked cast, for the list at index 19.
            output.encodeNullableSerializableElement(descriptor, 19, serializer[19] as KSerializer<List<Customizable>>, value.hasCustomizable)
        if (output.c(descriptor) || value.itemCanReturn != null)
            output.encodeNullableSerializableElement(descriptor, 20, BooleanSerializer, value.itemCanReturn)
        if (output.c(descriptor) || value.orderCanReview != null)
            output.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.orderCanReview)
        if (output.c(descriptor) || value.itemReviewRating != null)
            output.encodeNullableSerializableElement(descriptor, 22, serializer[22] as KSerializer<Rating>, value.itemReviewRating)
        if (output.c(descriptor) || value.decodedItemId != null)
            output.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.decodedItemId)
        if (output.c(descriptor) || value.returnStatus != null)
            // Last element, and the only Int field.
            output.encodeNullableSerializableElement(descriptor, 24, IntSerializer, value.returnStatus)

        output.endStructure(descriptor)
    }


    /**
     * Returns one serializer per index in descriptor order, each wrapped with nullable because
     * every property may be null. The descriptor takes its element descriptors from this array, so
     * entry k must match the type written at index k in serialize. Entries 13, 19 and 22 wrap the
     * model's own child serializers; the rest are built-in primitives.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        OrderedProductModel.childSerializers.let {
            arrayOf(
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                DoubleSerializer.nullable,
                BooleanSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                DoubleSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                it[13].nullable,
                DoubleSerializer.nullable,
                StringSerializer.nullable,
                DoubleSerializer.nullable,
                StringSerializer.nullable,
                DoubleSerializer.nullable,
                it[19].nullable,
                BooleanSerializer.nullable,
                BooleanSerializer.nullable,
                it[22].nullable,
                StringSerializer.nullable,
                IntSerializer.nullable,
            )
        }

    /**
     * Reads elements in the order the decoder reports them, storing each in a local and setting
     * bit i of bitMask for index i. Keys absent from the input leave their local null and their
     * bit clear. Any index outside 0..24 other than -1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): OrderedProductModel {
        val input = decoder.beginStructure(descriptor)
        // Read only at indices 13, 19 and 22, whose results are cast back to their property types.
        val serializer = OrderedProductModel.childSerializers

        // Bit i marks element i as read, so 25 elements use bits 0 to 24. Example: input holding
        // only productName (index 2) and returnStatus (index 24) gives 4 + 16777216 = 16777220.
        var bitMask = 0
        // Every local starts null, so a field missing from the input reaches the constructor as
        // null.
        var orderItemId: String? = null
        var deliveryType: String? = null
        var productName: String? = null
        var productSku: String? = null
        var quantityOrdered: Double? = null
        var itemCanCancel: Boolean? = null
        var productUrl: String? = null
        var productImage: String? = null
        var productPrice: Double? = null
        var currency: String? = null
        var itemCurrentStatusColor: String? = null
        var itemCurrentStatusDate: String? = null
        var itemCurrentStatusLabel: String? = null
        var itemCurrentStatus: OrderStatus? = null
        var originalPrice: Double? = null
        var productTotalLabel: String? = null
        var productTotalValue: Double? = null
        var discountLabel: String? = null
        var discountPrice: Double? = null
        var hasCustomizable: List<Customizable>? = null
        var itemCanReturn: Boolean? = null
        var orderCanReview: Boolean? = null
        var itemReviewRating: Rating? = null
        var decodedItemId: String? = null
        var returnStatus: Int? = null


        while (true){

            // decodeElementIndex returns the next element's index, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            when (val index = input.decodeElementIndex(descriptor)){
                -1 -> {

                    // The only normal exit from the loop; endStructure runs after it.
                    break
                }

                0   ->{
                    // The current local is passed as the previous value. If a key appears twice,
                    // the branch runs again: the later value is stored and the bit is simply set
                    // again.
                    orderItemId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, orderItemId )
                    // Each branch ORs in 1 shl index; 0b0000_0001 is 1, so index 0 sets bit 0.
                    bitMask = bitMask or 0b0000_0001
                }

                1   ->{
                    deliveryType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, deliveryType )
                    bitMask = bitMask or 0b0000_0010
                }

                2   ->{
                    productName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, productName )
                    bitMask = bitMask or 0b0000_0100
                }

                3   ->{
                    productSku = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, productSku )
                    bitMask = bitMask or 0b0000_1000
                }

                4   ->{
                    quantityOrdered = input.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer, quantityOrdered)
                    bitMask = bitMask or 0b0001_0000
                }

                5   ->{
                    itemCanCancel = input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, itemCanCancel )
                    bitMask = bitMask or 0b0010_0000
                }

                6   ->{
                    productUrl = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, productUrl)
                    bitMask = bitMask or 0b0100_0000
                }

                7   ->{
                    productImage = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, productImage)
                    bitMask = bitMask or 0b1000_0000
                }

                8   ->{
                    productPrice = input.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer, productPrice)
                    // From here the literals pass eight bits: 0b1_0000_0000 is 256, that is 1 shl
                    // 8.
                    bitMask = bitMask or 0b0000_0001_0000_0000
                }

                9   ->{
                    currency = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, currency)
                    bitMask = bitMask or 0b0000_0010_0000_0000
                }

                10   ->{
                    itemCurrentStatusColor = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer, itemCurrentStatusColor)
                    bitMask = bitMask or 0b0000_0100_0000_0000
                }

                11   ->{
                    itemCurrentStatusDate = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, itemCurrentStatusDate)
                    bitMask = bitMask or 0b0000_1000_0000_0000
                }

                12   ->{
                    itemCurrentStatusLabel = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer, itemCurrentStatusLabel)
                    bitMask = bitMask or 0b0001_0000_0000_0000
                }

                13   ->{
                    // Decoded with the model's serializer at position 13 and cast to OrderStatus?;
                    // the cast holds only if that serializer produces OrderStatus values.
                    itemCurrentStatus = input.decodeNullableSerializableElement(descriptor, 13, serializer[13], itemCurrentStatus) as OrderStatus?
                    bitMask = bitMask or 0b0010_0000_0000_0000
                }

                14  ->{
                    originalPrice = input.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer, originalPrice)
                    bitMask = bitMask or 0b0100_0000_0000_0000
                }

                15  ->{
                    productTotalLabel = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer, productTotalLabel)
                    bitMask = bitMask or 0b1000_0000_0000_0000
                }

                16   ->{
                    productTotalValue = input.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer, productTotalValue)
                    bitMask = bitMask or 0b0000_0001_0000_0000_0000_0000
                }

                17   ->{
                    discountLabel = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer, discountLabel)
                    bitMask = bitMask or 0b0000_0010_0000_0000_0000_0000
                }
                18  ->{
                    discountPrice = input.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer, discountPrice)
                    bitMask = bitMask or 0b0000_0100_0000_0000_0000_0000
                }

                19  ->{

                    // Same pattern for index 19; the cast to List<Customizable>? cannot check the
                    // element type at run time.
                    hasCustomizable = input.decodeNullableSerializableElement(descriptor, 19, serializer[19], hasCustomizable) as List<Customizable>?
                    bitMask = bitMask or 0b0000_1000_0000_0000_0000_0000
                }
                20 ->{
                    itemCanReturn = input.decodeNullableSerializableElement(descriptor, 20, BooleanSerializer, itemCanReturn)
                    bitMask = bitMask or 0b0001_0000_0000_0000_0000_0000
                }


                21 ->{
                    orderCanReview = input.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer, orderCanReview)
                    bitMask = bitMask or 0b0010_0000_0000_0000_0000_0000
                }

                22 ->{

                    // Same pattern for the Rating at index 22.
                    itemReviewRating = input.decodeNullableSerializableElement(descriptor, 22, serializer[22], itemReviewRating) as Rating?
                    bitMask = bitMask or 0b0100_0000_0000_0000_0000_0000
                }

                23 ->{
                    decodedItemId = input.decodeNullableSerializableElement(descriptor, 23, StringSerializer, decodedItemId)
                    bitMask = bitMask or 0b1000_0000_0000_0000_0000_0000
                }

                24 ->{
                    returnStatus = input.decodeNullableSerializableElement(descriptor, 24, IntSerializer, returnStatus)
                    // Index 24 sets 1 shl 24 = 16777216, the highest bit in use. An Int holds 32
                    // bits, so a structure with more than 32 elements would not fit in this one
                    // mask.
                    bitMask = bitMask or 0b0000_0001_0000_0000_0000_0000_0000_0000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs only after the loop has seen -1, closing the structure before the object is built.
        input.endStructure(descriptor)
        // bitMask goes first, so the model receives which elements were present. itemCanCancel,
        // itemCanReturn and orderCanReview map onto isItemCanCancel, isItemCanReturn and
        // isOrderCanReview.
        return OrderedProductModel(
            bitMask = bitMask,
            orderItemId = orderItemId,
            deliveryType = deliveryType,
            productName = productName,
            productSku = productSku,
            quantityOrdered = quantityOrdered,
            isItemCanCancel = itemCanCancel,
            productUrl = productUrl,
            productImage = productImage,
            productPrice = productPrice,
            currency = currency,
            itemCurrentStatusColor = itemCurrentStatusColor,
            itemCurrentStatusDate = itemCurrentStatusDate,
            itemCurrentStatusLabel = itemCurrentStatusLabel,
            itemCurrentStatus = itemCurrentStatus,
            originalPrice = originalPrice,
            productTotalLabel = productTotalLabel,
            productTotalValue = productTotalValue,
            discountLabel = discountLabel,
            discountPrice = discountPrice,
            hasCustomizable = hasCustomizable,
            isItemCanReturn = itemCanReturn,
            isOrderCanReview = orderCanReview,
            itemReviewRating = itemReviewRating,
            decodedItemId = decodedItemId,
            returnStatus = returnStatus
        )
    }

}
