/*
 * Converts the submitPickupForm boolean result between JSON and SubmitPickupFormData.
 */
package app.graphql.adapters

import app.graphql.SubmitPickupFormData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
object SubmitPickupFormAdapter : Adapter<SubmitPickupFormData> {
    val RESPONSE_NAMES = listOf("submitPickupForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPickupFormData {
        var submitPickupForm: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // BooleanAdapter expects a boolean token. If the key is absent, the loop never runs
            // and the result holds null.
            submitPickupForm = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return SubmitPickupFormData(submitPickupForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPickupFormData) {
        writer.name("submitPickupForm")
        // toJson needs a non-null result, so data built from a reply without the key cannot be
        // written back.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.submitPickupForm!!)
    }
}
