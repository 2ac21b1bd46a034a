package app.legal

import android.content.Context
import com.dralavel.com.R

/**
 * The address of the web page [page] (a CMS identifier: faq, about-us, contact-us, our-showrooms, the policies) that
 * the content pages open in their web view: the site's pages/ beside the GraphQL endpoint (setting graphql_base_url).
 */
fun webPageUrl(context: Context, page: String): String =
    context.getString(R.string.graphql_base_url).removeSuffix("graphql") + "pages/" + page
