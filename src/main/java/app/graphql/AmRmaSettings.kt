/*
 * Carries the return settings that OrderReturnDetailsQuery selects: feature flags, administrator
 * contact details, policy and URL strings, and the lists of reasons, conditions and resolutions.
 * Every field is nullable, so a missing key or a null in the response leaves that field null.
 */
package app.graphql

data class AmRmaSettings(
    val isEnabled: Boolean?,
    val isChatEnabled: Boolean?,
    val isReturnPolicyEnabled: Boolean?,
    val isShowAdministratorContact: Boolean?,
    val administratorPhoneNumber: String?,
    val administratorEmail: String?,
    val policyUrl: String?,
    val urlPrefix: String?,
    val allReasons: List<AllReason?>?,
    val allConditions: List<AllCondition?>?,
    val allResolutions: List<AllResolution?>?,
) {
    /**
     * Prints under the GraphQL field name rather than the class name, which is worth knowing when
     * reading logs.
     */
    override fun toString(): String {
        return "GetAmRmaSettings(isEnabled=$isEnabled, isChatEnabled=$isChatEnabled" +
            ", isReturnPolicyEnabled=$isReturnPolicyEnabled, isShowAdministratorContact=$isShowAdministratorContact" +
            ", administratorPhoneNumber=$administratorPhoneNumber, administratorEmail=$administratorEmail" +
            ", policyUrl=$policyUrl, urlPrefix=$urlPrefix, allReasons=$allReasons" +
            ", allConditions=$allConditions, allResolutions=$allResolutions)"
    }
}
