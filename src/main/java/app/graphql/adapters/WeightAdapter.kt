/*
 * Provides readWeight, a shared helper that builds an OnPhysicalProduct from the weight key of a
 * JSON object the caller has already opened. The abstract class itself declares no adapter
 * methods.
 */
package app.graphql.adapters

import app.graphql.OnPhysicalProduct
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
abstract class WeightAdapter : Adapter<OnPhysicalProduct> {
    companion object {
        private val fieldNames = listOf("weight")

        /**
         * This reads through NullableDoubleAdapter, so a missing or null weight gives
         * OnPhysicalProduct(null).
         */
        fun readWeight(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPhysicalProduct {
            var weight: Double? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnPhysicalProduct(weight)
        }
    }
}
