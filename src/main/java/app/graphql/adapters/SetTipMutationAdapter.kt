/*
 * Maps the setTip mutation result to SetTipData, holding one nullable SetTip. The nested status
 * and message object is handled by StatusMessageAdapter4 inside ObjectAdapter, which opens and
 * closes that object around the inner reads and writes.
 */
package app.graphql.adapters

import app.graphql.SetTip
import app.graphql.SetTipData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetTipMutationAdapter : Adapter<SetTipData> {
    val responseKeys = listOf("setTip")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetTipData) {
        writer.name("setTip")
        // nullable() lets a null setTip be written as JSON null instead of an empty object.
        ObjectAdapter(StatusMessageAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.setTip)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetTipData {
        var setTip: SetTip? = null

        // The loop exits once selectName returns anything but 0. An absent setTip leaves the
        // result null.
        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> setTip = ObjectAdapter(StatusMessageAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A null setTip inside SetTipData can mean that the key was absent or that it was
        // explicitly null; both are read the same way.
        return SetTipData(
            setTip = setTip
        )
    }
}
