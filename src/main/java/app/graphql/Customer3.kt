/*
 * Carries one customer's profile: names, contact data, gender, birth date, membership and points
 * fields, notification flags, a list of reward-point entries and structured mobile number data.
 * Equality, hash and text form each walk all sixteen fields in the same declared order. A field
 * added to the constructor has to be added to all three methods, or those methods will ignore it.
 */
package app.graphql

class Customer3(
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val mobileNumber: String?,
    val gender: Int?,
    val dateOfBirth: String?,
    val isCaldezaMember: Boolean?,
    val caldezaMemberId: String?,
    val caldezaPoint: String?,
    val caldezaQarPoint: String?,
    val orderNotify: Boolean?,
    val qarRewardPoints: List<QarRewardPoint2?>?,
    val announcementsNotify: Boolean?,
    val rewardsExpiryNotify: Boolean?,
    val feedbackResponseNotify: Boolean?,
    val mobileNumberData: MobileNumberData3?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer3) return false

        if (firstname != other.firstname) return false
        if (lastname != other.lastname) return false
        if (email != other.email) return false
        // mobileNumber is compared as a plain string, apart from mobileNumberData further down,
        // and both must match for two customers to be equal.
        if (mobileNumber != other.mobileNumber) return false
        if (gender != other.gender) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (isCaldezaMember != other.isCaldezaMember) return false
        if (caldezaMemberId != other.caldezaMemberId) return false
        if (caldezaPoint != other.caldezaPoint) return false
        if (caldezaQarPoint != other.caldezaQarPoint) return false
        if (orderNotify != other.orderNotify) return false
        // The lists use List equality: they need the same size and equal elements at the same
        // positions. A reordered list makes two customers unequal, and a null list never equals an
        // empty one.
        if (qarRewardPoints != other.qarRewardPoints) return false
        if (announcementsNotify != other.announcementsNotify) return false
        if (rewardsExpiryNotify != other.rewardsExpiryNotify) return false
        if (feedbackResponseNotify != other.feedbackResponseNotify) return false
        if (mobileNumberData != other.mobileNumberData) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from firstname and multiplies by 31 before adding each next field, with
        // nulls counted as 0, so moving a value from one field to another usually changes the
        // result.
        var result = firstname?.hashCode() ?: 0
        result = 31 * result + (lastname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (isCaldezaMember?.hashCode() ?: 0)
        result = 31 * result + (caldezaMemberId?.hashCode() ?: 0)
        result = 31 * result + (caldezaPoint?.hashCode() ?: 0)
        result = 31 * result + (caldezaQarPoint?.hashCode() ?: 0)
        result = 31 * result + (orderNotify?.hashCode() ?: 0)
        // An empty list hashes to 1 and a null list to 0, which matches the equals check above
        // that keeps the two apart.
        result = 31 * result + (qarRewardPoints?.hashCode() ?: 0)
        result = 31 * result + (announcementsNotify?.hashCode() ?: 0)
        result = 31 * result + (rewardsExpiryNotify?.hashCode() ?: 0)
        result = 31 * result + (feedbackResponseNotify?.hashCode() ?: 0)
        result = 31 * result + (mobileNumberData?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is labelled "Customer" and uses mostly snake_case keys, and nested values print
     * through their own toString.
     */
    override fun toString(): String {
        return "Customer(" +
                "firstname=$firstname, " +
                "lastname=$lastname, " +
                "email=$email, " +
                "mobile_number=$mobileNumber, " +
                "gender=$gender, " +
                "date_of_birth=$dateOfBirth, " +
                "is_caldeza_member=$isCaldezaMember, " +
                "caldeza_memberId=$caldezaMemberId, " +
                "caldeza_point=$caldezaPoint, " +
                "caldeza_qar_point=$caldezaQarPoint, " +
                "order_notify=$orderNotify, " +
                "qarRewardPoints=$qarRewardPoints, " +
                "announcements_notify=$announcementsNotify, " +
                "rewards_expiry_notify=$rewardsExpiryNotify, " +
                "feedback_response_notify=$feedbackResponseNotify, " +
                "mobile_number_data=$mobileNumberData)"
    }
}
