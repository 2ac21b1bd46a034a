package app.graphql.adapters

import adapter.ObjectAdapter
import android.support.v4.media.session.b_2
import app.graphql.CustomerCart
import app.graphql.CustomerCartData2
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.bumptech.glide.d_2
import json.BufferJsonWriter
import json.JsonReader
import json.JsonWriter

object CustomerCartAdapter : ResponseAdapter<CustomerCartData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CustomerCartData2 {
        var customerCart: CustomerCart? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> customerCart = ObjectAdapter(CartTypenameAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent customerCart goes to b_2.z with the field name rather than staying null.
        return CustomerCartData2(
            customerCart = customerCart ?: b_2.z(reader, "customerCart"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerCartData2) {
        writer.name("customerCart")
        val adapter: ResponseAdapter<CustomerCart> = CartTypenameAdapter
        // The cart object is buffered into a map first unless the writer already buffers.
        if (writer !is BufferJsonWriter) {
            val bufferWriter = BufferJsonWriter()
            // The adapter writes only fields, so both branches open and close the object around
            // it.
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, value.customerCart)
            bufferWriter.endObject()
            // The `!!` throws if the buffer produced no root; beginObject/endObject above are
            // expected to leave one.
            val root = bufferWriter.root()!!
            // The buffered root is passed to d_2.C0 together with the outer writer.
            d_2.C0(writer, root)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, value.customerCart)
            writer.endObject()
        }
    }

    val responseNames = listOf("customerCart")
}
