/*
 * Holds four nullable point amounts: balance, rewarded, redeemed and expired. toString uses
 * snake_case names.
 */
package app.graphql

data class QarPoint(
    val qarBalance: Double?,
    val qarRewarded: Double?,
    val qarRedeemed: Double?,
    val qarExpired: Double?
) {
    override fun toString(): String {
        return "Qar_point(qar_balance=$qarBalance, qar_rewarded=$qarRewarded, qar_redeemed=$qarRedeemed, qar_expired=$qarExpired)"
    }
}
