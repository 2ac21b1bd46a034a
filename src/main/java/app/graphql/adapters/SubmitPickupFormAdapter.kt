package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SubmitPickupFormData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import kotlin.collections.listOf
object SubmitPickupFormAdapter : ResponseAdapter<SubmitPickupFormData> {
    val RESPONSE_NAMES = listOf("submitPickupForm")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SubmitPickupFormData {
        var submitPickupForm: Boolean? = null
        // If submitPickupForm never appears, the result holds null. Null therefore means the value
        // was not reported, which is distinct from false.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            submitPickupForm = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return SubmitPickupFormData(submitPickupForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SubmitPickupFormData) {
        writer.name("submitPickupForm")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.submitPickupForm!!)
    }
}
