/*
 * Connects Compose semantics nodes to Android view translation. buildRequests turns node text into
 * translation requests, and the response path feeds translated text back through each node's
 * translated-text action. Both directions look nodes up in owner.layoutNodes by an id narrowed to
 * Int. Any missing node, semantics entry or value is skipped without error.
 */
package app.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.collection.LongSparseArrayKeyIterator
import app.platform.ViewTranslationHelpers
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsKeys
import app.text.AnnotatedString
import app.util.getOrNull
import java.util.function.Consumer

object ViewTranslator {

    fun buildRequests(owner: TranslationOwner, ids: LongArray, indices: IntArray, consumer: Consumer<ViewTranslationRequest>) {
        for (id in ids) {
            val wrapper = owner.layoutNodes()[id.toInt()] ?: continue
            val sNode = wrapper.node ?: continue
            ViewTranslationHelpers.prepareRequest()
            val builder = ViewTranslationHelpers.newRequest(owner.view.autofillId, sNode.id.toLong())
            // A node's text list is joined with newlines into one request. A node with no text
            // list produces no request, even though a builder was already made for it.
            val text = sNode.config.getOrNull(SemanticsKeys.textList)?.joinToString("\n") ?: continue
            ViewTranslationHelpers.setRequestValue(builder, TranslationRequestValue.forText(AnnotatedString(text)))
            consumer.accept(builder.build())
        }
    }

    @JvmStatic
    fun applyResponses(owner: TranslationOwner, array: LongSparseArray<*>) {
        val keys = LongSparseArrayKeyIterator(array)
        while (keys.hasNext()) {
            val key = keys.next()
            val response = array[key] as ViewTranslationResponse? ?: continue
            val translated = ViewTranslationHelpers.responseValue(response)?.text ?: continue
            val wrapper = owner.layoutNodes()[key.toInt()] ?: continue
            val semantics = wrapper.node ?: continue
            val entry = semantics.config.getOrNull(SemanticsActionKeys.translatedText) ?: continue
            @Suppress("UNCHECKED_CAST")
            val action = entry.action as ((AnnotatedString) -> Boolean)? ?: continue
            // The action's Boolean result is ignored, so a rejected translation leaves no trace
            // here.
            action(AnnotatedString(translated.toString()))
        }
    }

    fun dispatchResponses(owner: TranslationOwner, responses: LongSparseArray<ViewTranslationResponse>) {
        // View translation needs API 31 or newer, so below that the responses are dropped.
        // Responses are applied on the main thread: directly when already there, otherwise by
        // posting to the owner's view.
        if (Build.VERSION.SDK_INT < 31) return
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyResponses(owner, responses)
        } else {
            owner.view.post { applyResponses(owner, responses) }
        }
    }
}
