/*
 * Holds shared read and write routines for the configurable_options and variants fields of
 * OnConfigurableProduct. They live in a companion object, so they are called on the class without
 * an instance. readConfigurableVariants fills the two lists from an already open object, and
 * writeConfigurableVariants emits them in the same order. Each element passes through
 * ConfigurableOptionAdapter or AttributesProductAdapter.
 */
package app.graphql.adapters

import app.graphql.ConfigurableOption
import app.graphql.OnConfigurableProduct
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.Variant
abstract class ConfigurableVariantsAdapter : Adapter<OnConfigurableProduct> {

    companion object{
    val RESPONSE_KEYS = listOf("configurable_options" ,"variants" )

    fun readConfigurableVariants(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnConfigurableProduct {
        var __configurableOptions: List<ConfigurableOption?>? = null
        var __variants: List<Variant?>? = null

        // The loop stops when selectName reports no listed key. A missing key leaves its list
        // null, which differs from an empty array, which yields an empty list.
        while (true) {
            when (reader.selectName(
                RESPONSE_KEYS
            )) {
                0 -> __configurableOptions = ObjectAdapter(ConfigurableOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> __variants = ObjectAdapter(AttributesProductAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnConfigurableProduct(
            configurableOptions = __configurableOptions,
            variants = __variants
        )
    }

    fun writeConfigurableVariants(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnConfigurableProduct) {
        writer.name("configurable_options")
        ObjectAdapter(ConfigurableOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.configurableOptions)
        writer.name("variants")
        // Variants are written through AttributesProductAdapter, the same adapter
        // readConfigurableVariants uses; changing only one side would make the written JSON differ
        // from what is read.
        ObjectAdapter(AttributesProductAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.variants)
    }

    }
}
