package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.ChangeCustomerPassword
import app.graphql.ChangeCustomerPasswordData
import com.apollographql.apollo3.api.nullable

object ChangeCustomerPasswordAdapter : a_2<ChangeCustomerPasswordData> {
    val RESPONSE_NAMES = listOf("changeCustomerPassword")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): ChangeCustomerPasswordData {
        var changeCustomerPassword: ChangeCustomerPassword? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // changeCustomerPassword stays null when the field never matches. u builds the
                // same wrapped EmailAdapter, so both directions must change together.
                0 -> changeCustomerPassword = r_2(EmailAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChangeCustomerPasswordData(
            changeCustomerPassword = changeCustomerPassword
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: ChangeCustomerPasswordData) {
        writer.name("changeCustomerPassword")
        r_2(EmailAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.changeCustomerPassword)
    }
}
