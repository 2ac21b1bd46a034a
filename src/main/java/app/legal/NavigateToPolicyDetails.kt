/*
 * Event telling the screen to open the details of one policy, compared and hashed by the policy
 * string alone.
 */
package app.legal

data class NavigateToPolicyDetails(val policy: String) : LegalPoliciesEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigateToPolicyDetails) {
            return false
        }
        val otherDetails: NavigateToPolicyDetails = other
        if (this.policy != otherDetails.policy) {
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        val hash: Int = this.policy.hashCode()
        return hash
    }
    override fun toString(): String {
        // The prefix starts lowercase, so policy "terms" prints
        // navigateToPolicyDetails(policy=terms).
        val text: String = StringBuilder().append("navigateToPolicyDetails(").append("policy=").append(this.policy).append(')').toString()
        return text
    }
}
