/*
 * Keeps process-wide state in a singleton, where configure stores the credentials and starts a new
 * empty transformedEvents list, and that call must come before anything reads the list.
 */
package app.view

import H6.M_2
import W6.F_2
import c6.h_2

internal object CloudBridgeConfig {
    internal var credentials: CloudBridgeCredentials? = null

    /**
     * Reading this before the first configure throws UninitializedPropertyAccessException, and
     * only this object can reassign it.
     */
    lateinit var transformedEvents: MutableList<Any>
        private set

    /**
     * configure does not reset this counter, so it carries over across reconfigurations.
     */
    var transformCount = 0

    /**
     * These are HTTP status code sets, with success covering 200 and 202 and retry covering 503,
     * 504 and 429.
     */
    val successStatusCodes = hashSetOf(200, 202)
    val retryStatusCodes = hashSetOf(503, 504, 429)

    internal fun configure(datasetId: String, url: String, accessKey: String) {
        F_2.d.let {
            h_2.D(
                M_2.APP_EVENTS,
                "CAPITransformerWebRequests",
                " \n\nCloudbridge Configured: \n" +
                        "================\n" +
                        "datasetID: %s\n" +
                        "url: %s\n" +
                        "accessKey: %s\n\n",
                datasetId,
                url,
                // the access key itself is kept out of the log
                "***"
            )
        }
        // Each call replaces the earlier credentials as a whole, and the list below is replaced
        // too, so earlier entries are dropped.
        credentials = CloudBridgeCredentials(
            datasetId,
            url,
            accessKey,
        )
        // reset on configuration
        transformedEvents = arrayListOf()
    }
}
