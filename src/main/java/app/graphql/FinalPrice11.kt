/*
 * Holds a price amount with its currency, both nullable, and compares instances by both fields.
 */
package app.graphql

import app.domain.enums.Currency

/**
 * Contains the monetary value and currency.
 */
class FinalPrice11(
  val currency: Currency?,
  val value: Double?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is FinalPrice11) {
      return false;
    }
    if (value != other.value) {
      return false;
    }
    if (currency !== other.currency) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // Each null field adds 0. With both fields null the result is 31 * (31 * 0 + 0) + 0 = 0.
    var __result = 0;
    __result = 31 * __result + (value?.hashCode() ?: 0);
    __result = 31 * __result + (currency?.hashCode() ?: 0);
    return __result;
  }

  override fun toString(): String = """Final_price(value=$value, currency=$currency)"""
}
