package network.error

import Tf.Y
import bg.b_2

/**
 * A response exception whose message carries the response status and the failure text.
 *
 * @param response The full response which was a failure.
 * @param failure The failure text.
 * @param cachedResponseText The text of the response.
 */
class HttpFailureException(
    response: b_2,
    failure: String?,
    cachedResponseText: String
) : Y(response, cachedResponseText) {

    /**
     * Built once when the exception is created. A null failure shows in the message as the text
     * "null".
     */
    override val message: String = "Status: ${response.g()}. Failure: $failure"
}
