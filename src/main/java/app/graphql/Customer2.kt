/*
 * Holds a customer profile: names, email, mobile number and its data, gender as an Int and dates
 * as strings. It also holds wishlists, the isCaldezaMember flag with the caldeza id and point
 * strings, qarRewardPoints, four notification flags and addresses. All twenty fields take part in
 * equals and hashCode, in the same order, so any single difference makes two customers unequal.
 * Only wishlists is non-null; every other field and every list element may be null.
 */
package app.graphql

class Customer2(val customerId: String?, val firstname: String?, val lastname: String?, val email: String?, val mobileNumber: String?, val gender: Int?, val dateOfBirth: String?, val weddingAnniversaryDate: String?,
                val wishlists: List<Wishlist2?>,val isCaldezaMember: Boolean?,
                val caldezaMemberId: String?,
                val caldezaQarPoint: String?,
                val caldezaPoint: String?, val qarRewardPoints: List<QarRewardPoint?>?, val mobileNumberData: MobileNumberData2?, val orderNotify: Boolean?,
                val announcementsNotify: Boolean?,
                val rewardsExpiryNotify: Boolean?,
                val feedbackResponseNotify: Boolean?,
                val addresses: List<Address3?>?) {
    /**
     * Prints "Customer" rather than the class name, and uses snake_case labels. The split pieces
     * join into "caldeza_memberId=", and qarRewardPoints keeps its camelCase label.
     */
    override fun toString(): String =
        "Customer(id=$customerId, firstname=$firstname, lastname=$lastname, email=$email, mobile_number=$mobileNumber, gender=$gender, date_of_birth=$dateOfBirth, wedding_anniversary_date=$weddingAnniversaryDate, wishlists=$wishlists, " +
                "is_caldeza_member=$isCaldezaMember, caldeza_memberId" +
                "=$caldezaMemberId, caldeza_qar_point=$caldezaQarPoint, caldeza_point=$caldezaPoint, qarRewardPoints=$qarRewardPoints, mobile_number_data=$mobileNumberData, order_notify=$orderNotify, announcements_notify=$announcementsNotify, rewards_expiry_notify=$rewardsExpiryNotify, feedback_response_notify=$feedbackResponseNotify, addresses=$addresses)"

    /**
     * Checks identity first, then the type, then each field in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer2) return false

        if (customerId != other.customerId) return false
        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (email != other.email) return false
        if (mobileNumber != other.mobileNumber) return false
        if (gender != other.gender) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (weddingAnniversaryDate != other.weddingAnniversaryDate) return false
        // List equality depends on order as well as content, so the same wishlists in a different
        // order make two customers unequal.
        if (wishlists != other.wishlists) return false
        if (isCaldezaMember != other.isCaldezaMember) return false
        if (caldezaMemberId != other.caldezaMemberId) return false
        if (caldezaQarPoint != other.caldezaQarPoint) return false
        if (caldezaPoint != other.caldezaPoint) return false
        if (qarRewardPoints != other.qarRewardPoints) return false
        if (mobileNumberData != other.mobileNumberData) return false
        if (orderNotify != other.orderNotify) return false
        if (announcementsNotify != other.announcementsNotify) return false
        if (rewardsExpiryNotify != other.rewardsExpiryNotify) return false
        if (feedbackResponseNotify != other.feedbackResponseNotify) return false
        if (addresses != other.addresses) return false

        return true
    }

    /**
     * Folds every field with multiplier 31, and a null field adds 0. For example, if customerId
     * hashes to 5 and firstname is null, the first two steps give 31*5+0=155. Int overflow during
     * the fold wraps silently.
     */
    override fun hashCode(): Int {
        var result = customerId?.hashCode() ?: 0
        result = 31 * result + (firstname?.hashCode() ?: 0)
        result = 31 * result + (lastname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (weddingAnniversaryDate?.hashCode() ?: 0)
        // wishlists cannot be null, so it is hashed directly without the 0 fallback used for the
        // other fields.
        result = 31 * result + wishlists.hashCode()
        result = 31 * result + (isCaldezaMember?.hashCode() ?: 0)
        result = 31 * result + (caldezaMemberId?.hashCode() ?: 0)
        result = 31 * result + (caldezaQarPoint?.hashCode() ?: 0)
        result = 31 * result + (caldezaPoint?.hashCode() ?: 0)
        result = 31 * result + (qarRewardPoints?.hashCode() ?: 0)
        result = 31 * result + (mobileNumberData?.hashCode() ?: 0)
        result = 31 * result + (orderNotify?.hashCode() ?: 0)
        result = 31 * result + (announcementsNotify?.hashCode() ?: 0)
        result = 31 * result + (rewardsExpiryNotify?.hashCode() ?: 0)
        result = 31 * result + (feedbackResponseNotify?.hashCode() ?: 0)
        result = 31 * result + (addresses?.hashCode() ?: 0)
        return result
    }
}
