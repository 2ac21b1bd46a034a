/*
 * Converts a shipping option JSON object with nine string-valued keys into HasCustomized2 and
 * back. fromJson fills a nullable local for each key selectName reports and skips unlisted keys.
 * toJson writes all nine keys in the same order. The snake-case keys map to camelCase properties:
 * option_id to optionId, fitting_text to fittingText and viewMore_link to viewMoreLink.
 */
package app.graphql.adapters

import app.graphql.HasCustomized2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ShippingOptionAdapter : Adapter<HasCustomized2> {
    /**
     * Positions 0 to 8 are the branch numbers in fromJson. The key viewMore_link keeps its mixed
     * case, so a key spelled viewmore_link would not match and would be skipped.
     */
    val RESPONSE_NAMES =
        listOf("option_id", "type", "price", "currency", "title", "description", "fitting_text", "logo", "viewMore_link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HasCustomized2 {
        var option_id: String? = null
        var type: String? = null
        var price: String? = null
        var currency: String? = null
        var title: String? = null
        var description: String? = null
        var fitting_text: String? = null
        var logo: String? = null
        var viewMore_link: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty JSON object yields a HasCustomized2 whose nine fields are all null,
                // since none of them is required.
                0 -> option_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // price and currency are held as strings, so this adapter does no numeric
                // conversion or currency handling.
                2 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> fitting_text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> viewMore_link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return HasCustomized2(
                    optionId = option_id,
                    type = type,
                    price = price,
                    currency = currency,
                    title = title,
                    description = description,
                    fittingText = fitting_text,
                    logo = logo,
                    viewMoreLink = viewMore_link
                )
            }
        }
    }

    /**
     * Every key is written even when its value is null, so an option read with only option_id set
     * is written back with eight explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HasCustomized2) {
        writer.name("option_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("price")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("fitting_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fittingText)
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
        writer.name("viewMore_link")
        // viewMore_link is the last key written, mirroring its index 8 in RESPONSE_NAMES.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewMoreLink)
    }
}
