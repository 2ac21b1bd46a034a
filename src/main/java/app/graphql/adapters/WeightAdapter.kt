package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.OnPhysicalProduct
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
/**
 * Reading goes through readWeight in the companion, which callers invoke without an instance.
 */
abstract class WeightAdapter : ResponseAdapter<OnPhysicalProduct> {
    companion object {
        private val fieldNames = toSingletonList("weight")

        fun readWeight(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnPhysicalProduct {
            var weight: Double? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // Any index other than 0 ends the loop.
                    0 -> weight = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // weight stays null when the key is absent.
            return OnPhysicalProduct(weight)
        }
    }
}
