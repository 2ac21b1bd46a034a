package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.delivery2.toSingletonList
import app.graphql.Review
import app.graphql.Reviews
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps Reviews to an object whose "items" key holds a list of review objects read by
 * ReviewAdapter2.
 */
object ItemsAdapter : ResponseAdapter<Reviews> {
    private val FIELD_NAMES = toSingletonList("items")

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Reviews) {
        writer.name("items")
        // The list itself is not wrapped in Adapters.nullable, but each entry is. Null entries
        // therefore keep their positions.
        Adapters.list(Adapters.nullable(NullableAdapter(ReviewAdapter2, false))).write(writer, customScalarAdapters, value.items)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Reviews {
        var items: List<Review?>? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> items = Adapters.list(Adapters.nullable(NullableAdapter(ReviewAdapter2, false))).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Reviews(
                items = items ?: b_2.z(reader, "items")
        )
    }
}
