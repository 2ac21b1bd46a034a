/*
 * Maps the response object with the key socialLoginRegistration to SocialLoginData, passing the
 * nested object to CustomerTokenAdapter2. The reader and writer must already be inside the
 * enclosing object; fromJson leaves the value null when the key is missing or null, and toJson
 * always writes the key.
 */
package app.graphql.adapters

import app.graphql.SocialLoginData
import app.graphql.SocialLoginRegistration
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SocialLoginRegistrationAdapter : Adapter<SocialLoginData> {
    @JvmField
    val RESPONSE_NAMES = listOf("socialLoginRegistration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialLoginData {
        var data: SocialLoginRegistration? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data =
                    ObjectAdapter(CustomerTokenAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SocialLoginData(data)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SocialLoginData
    ) {
        writer.name("socialLoginRegistration")
        // Uses the same ObjectAdapter and nullable() chain as fromJson, so a null
        // socialLoginRegistration is written as JSON null.
        ObjectAdapter(CustomerTokenAdapter2, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.socialLoginRegistration
        )
    }
}
