/*
 * Adds one to the holder's count only when it is zero or negative.
 */
package app.ui.compose4

import Rg.K_2

suspend fun K_2.IncrementCounterSuspend(progressHolder: ProgressHolder) {
    if (progressHolder.count <= 0) {
        progressHolder.count = progressHolder.count + 1
    }
}
