/*
 * Zero-argument actions that do nothing for any index; the companion holds three shared instances,
 * with indices 0 to 2, for use where a Function0 returning Unit is required.
 */
package app.navigation3

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: kotlin.Int, val index: kotlin.Int) : Lambda<kotlin.Unit>(arity), kotlin.jvm.functions.Function0<kotlin.Unit> {
  override operator fun invoke(): kotlin.Unit {
    when (index) {
      0-> Unit
      1-> Unit
      else-> Unit
    }
  }

  companion object {
    @JvmField
    public val noOpPrimary: NoOpAction = NoOpAction(0, 0)

    @JvmField
    public val noOpSecondary: NoOpAction = NoOpAction(0, 1)

    @JvmField
    public val noOpTertiary: NoOpAction = NoOpAction(0, 2)
  }
}
