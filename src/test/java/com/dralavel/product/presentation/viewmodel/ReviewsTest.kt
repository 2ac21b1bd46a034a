package com.dralavel.product.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.catalog.model.Reviews
import app.di.AppViewModels
import datastore.DataStoreRepository
import datastore.setDisplayName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus

/**
 * A product's reviews (jobs D45 read reviews, D46 write a review): ReviewListViewModel from the app's DI with the
 * review_list_screen arguments, and the review form on MainActivity, against the replacement server (stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)

    @Before
    fun freshStoreSignedOut() {
        AppViewModels.resetServer()
        store.clearSession()
    }

    @After
    fun signOut() = store.clearSession()

    @Test
    fun reviewListShowsTheProductsReviews() {
        val shown = reviews("sony-xm5")
        assertEquals(listOf("Ali" to 5.0, "Mariam" to 4.0), shown.map { it.userName to it.ratingValue }.sortedBy { it.first })
        assertTrue(shown.map { it.reviewText }.toString(), "Light and comfortable for long flights." in shown.map { it.reviewText })
    }

    /**
     * D46 on MainActivity: a product's page (its URL), its reviews, Write a review: the first commit's add_review page
     * (AddReviewScreen). Two stars are a complaint (its Complaint buttons show), four are not; Send goes home. The page
     * has no control that posts the review (Complaint is enabled only for a service rated above 0, and each service
     * row is built with 0).
     */
    @Test
    fun writeAReviewOpensTheFirstCommitsReviewPage() {
        Screens.startLikeAndroid(context)
        AppViewModels.online()
        store.setDisplayName("Doha, Qatar")
        AppViewModels.signIn("sara@example.com")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val main = controller.get()
        try {
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/en/sony-xm5.html")))
            clickLabel(main) { it.startsWith("Reviews (") }
            Screens.click(main, "review_list_add")
            check(main, "Add Review", "Select a rating", "Delivery time", "Package condition")
            clickLabel(main) { it == "2" }
            check(main, "Complaint")
            clickLabel(main) { it == "4" }
            AppViewModels.awaitValue("no complaint at four stars") { Screens.laidOut(main).takeIf { n -> "Complaint" !in Screens.texts(main) } }
            clickLabel(main) { it == "Send" }
            AppViewModels.awaitValue("home") { Screens.laidOut(main).takeIf { "Add Review" !in Screens.texts(main) } }
        } finally {
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            controller.pause().stop().destroy()
            store.setDisplayName("")
        }
    }

    private fun check(main: MainActivity, vararg expected: String) = runCatching {
        AppViewModels.awaitValue("${expected.toList()}") { Screens.laidOut(main).takeIf { expected.all { e -> Screens.texts(main).any { it.contains(e) } } } }
    }.getOrElse { throw AssertionError("${expected.toList()} not on ${Screens.texts(main)}", it) }

    /** Clicks the nearest clickable node around the first text or image description that passes [label]. */
    private fun clickLabel(main: MainActivity, label: (String) -> Boolean) {
        val clickable = { n: SemanticsNode -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val node = runCatching {
            AppViewModels.awaitValue("a control") {
                Screens.laidOut(main).firstOrNull { n ->
                    (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any(label) && clickable(n) != null
                }
            }
        }.getOrElse { throw AssertionError("no such control on ${Screens.texts(main)}", it) }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The first page of reviews that the review list of the product [urlKey] shows, once loaded. */
    private fun reviews(urlKey: String): List<Reviews> {
        val list = AppViewModels.build<ReviewListViewModel>(63, "arg_review_model_url" to urlKey, "arg_review_product_name" to urlKey)
        val flow = AppViewModels.awaitValue("the reviews flow") { list.uiState.value.reviews }
        val presenter = object : PagingDataPresenter<Reviews>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Reviews>) {}
        }
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            AppViewModels.awaitValue("a page of reviews") { presenter.takeIf { it.loadStateFlow.value?.refresh is LoadState.NotLoading && it.size > 0 } }
            assertEquals(LoadStatus.Loaded, list.uiState.value.loadingState)
            return presenter.snapshot().items
        } finally {
            job.cancel()
        }
    }
}
