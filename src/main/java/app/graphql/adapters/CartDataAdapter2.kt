package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.AddSimpleProductsToCartData
import app.graphql.CartWithCommon2
import com.apollographql.apollo3.api.json.MapJsonWriter as BufferJsonWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CartDataAdapter2 : ResponseAdapter<AddSimpleProductsToCartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AddSimpleProductsToCartData {
        var cart: CartWithCommon2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            cart = NullableAdapter(TypedRecordAdapter, true).fromJson(reader, customScalarAdapters)
        }
        // cart is required: without it read throws, unlike the nullable nested fields in the
        // sibling adapters.
        if (cart != null) {
            return AddSimpleProductsToCartData(cart)
        } else {
            throw missingField(reader, "cart")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: AddSimpleProductsToCartData) {
        writer.name("cart")
        val adapter = TypedRecordAdapter
        val cart = value.cart
        // TypedRecordAdapter writes only the fields, so both branches wrap them in beginObject and
        // endObject here.
        if (writer !is BufferJsonWriter) {
            // Build the object in a buffer first, then copy it into the target writer
            val bufferWriter = BufferJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, cart)
            bufferWriter.endObject()
            // The !! expects the buffer to hold a root after endObject. By this point the cart
            // name has already been written to writer.
            val root = bufferWriter.root()!!
            writer.writeAny(root)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
        }
    }
}
