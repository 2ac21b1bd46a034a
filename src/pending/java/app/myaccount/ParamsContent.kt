/*
 * Composable lambda that captures a modifier, two colours packed as Long, a variant number and
 * textStyle, then replays them into LoyaltyProgressBar. It also passes the stored changed flags
 * with bit 0 set and the default flags unchanged.
 */
package app.myaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.loyalty.LoyaltyProgressBar
import x0.W_2

class ParamsContent(
    private val modifier: Modifier,
    private val containerColor: Long,
    private val contentColor: Long,
    private val variant: Int,
    private val textStyle: W_2,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, changed: Int) {
      val flags = updateChangedFlags(changedFlags or 1)
      LoyaltyProgressBar(modifier, containerColor, contentColor, variant, textStyle, composer, flags, defaultFlags)
   }
}
