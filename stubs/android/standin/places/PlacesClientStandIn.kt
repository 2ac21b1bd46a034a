// Stand-in of Google's Places client. The library (com.google.android.libraries.places:places 6.x) is served and its
// model and request classes are used as they are, but its client speaks gRPC (protobuf over its own HTTP/2 sockets) to
// places.googleapis.com, which can't be reached here. This PlacesClient answers the two calls the app makes from the
// replacement server (stubs/server Places.java): findAutocompletePredictions -> GET <baseUrl>autocomplete?input=&countries=,
// fetchPlace -> GET <baseUrl>details/<place id>. Any other member throws.
package standin.places

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.PlacesStatusCodes
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

object PlacesClientStandIn {
    private val executor = Executors.newCachedThreadPool()

    /** A PlacesClient asking the server at [baseUrl] (e.g. http://localhost:8585/places/). */
    @JvmStatic
    fun create(baseUrl: String): PlacesClient =
        Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { proxy, method, args ->
            when (method.name) {
                "findAutocompletePredictions" -> Tasks.call(executor) { autocomplete(baseUrl, args[0] as FindAutocompletePredictionsRequest) }
                "fetchPlace" -> Tasks.call(executor) { fetchPlace(baseUrl, args[0] as FetchPlaceRequest) }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "PlacesClientStandIn($baseUrl)"
                else -> throw UnsupportedOperationException("PlacesClient.${method.name}: not in the stand-in")
            }
        } as PlacesClient

    private fun autocomplete(baseUrl: String, request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
        val query = "autocomplete?input=" + URLEncoder.encode(request.query.orEmpty(), "UTF-8") +
            "&countries=" + URLEncoder.encode(request.countries.joinToString(","), "UTF-8")
        val predictions = get(baseUrl + query).getAsJsonArray("predictions").map { it.asJsonObject }.map {
            AutocompletePrediction.builder(it.get("place_id").asString).setFullText(it.get("full_text").asString).build()
        }
        return FindAutocompletePredictionsResponse.newInstance(predictions)
    }

    private fun fetchPlace(baseUrl: String, request: FetchPlaceRequest): FetchPlaceResponse {
        val found = get(baseUrl + "details/" + URLEncoder.encode(request.placeId, "UTF-8"))
        // Only the fields asked for are set, as Google's answer does.
        val place = Place.builder()
        if (Place.Field.ID in request.placeFields) place.setId(found.get("place_id").asString)
        if (Place.Field.DISPLAY_NAME in request.placeFields) place.setDisplayName(found.get("name").asString)
        if (Place.Field.FORMATTED_ADDRESS in request.placeFields) place.setFormattedAddress(found.get("address").asString)
        if (Place.Field.LOCATION in request.placeFields) place.setLocation(LatLng(found.get("latitude").asDouble, found.get("longitude").asDouble))
        return FetchPlaceResponse.newInstance(place.build())
    }

    /** The server's JSON answer; an unknown place fails as Google's NOT_FOUND. */
    private fun get(url: String): JsonObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                throw ApiException(Status(PlacesStatusCodes.NOT_FOUND, connection.errorStream.bufferedReader().use { it.readText() }))
            }
            return JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() }).asJsonObject
        } finally {
            connection.disconnect()
        }
    }
}
