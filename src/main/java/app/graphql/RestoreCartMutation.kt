package app.graphql

import C2.r_2
import M5.j_2
import M5.t
import Q5.g_2
import app.graphql.adapters.RestoreActionResultAdapter

class RestoreCartMutation() : t {
  override fun id(): String = "39b8f0455aae64ab7fbad1f195d57c6981b0824b9b555f5d39500f58c15247ee"

  override fun name(): String = "RestoreCartForCustomer"

  override fun a() =
      r_2(RestoreActionResultAdapter, false)


  override fun b(): String = "mutation RestoreCartForCustomer { restoreAction(action: \"restore_cart\") { status message } }"

  /**
   * The action is fixed inside the document text, so no variables are written.
   */
  override fun c(writer: g_2, customScalarAdapters: j_2): Unit {
  }

  /**
   * Stateless, so every instance equals any other of this class, matching the class-based
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null || other::class.java != this::class.java) {
      return false
    }


    return true
  }

  override fun hashCode(): Int = this::class.hashCode()
}
