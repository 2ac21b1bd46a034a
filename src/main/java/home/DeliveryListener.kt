/*
 * Bridges a Firestore query listener into a coroutine channel. Each snapshot becomes a list of
 * ExpressDeliveryLiveModel with document ids filled in, sent as FlowSuccess, or as FlowError when
 * Firestore passes an error.
 */
package home

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.dralavel.shared.model.ExpressDeliveryLiveModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import logging.LoggerHolder

internal class DeliveryListener(
  private val viewModel: ProducerScope<FlowResult>
) : EventListener<QuerySnapshot> {
  /**
   * On error FlowError carries that error, so collectors see the failure.
   */
  override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
    // If value is null, models is null, so a null snapshot with no error is sent as
    // FlowSuccess(null).
    val models = value?.let {
      it.documents.mapNotNull {
        LoggerHolder.logger.debug(" getExpressDeliveryDetails  it " + it.reference.id)
        // Documents that toObject cannot map are dropped; the id comes from the document reference
        // rather than the stored fields.
        it.toObject(ExpressDeliveryLiveModel::class.java)?.copy(id = it.reference.id)
      }
    }

    // onEvent cannot suspend, so the suspending send runs in a coroutine launched on the producer
    // scope.
    viewModel.launch {
      viewModel.send(if (error != null) FlowError(error) else FlowSuccess(models))
    }
  }
}
