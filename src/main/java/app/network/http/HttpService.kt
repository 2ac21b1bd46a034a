package app.network.http

/** The app's HTTP client, under the name the DI and the order details screen give it. */
typealias HttpService = okhttp3.OkHttpClient
