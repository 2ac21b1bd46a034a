/*
 * Top-level data of a query reply wrapping a nullable rewards object. equals and hashCode defer to
 * it, and null hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class RewardsData(
 val rewards: Rewards?,
) : Query.Data {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is RewardsData) return false
  if (this.rewards != other.rewards) return false
  return true
 }

 override fun hashCode(): Int =
  rewards?.hashCode() ?: 0

 override fun toString(): String = "Data(rewards=$rewards)"
}
