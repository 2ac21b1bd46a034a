/*
 * Groups the dataset id, endpoint URL and access key that configure sets together, and toString
 * gives the same text a data class would generate.
 */
package app.view

data class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String,
) {
    override fun toString() =
        "CloudBridgeCredentials(datasetID=$datasetID, cloudBridgeURL=$cloudBridgeURL, accessKey=$accessKey)"
}
