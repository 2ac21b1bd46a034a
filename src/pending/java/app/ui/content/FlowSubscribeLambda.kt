/*
 * Suspend task like FlowCollectLambda, but it reads sharedFlow and builds its InteractionCollector
 * with 2 instead of 0. The scope is unused, and invoke lasts as long as collect does.
 */
package app.ui.content

import interaction.InteractionSourceImpl
import scopes.TaskScope
import snapshots.InteractionStateList

/**
 * Collects the shared interaction flow of [interactionSource] into [interactions].
 */
class FlowSubscribeLambda(
    val interactionSource: InteractionSourceImpl,
    val interactions: InteractionStateList,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        interactionSource.sharedFlow.collect(InteractionCollector(interactions, 2))
    }
}
