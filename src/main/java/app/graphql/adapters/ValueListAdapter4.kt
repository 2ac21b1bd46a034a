/*
 * Converts the value array of a customizable drop-down option to OnCustomizableDropDownOption and
 * back. Each entry is passed to ProductOptionAdapter inside an ObjectAdapter with the flag false.
 * toJson is declared before fromJson, but both use the same nullable().list().nullable() chain, so
 * an edit to one must be matched in the other.
 */
package app.graphql.adapters

import app.graphql.ProductOptionValue
import app.graphql.OnCustomizableDropDownOption
import app.graphql.ProductOption3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * The Adapter members stay abstract here. The working code lives in the companion and is
 * called through it.
 */
abstract class ValueListAdapter4 : Adapter<OnCustomizableDropDownOption> {
    companion object {
        val RESPONSE_NAMES = listOf("value")

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableDropDownOption) {
            writer.name("value")
            ObjectAdapter(ProductOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
        }

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableDropDownOption {
            var value: List<ProductOptionValue?>? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // The outer nullable lets value be JSON null, and the inner one lets single
                // entries be null. For example, [null, {...}] gives a two-element list that starts
                // with null.
                value = ObjectAdapter(ProductOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableDropDownOption(value = value)
        }
    }
}
