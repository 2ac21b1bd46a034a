package app.graphql.adapters

import app.graphql.AmRmaSettings
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Return settings in which every field is optional. An empty object therefore yields an
 * AmRmaSettings with all values null.
 */
object ReturnSettingsAdapter : ResponseAdapter<AmRmaSettings> {

    /**
     * Eleven names. The position of each is its branch number in fromJson; for example, allReasons
     * is 8 and allResolutions is 10.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isEnabled", "isChatEnabled", "isReturnPolicyEnabled", "isShowAdministratorContact", "administratorPhoneNumber", "administratorEmail", "policyUrl", "urlPrefix", "allReasons", "allConditions", "allResolutions")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AmRmaSettings {
        // The four flags are nullable, so null stays distinct from false.
        var isEnabled: Boolean? = null
        var isChatEnabled: Boolean? = null
        var isReturnPolicyEnabled: Boolean? = null
        var isShowAdministratorContact: Boolean? = null
        var administratorPhoneNumber: String? = null
        var administratorEmail: String? = null
        var policyUrl: String? = null
        var urlPrefix: String? = null
        var allReasons: List<PaymentReason?>? = null
        var allConditions: List<Condition?>? = null
        var allResolutions: List<Resolution?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isEnabled = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isChatEnabled = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReturnPolicyEnabled = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isShowAdministratorContact = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> administratorPhoneNumber = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> administratorEmail = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> policyUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> urlPrefix = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Nullability applies at two levels: the list itself and each entry. For example,
                // null, [] and [null] come back as three different values.
                8 -> allReasons = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                        PaymentReasonAdapter, false
                )
                                                                                                 ))
                                                  ).fromJson(reader, customScalarAdapters)
                // Same list shape as allReasons, with entries read by ConditionAdapter.
                9 -> allConditions = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                        ConditionAdapter, false
                )
                                                                                                 ))
                                                     ).fromJson(reader, customScalarAdapters)
                10 -> allResolutions = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                        ResolutionAdapter, false
                )
                                                                                                      ))
                                                       ).fromJson(reader, customScalarAdapters)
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

    /**
     * Output order matches RESPONSE_NAMES. A null list is kept null and is not turned into an
     * empty list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: AmRmaSettings) {
        writer.name("isEnabled")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
        writer.name("isChatEnabled")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isChatEnabled)
        writer.name("isReturnPolicyEnabled")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReturnPolicyEnabled)
        writer.name("isShowAdministratorContact")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowAdministratorContact)
        writer.name("administratorPhoneNumber")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.administratorPhoneNumber)
        writer.name("administratorEmail")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.administratorEmail)
        writer.name("policyUrl")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.policyUrl)
        writer.name("urlPrefix")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.urlPrefix)
        writer.name("allReasons")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                PaymentReasonAdapter, false
        )
        ))).toJson(writer, customScalarAdapters, value.allReasons)
        writer.name("allConditions")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                ConditionAdapter, false
        )
        ))).toJson(writer, customScalarAdapters, value.allConditions)
        writer.name("allResolutions")
        Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(
                ResolutionAdapter, false
        )
        ))).toJson(writer, customScalarAdapters, value.allResolutions)
    }
}
