package app.graphql

import app.network.request.Input

data class WrapsData(
    val wraps: Wraps?
) : Input {
    /**
     * Prints wraps under the label getWraps; a missing value prints as null.
     */
    override fun toString(): String = "Data(getWraps=$wraps)"
}
