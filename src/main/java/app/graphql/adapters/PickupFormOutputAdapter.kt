package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.PickupFormData
import app.graphql.PickupFormOutput
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Puts the list found under the PickupFormOutput key into PickupFormData.
 */
object PickupFormOutputAdapter : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("PickupFormOutput")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var pickupFormOutput: List<PickupFormOutput?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each of its elements may be null. Each element is parsed by
                // PickupFormInputAdapter. write builds the same chain, so change both together.
                0 -> pickupFormOutput = Adapters.nullable(Adapters.list(
                    Adapters.nullable(CompositeAdapter(PickupFormInputAdapter, false))
                ))
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // When the key is absent, the list is null, not empty.
        return PickupFormData(
            pickupFormOutput = pickupFormOutput
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as PickupFormData
        writer.name("PickupFormOutput")
        Adapters.nullable(Adapters.list(
            Adapters.nullable(CompositeAdapter(PickupFormInputAdapter, false))
        ))
            .write(writer, customScalarAdapters, value.pickupFormOutput)
    }

}
