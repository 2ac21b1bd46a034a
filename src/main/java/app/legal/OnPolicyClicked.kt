/*
 * Intent carrying the policy a user clicked; LegalPoliciesLambda of kind 0 builds one from its
 * string argument and passes it to the view model's onIntent.
 */
package app.legal

data class OnPolicyClicked(val policy: String) : LegalPoliciesIntent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnPolicyClicked) {
            return false
        }
        val otherClick: OnPolicyClicked = other
        if (this.policy != otherClick.policy) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        val hash: Int = this.policy.hashCode()
        return hash
    }
    override fun toString(): String {
        // The prefix is lowercase, so policy "privacy" prints onPolicyClicked(policy=privacy).
        val text: String = StringBuilder().append("onPolicyClicked(").append("policy=").append(this.policy).append(')').toString()
        return text
    }
}
