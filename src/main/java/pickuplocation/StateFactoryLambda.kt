/*
 * Zero-argument factory picked by variant: 0 and 1 return Unit, and any other value returns a new
 * CameraPositionState.
 */
package pickuplocation

import com.google.maps.android.compose.CameraPositionState

internal class StateFactoryLambda(val variant: Int) : () -> Any {

    override fun invoke(): Any {
        return when (variant) {
            0 -> {}
            1 -> {}
            else -> CameraPositionState()
        }
    }

    /**
     * Shared instances for the two Unit variants.
     */
    companion object {

        val UNIT_FIRST = StateFactoryLambda(0)

        val UNIT_SECOND = StateFactoryLambda(1)
    }

}
