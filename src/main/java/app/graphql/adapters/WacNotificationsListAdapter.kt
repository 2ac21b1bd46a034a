/*
 * Converts the data object that holds wacNotificationsList and delegates that nested page object
 * to ItemsPageAdapter, wrapped in an unbuffered ObjectAdapter. nullable lets the field be JSON
 * null, and the field is also left null when the key never appears, so this level does not call
 * missingField.
 */
package app.graphql.adapters

import app.graphql.WacNotificationsData
import app.graphql.WacNotificationsList
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object WacNotificationsListAdapter: Adapter<WacNotificationsData> {

    private val RESPONSE_NAMES = listOf("wacNotificationsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WacNotificationsData {
      var wacNotificationsList: WacNotificationsList? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        wacNotificationsList = ObjectAdapter(ItemsPageAdapter, false).nullable().fromJson(reader,
            customScalarAdapters)
      }
      return WacNotificationsData(
        wacNotificationsList = wacNotificationsList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WacNotificationsData) {
      writer.name("wacNotificationsList")
      // The property is written even when null, which gives wacNotificationsList: null in the
      // output.
      ObjectAdapter(ItemsPageAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.wacNotificationsList)
    }
  }
