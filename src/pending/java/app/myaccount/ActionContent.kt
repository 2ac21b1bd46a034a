/*
 * Composable lambda that draws one of five two-button action rows, chosen by kind, and hands both
 * click callbacks straight to it. Kinds 0 to 3 pick specific rows, and any other value falls back
 * to ActionButtonRow.
 */
package app.myaccount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.ActionButtonRow
import app.confirm.ConfirmDialog
import app.delete.DeleteCancelButtons
import app.routing.DeliveryMethodMapper
import app.submit.CancelSubmitRow

class ActionContent(
    private val primaryAction: Function0<Unit>,
    private val secondaryAction: Function0<Unit>,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, changed: Int) {
      // Bit 0 is set on the stored flags before they are passed on, so the target treats the call
      // as forced; the incoming changed argument is never read.
      val flags = updateChangedFlags(changedFlags or 1)
      when (kind) {
         0 -> ConfirmDialog(primaryAction, secondaryAction, composer, flags)
         1 -> DeleteCancelButtons(primaryAction, secondaryAction, composer, flags)
         2 -> DeliveryMethodMapper.ActionRow(primaryAction, secondaryAction, composer, flags)
         3 -> CancelSubmitRow(primaryAction, secondaryAction, composer, flags)
         else -> ActionButtonRow(primaryAction, secondaryAction, composer, flags)
      }
   }
}
