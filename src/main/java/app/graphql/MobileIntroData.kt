package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * This Data class implements Query.Data, not Mutation.Data like the others here.
 */
data class MobileIntroData(
    val mobileIntro: MobileIntro?
) : Query.Data {
    override fun toString(): String = "Data(getMobileIntro=$mobileIntro)"
}
