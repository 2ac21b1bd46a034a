/*
 * Three destinations, each showing a view model's state in a column. The general content and intro
 * screens get their view models through screenViewModel, which passes the activity's default
 * factory, and observe uiState with lifecycle awareness. The intro's navigation comes only from
 * its view model's event flow, never straight from a click. The FlixMedia screen scopes its view
 * model to the back-stack entry it is given and reads the URL once.
 */
package app.navigation3

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import app.product.coroutines.FlixMediaUrlViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.CollectEvents
import app.intro.IntroNavigateNext
import app.intro.IntroNextClicked
import app.intro.IntroReload
import app.model2.IntroItem
import coil.compose.AsyncImage
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel

// The screens of MainActivity's graph that CheckoutNavLambda shows and that no other file has:
// the general content page, the intro and the FlixMedia page. Each drives its view model, built by
// the activity's factory (app/di) for the back-stack entry.

@Composable
private inline fun <reified VM : ViewModel> screenViewModel(): VM =
    viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)

/** A content page (arg_general_content_type: terms, privacy ...): its title and HTML text. */
@Composable
fun GeneralContentDestination(navController: NavHostController) {
    // screenViewModel resolves against the current ViewModelStoreOwner, so the instance belongs to
    // whichever owner is composing this screen.
    val viewModel: GeneralContentViewModel = screenViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        TextButton(onClick = { navController.popBackStack() }, Modifier.testTag("content_back")) { Text("<") }
        Text(state.title, Modifier.testTag("content_title"))
        // The spinner is shown above any message, not in place of it, so the title and text stay
        // visible while loading.
        if (state.loading) CircularProgressIndicator()
        // A null message renders nothing.
        state.message?.let { Text(it, Modifier.testTag("content_message")) }
    }
}

/** The intro: the services the app offers; next returns to where the intro was opened from. */
@Composable
fun IntroDestination(navController: NavHostController) {
    val viewModel: IntroViewModel = screenViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Only IntroNavigateNext is acted on, by navigating up; every other event is ignored here.
    CollectEvents(viewModel.eventFlow) { event -> if (event == IntroNavigateNext) navController.navigateUp() }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        // listOfNotNull drops a missing section, so a null mainServices leaves only otherServices.
        // The main section comes first when both exist.
        listOfNotNull(state.mainServices, state.otherServices).forEach { services ->
            Text(services.title.orEmpty())
            // A null services list counts as empty, and entries that are not IntroItem are
            // skipped.
            services.services.orEmpty().filterIsInstance<IntroItem>().forEach { slide ->
                AsyncImage(slide.image, slide.title, Modifier.fillMaxWidth().height(160.dp))
                Text(slide.title.orEmpty())
            }
        }
        if (state.loading) CircularProgressIndicator()
        // Reload goes through the view model, and the spinner below reflects its loading state.
        TextButton(onClick = { viewModel.handleIntent(IntroReload) }) { Text("Reload") }
        // Next only sends the intent, and navigation follows when the view model emits
        // IntroNavigateNext.
        Button(onClick = { viewModel.handleIntent(IntroNextClicked) }, Modifier.fillMaxWidth().testTag("intro_next")) { Text("Next") }
    }
}

/** The FlixMedia product page: FlixMediaUrlViewModel's address (the flix_media_url argument) in a web view. */
@Composable
fun FlixMediaDetailsDestination(navController: NavHostController, entry: NavBackStackEntry) {
    // viewModel(entry) uses the given NavBackStackEntry as the store owner, so the view model and
    // its URL belong to that entry.
    val url = viewModel<FlixMediaUrlViewModel>(entry).state.value.url
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = { navController.popBackStack() }, Modifier.testTag("flix_back")) { Text("<") }
        // The factory runs only when the WebView is created, so the page loads once with the URL
        // read at that time.
        AndroidView(factory = { context -> WebView(context).apply { loadUrl(url) } }, modifier = Modifier.fillMaxSize())
    }
}
