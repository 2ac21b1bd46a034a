/*
 * Converts a cart notification between JSON and Notification3 through the cart_notification_text
 * string and the cart_notification flag. Neither method opens or closes an object, so the caller
 * must already be positioned inside one.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object CartNotificationAdapter2 : Adapter<Notification3> {
    /**
     * List positions set the branch numbers in fromJson: 0 is the text and 1 the flag.
     */
    private val notificationNames = listOf("cart_notification_text", "cart_notification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notification3 {
        var text: String? = null
        var show: Boolean? = null
        
        // Keys missing from the JSON leave their variable null, and a repeated key overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(notificationNames)) {
                0 -> { text = NullableStringAdapter.fromJson(reader, customScalarAdapters) }
                1 -> { show = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) }
                else -> break
            }
        }
        return Notification3(text, show)
    }

    /**
     * Both keys are written every time, with a JSON null for a null property, so the output shape
     * never varies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Notification3) {
        writer.name("cart_notification_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartNotificationText)
        writer.name("cart_notification")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cartNotification)
    }
}
