/*
 * Composable lambda that forwards two click callbacks and an enabled flag to one of two
 * composables. Kind 0 calls ComparisonsKt.f, and any other kind calls d_2.L.
 */
package app.myaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.d_2
import kotlin.comparisons.ComparisonsKt

class ActionPairContent(
    private val primaryAction: Function0<Unit>,
    private val secondaryAction: Function0<Unit>,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, changed: Int) {
      // The stored flags get bit 0 set, and the changed parameter is ignored.
      val flags = updateChangedFlags(changedFlags or 1)
      when (kind) {
         0 -> ComparisonsKt.f(primaryAction, secondaryAction, enabled, composer, flags)
         else -> d_2.L(primaryAction, secondaryAction, enabled, composer, flags)
      }
   }
}
