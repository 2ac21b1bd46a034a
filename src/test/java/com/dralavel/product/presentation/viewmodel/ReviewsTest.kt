package com.dralavel.product.presentation.viewmodel

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.account.model.AddReviewModel
import app.catalog.model.Reviews
import app.di.AppViewModels
import com.dralavel.cart.presentation.viewmodel.Carts
import com.dralavel.com.Launcher
import com.dralavel.com.Screens
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import review.UpdateRating
import review.ui.AddReviewSuccessEvent
import review.ui.SubmitReviewClick
import review.ui.UpdateComment
import review.ui.UpdateTitleName
import status.LoadStatus

/**
 * A product's reviews (jobs D45 read reviews, from MainActivity; D46 write a review): ReviewListViewModel and AddReviewViewModel from the
 * app's DI with the review_list_screen and add_review arguments, driven by the intents their screens send, against
 * the replacement server (stubs/server).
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
    fun signOut() {
        Carts.closeMainActivities()
        store.clearSession()
    }

    /**
     * D45 from MainActivity: the product page's Reviews opens the list, the first commit's rating summary
     * (ReturnItemList: the average, and a RatingRow per star row with its share) above the product's reviews.
     */
    @Test
    fun reviewListShowsTheRatingSummaryAndTheProductsReviews() {
        val main = Carts.mainActivity("sony-xm5.html")
        val reviewsButton = AppViewModels.awaitValue("the product's Reviews") {
            Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Reviews (") } }
        }
        generateSequence(reviewsButton) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val expected = listOf("4.5", "Ali  5.0", "Mariam  4.0", "Light and comfortable for long flights.")
        val shown = runCatching { AppViewModels.awaitValue("the summary and the reviews") { Screens.laidOut(main); Screens.texts(main).takeIf { it.containsAll(expected) } } }
            .getOrElse { throw AssertionError("not all of $expected on ${Screens.texts(main)}", it) }
        // The server's count details hold its review total under the label "Reviews", no star count: no star row for it.
        assertFalse(shown.toString(), "0" in shown || "100%" in shown)
    }

    /**
     * D46 from MainActivity: the list's Write a review opens the form, whose Submit stays off while it is empty; the
     * review sent is on the list when the form closes.
     */
    @Test
    fun aReviewWrittenFromTheListIsOnItWhenTheFormCloses() {
        AppViewModels.signIn("sara@example.com")
        val main = Carts.mainActivity("sony-xm5.html")
        val reviewsButton = AppViewModels.awaitValue("the product's Reviews") {
            Screens.laidOut(main).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("Reviews (") } }
        }
        generateSequence(reviewsButton) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        AppViewModels.awaitValue("the list's reviews") { Screens.laidOut(main); Screens.texts(main).takeIf { "Ali  5.0" in it } }
        Screens.click(main, "review_list_add")
        val submit = Launcher.awaitTag(main, "review_submit")
        assertTrue("Submit is off on the empty form", SemanticsProperties.Disabled in submit.config)
        Screens.click(main, "review_star_4")
        Launcher.type(main, "review_title", "Good sound")
        Launcher.type(main, "review_comment", "Clear sound and a good fit.")
        Screens.click(main, "review_submit")
        runCatching { AppViewModels.awaitValue("the review on the list") { Screens.laidOut(main); Screens.texts(main).takeIf { "Clear sound and a good fit." in it && "Ali  5.0" in it } } }
            .getOrElse { throw AssertionError("the review not on ${Screens.texts(main)}", it) }
    }

    @Test
    fun writtenReviewNeedsALongCommentThenJoinsTheList() {
        AppViewModels.signIn("sara@example.com")
        val form = AppViewModels.build<AddReviewViewModel>(2, "arg_product_sku" to "SONY-XM5")
        form.handleIntent(UpdateRating(4))
        form.handleIntent(UpdateTitleName(TextFieldValue("Good sound")))
        form.handleIntent(UpdateComment(TextFieldValue("Too short")))
        assertFalse(form.uiState.value.buttonEnabled)
        assertEquals(context.getString(com.dralavel.account.R.string.length_limit), form.uiState.value.validationError)

        form.handleIntent(UpdateComment(TextFieldValue("Clear sound and a good fit.")))
        assertTrue(form.uiState.value.buttonEnabled)
        assertEquals("", form.uiState.value.validationError)

        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { form.eventFlow.collect { synchronized(seen) { seen += it } } }
        val state = form.uiState.value
        form.handleIntent(SubmitReviewClick(AddReviewModel(state.productSku, state.userName, state.titleName.text, state.comment.text, state.rating?.value?.toDouble())))
        assertEquals(AddReviewSuccessEvent, AppViewModels.awaitValue("the review's success") { synchronized(seen) { seen.firstOrNull() } })

        val written = reviews("sony-xm5").single { it.reviewText == "Clear sound and a good fit." }
        assertEquals(4.0, written.ratingValue)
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
