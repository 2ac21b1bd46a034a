/*
 * Two-argument callback that first hands the default URL option to the RequestConfigurer, then
 * writes one search endpoint path and one parameter, picked by kind, into the first UrlBuilder.
 */
package app.search

import client.RequestConfigurer
import http.UrlBuilder
import http.UrlOption
import kotlin.comparisons.Y
import kotlin.jvm.internal.Lambda

// kind 0 builds the filter URL, 1 the suggestion URL, anything else the similar-products URL
internal class SearchUrlLambda(val factory: RequestConfigurer, val query: String, val kind: Int) : Lambda<Unit>(2), Function2<UrlBuilder, UrlBuilder, Unit> {
    override fun invoke(builder: UrlBuilder, url: UrlBuilder): Unit { 
        when (kind) {
            0 -> {
                val option = UrlOption.DEFAULT
                factory.configure(option)
                Y(builder, "search/filter")
                // Filter and suggestion URLs send the text as "query"; kind 0 with query "shoes"
                // appends query=shoes.
                builder.parameters.append("query", query)
            }
            1 -> {
                val option = UrlOption.DEFAULT
                factory.configure(option)
                Y(builder, "search/suggestion")
                builder.parameters.append("query", query)
            }
            else -> {
                val option = UrlOption.DEFAULT
                factory.configure(option)
                Y(builder, "search/similar-products")
                // Every other kind, negatives included, sends the same string under "id", so kind
                // 2 with "42" appends id=42.
                builder.parameters.append("id", query)
            }
        }
        return Unit
    } }
