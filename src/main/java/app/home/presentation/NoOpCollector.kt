/*
 * Ignores the collector it is given, so an onStart using it emits nothing.
 */
package app.home.presentation

import kotlinx.coroutines.flow.FlowCollector

class NoOpCollector {
    suspend fun collect(collector: FlowCollector<*>) { }
}
