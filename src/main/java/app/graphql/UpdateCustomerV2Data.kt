/*
 * Wraps the nullable updateCustomerV2 payload of a mutation response. Equality and hash use only
 * that field, so a null payload hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

public class UpdateCustomerV2Data(
  public val updateCustomerV2: UpdateCustomerV2Data2?,
) : Mutation.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateCustomerV2Data) return false
    if (updateCustomerV2 != other.updateCustomerV2) return false
    return true
  }

  public override fun hashCode(): Int = updateCustomerV2.hashCode()

  public override fun toString(): String = "Data(updateCustomerV2=$updateCustomerV2)"
}
