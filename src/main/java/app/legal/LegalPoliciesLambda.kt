package app.legal

import android.content.Context
import android.webkit.WebView
import com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel

// Two callbacks sharing one class: kind 0 forwards a clicked policy to the view model,
// any other kind builds the configured WebView for the given context.
public class LegalPoliciesLambda(public val viewModel: LegalPoliciesViewModel, private val kind: Int) : (Any) -> Any {
    /**
     * The argument must match kind: a String for kind 0, a Context otherwise. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val policy: String = arg as String
                viewModel.onIntent(OnPolicyClicked(policy))
                return Unit
            }
            else -> {
                val context: Context = arg as Context
                val webView: WebView = WebView(context)
                webView.settings.javaScriptEnabled = true
                // The page client gets the same view model that handles clicks.
                val client: LegalWebViewClient = LegalWebViewClient(context, this.viewModel)
                webView.webViewClient = client
                // Overview mode with a wide viewport fits the page width to the screen, and zoom
                // stays available.
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.setSupportZoom(true)
                webView.settings.domStorageEnabled = true
                return webView
            }
        }
    }
}
