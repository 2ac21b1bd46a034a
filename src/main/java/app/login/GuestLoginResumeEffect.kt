/*
 * Starts the guest-flow data fetch when the observed lifecycle state is RESUMED, and does nothing
 * for any other state.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.cart.coroutines.GuestLoginFetchCoroutine
import androidx.compose.runtime.State
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.GuestLoginResumeEffect(guestLoginViewmodel : GuestLoginViewModel,lifecycleState : State<*>){//:: Fetch Data in onResumed Case for Guest Flow
    // The state value must be a Lifecycle.State, or this cast throws ClassCastException.
    when(lifecycleState.value as Lifecycle.State){
        Lifecycle.State.RESUMED->{
            guestLoginViewmodel.viewModelScope.launch { GuestLoginFetchCoroutine(this, guestLoginViewmodel) }
        }else ->{

        }
    }
}
