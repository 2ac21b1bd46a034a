/*
 * Suspend task that feeds interactions from interactionFlow() into interactions through an
 * InteractionCollector built with 0. The scope argument is not read, and invoke returns when
 * collect does.
 */
package app.ui.content

import interaction.InteractionSource
import scopes.TaskScope
import snapshots.InteractionStateList

/**
 * Collects the interaction flow of [interactionSource] into [interactions].
 */
class FlowCollectLambda(
    val interactionSource: InteractionSource,
    val interactions: InteractionStateList,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        interactionSource.interactionFlow().collect(InteractionCollector(interactions, 0))
    }
}
