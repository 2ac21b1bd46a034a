package session

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the creation extras of the activity's retained component (Hilt's saved-state holder), so
 * the component is built over the same creation data as the activity's view models.
 */
class PaymentSessionDelegate {
    var target: CreationExtras? = null
}
