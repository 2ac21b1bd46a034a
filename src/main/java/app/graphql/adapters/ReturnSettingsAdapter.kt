/*
 * Converts return settings between JSON and AmRmaSettings, which holds four flags, four strings
 * and three lists of reasons, conditions and resolutions. fromJson reads each known name into a
 * local and builds the settings once the names run out, while toJson writes all eleven names back
 * in the same order. PaymentReasonAdapter, ConditionAdapter and ResolutionAdapter handle the list
 * entries, each wrapped so that the list and its entries may be null. No field here reaches
 * missingField.
 */
package app.graphql.adapters

import app.graphql.AmRmaSettings
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.AllCondition
import app.graphql.AllReason
import app.graphql.AllResolution
object ReturnSettingsAdapter : Adapter<AmRmaSettings> {

    /**
     * Each name's position is its branch in fromJson, from 0 for isEnabled to 10 for
     * allResolutions. Adding a name means adding a matching branch with the next number.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isEnabled", "isChatEnabled", "isReturnPolicyEnabled", "isShowAdministratorContact", "administratorPhoneNumber", "administratorEmail", "policyUrl", "urlPrefix", "allReasons", "allConditions", "allResolutions")

    /**
     * Every field starts null and stays null unless its name is read. An object with only
     * isEnabled: true therefore gives isEnabled = true and the other ten fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmRmaSettings {
        var isEnabled: Boolean? = null
        var isChatEnabled: Boolean? = null
        var isReturnPolicyEnabled: Boolean? = null
        var isShowAdministratorContact: Boolean? = null
        var administratorPhoneNumber: String? = null
        var administratorEmail: String? = null
        var policyUrl: String? = null
        var urlPrefix: String? = null
        var allReasons: List<AllReason?>? = null
        var allConditions: List<AllCondition?>? = null
        var allResolutions: List<AllResolution?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The flags are nullable, so a missing flag is null rather than false, and null
                // stays distinct from false.
                0 -> isEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isChatEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReturnPolicyEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isShowAdministratorContact = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> administratorPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> administratorEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> policyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> urlPrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter chain is read from the outside in. The last nullable lets allReasons
                // itself be JSON null, list reads the array, and the inner nullable lets each
                // entry be null. For example, null gives a null list, [] gives an empty list, and
                // [null, {...}] gives a two-element list whose first entry is null.
                8 -> allReasons = ObjectAdapter(PaymentReasonAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> allConditions = ObjectAdapter(ConditionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> allResolutions = ObjectAdapter(ResolutionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AmRmaSettings(
                isEnabled = isEnabled,
                isChatEnabled = isChatEnabled,
                isReturnPolicyEnabled = isReturnPolicyEnabled,
                isShowAdministratorContact = isShowAdministratorContact,
                administratorPhoneNumber = administratorPhoneNumber,
                administratorEmail = administratorEmail,
                policyUrl = policyUrl,
                urlPrefix = urlPrefix,
                allReasons = allReasons,
                allConditions = allConditions,
                allResolutions = allResolutions
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmRmaSettings) {
        writer.name("isEnabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("isChatEnabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isChatEnabled)
        writer.name("isReturnPolicyEnabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnPolicyEnabled)
        writer.name("isShowAdministratorContact")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowAdministratorContact)
        writer.name("administratorPhoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.administratorPhoneNumber)
        writer.name("administratorEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.administratorEmail)
        writer.name("policyUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.policyUrl)
        writer.name("urlPrefix")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlPrefix)
        writer.name("allReasons")
        // Writing uses the same wrapper chain, so a null list becomes JSON null and null entries
        // become null array elements.
        ObjectAdapter(PaymentReasonAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allReasons)
        writer.name("allConditions")
        ObjectAdapter(ConditionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allConditions)
        writer.name("allResolutions")
        ObjectAdapter(ResolutionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.allResolutions)
    }
}
