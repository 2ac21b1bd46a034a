/*
 * Mutation response data wrapping a nullable useRewardPoints result.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

data class UseRewardPointsData(
    val useRewardPoints: UseRewardPoints?
) : Mutation.Data
