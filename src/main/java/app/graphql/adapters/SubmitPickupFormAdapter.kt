package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SubmitPickupFormData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf

object SubmitPickupFormAdapter : ResponseAdapter<SubmitPickupFormData> {
    val RESPONSE_NAMES = listOf("submitPickupForm")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SubmitPickupFormData {
        var submitPickupForm: Boolean? = null
        // If submitPickupForm never appears, the result holds null. Null therefore means the value
        // was not reported, which is distinct from false.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            submitPickupForm = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        }
        return SubmitPickupFormData(submitPickupForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SubmitPickupFormData) {
        writer.name("submitPickupForm")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.submitPickupForm)
    }
}
