/*
 * Binds a callback to one AllReasonModel as a no-argument function; each invoke passes the same
 * stored model, whatever index was given.
 */
package app.ui6

import order.model.AllReasonModel

internal class SelectionOptionClickLambda(
    private val callback: ((AllReasonModel) -> Unit),
    private val selectionOption: AllReasonModel,
    private val index: Int
): Function0<Unit> {

    override fun invoke() {
      when(index){
          0 -> callback(selectionOption)
          else -> callback(selectionOption)
      }
    }
}
