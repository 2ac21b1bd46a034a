/*
 * Converts a CurrentStatus3 to and from a JSON object with three nullable strings, label, date and
 * color, and a nullable bullet flag. toJson writes all four keys, while fromJson fills whichever
 * keys appear and leaves the rest null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CurrentStatus3
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object LabelInfoAdapter : Adapter<CurrentStatus3> {
    val FIELD_NAMES = listOf("label", "date", "color", "bullet")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentStatus3) {
        val data = value
        writer.name("label")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.label)

        writer.name("date")
        // date is carried as a plain string, and no parsing or format check happens here.
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.date)

        writer.name("color")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.color)

        writer.name("bullet")
        NullableBooleanAdapter.toJson(writer,customScalarAdapters,data.bullet)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStatus3 {
        var label: String? = null
        var date: String? = null
        var color: String? = null
        var bullet: Boolean? = null

        while (true) {
            // FIELD_IDENTIFIER0 to FIELD_IDENTIFIER3 are the positions of label, date, color and
            // bullet in FIELD_NAMES, and they must move with that list.
            var FIELD_IDENTIFIER0=0
            var FIELD_IDENTIFIER1=1
            var FIELD_IDENTIFIER2=2
            var FIELD_IDENTIFIER3=3

            when (reader.selectName(FIELD_NAMES)) {
                FIELD_IDENTIFIER0 -> { // label
                    label = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }

                FIELD_IDENTIFIER1 -> { // date
                    date = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }

                FIELD_IDENTIFIER2 -> { // color
                    color = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }

                FIELD_IDENTIFIER3 -> { // bullet
                    bullet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // The constructor receives label, bullet, date and color, an order that
                    // differs from FIELD_NAMES. Because the arguments are positional, they must
                    // match CurrentStatus3's parameters. Swapping date and color would still
                    // compile, since both are String?, but it would exchange the two fields.
                    return CurrentStatus3(
                        label,
                        bullet,
                        date,
                        color)
                }
            }
        }
    }
}
