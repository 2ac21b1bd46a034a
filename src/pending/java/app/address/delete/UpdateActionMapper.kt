/*
 * Adapts many single-argument callbacks to one function object. invoke casts its argument to the
 * type that the fixed selector expects, sometimes checks a length limit or a flag, then wraps the
 * value or passes it straight to consumer. Branches 6, 25 and 26 return a computed value; every
 * other branch returns Unit. Branches 25 and 26 share state guarded by the o0.l.b lock.
 */
package app.address.delete

import P0.M_2
import app.cancel.ChooseOrderCancellation
import app.cancel.RefundMethodClick
import app.checkout.model.SavedCardItemModel
import app.download.ui.LongTextUpdate
import app.download.ui.ReviewClicked
import app.download.ui.ShortTextUpdate
import app.events.TextChangeEvent
import app.events.ViewEvent
import ui.RemoveClick
import app.model.CartProductModel
import app.orders.OrderIdIntent
import app.payment.OnRemoveClicked
import app.payment.SetDefaultClicked
import app.payment.config.PaymentConstants
import app.text.LongTextInput
import app.text.ShortTextInput
import app.ui.compose5.ItemClick
import app.ui6.FilterItemModel
import e1.B_2
import giftwrap.ItemClicked
import giftwrap.NavigateToGiftWrap
import kotlin.jvm.internal.Lambda
import order.model.OrderCancelReasonModel
import order.model.OrderedProductModel
import order.ui.FilterItemClick

/**
 * One function class for many callbacks: [selector] picks the branch, and each branch turns its
 * input into the value handed to [consumer].
 */
class UpdateActionMapper(
    val selector: Int,
    val consumer: (Any?) -> Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The no-argument form takes branch 6 with E.s_2.r as consumer.
     */
    constructor() : this(6, E.s_2.r)

    /**
     * An argument of the wrong type makes the cast throw, and so does null, except in branches 25
     * and 26, whose casts allow null. Any selector outside 0 to 28 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val textValue = p1 as B_2
                // The limit is inclusive: length 50 is passed on, while 51 is dropped with no
                // action and the branch still returns Unit.
                if (textValue.a.a.length <= 50) {
                    consumer(UpdateEmailAddress(textValue))
                }
                Unit
            }
            1 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 50) {
                    consumer(UpdateCountry(textValue))
                }
                Unit
            }
            2 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 50) {
                    consumer(UpdateStreet(textValue))
                }
                Unit
            }
            3 -> {
                val textValue = p1 as B_2
                // The bound here is PaymentConstants.maxMobileLength, not the fixed 50 used by
                // branches 0 to 2.
                if (textValue.a.a.length <= PaymentConstants.maxMobileLength) {
                    consumer(UpdatePhoneNumber(textValue))
                }
                Unit
            }
            4 -> {
                val textValue = p1 as B_2
                // There is no length check, so every value becomes a TextChangeEvent.
                consumer(TextChangeEvent(textValue))
                Unit
            }
            5 -> {
                val event = p1 as ViewEvent
                if (event is ViewEvent) {
                    // Only the wrapped value reaches consumer, not the event itself.
                    consumer(event.value)
                }
                Unit
            }
            6 -> {
                // Nanoseconds to milliseconds
                val millis = (p1 as Number).toLong() / 1000000L
                // The branch returns what consumer returns. Integer division truncates, so
                // 2,999,999 gives 2.
                consumer(millis)
            }
            7 -> {
                val textValue = p1 as B_2
                consumer(OrderIdIntent(textValue))
                Unit
            }
            8 -> {
                val product = p1 as CartProductModel
                consumer(ItemClicked(product))
                Unit
            }
            9 -> {
                val event = p1 as NavigateToGiftWrap
                // Unwraps the value the same way branch 5 does for ViewEvent.
                if (event is NavigateToGiftWrap) {
                    consumer(event.value)
                }
                Unit
            }
            10 -> {
                val filterItem = p1 as FilterItemModel
                // Branches 10 and 11 behave identically.
                consumer(FilterItemClick(filterItem))
                Unit
            }
            11 -> {
                val filterItem = p1 as FilterItemModel
                consumer(FilterItemClick(filterItem))
                Unit
            }
            12 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 50) {
                    // This uses the same inclusive cap of 50 as branches 0 to 2; branch 13 allows
                    // 100.
                    consumer(ShortTextInput(textValue))
                }
                Unit
            }
            13 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 100) {
                    consumer(LongTextInput(textValue))
                }
                Unit
            }
            14 -> {
                val id = p1 as String
                consumer(RemoveClick(id))
                Unit
            }
            15 -> {
                val reason = p1 as OrderCancelReasonModel
                consumer(ChooseOrderCancellation(reason))
                Unit
            }
            16 -> {
                val reason = p1 as OrderCancelReasonModel
                consumer(RefundMethodClick(reason))
                Unit
            }
            17 -> {
                val text = p1 as String
                // The string is forwarded unchanged, with no wrapping.
                consumer(text)
                Unit
            }
            18 -> {
                val item = p1 as OrderedProductModel
                // Branches 18 to 21 all produce ReviewClicked in the same way.
                consumer(ReviewClicked(item))
                Unit
            }
            19 -> {
                val item = p1 as OrderedProductModel
                consumer(ReviewClicked(item))
                Unit
            }
            20 -> {
                val item = p1 as OrderedProductModel
                consumer(ReviewClicked(item))
                Unit
            }
            21 -> {
                val item = p1 as OrderedProductModel
                consumer(ReviewClicked(item))
                Unit
            }
            22 -> {
                val scope = p1 as M_2
                // a() is called before consumer receives the scope.
                scope.a()
                consumer(scope)
                Unit
            }
            23 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 50) {
                    // The caps match branches 12 and 13: 50 here and 100 in branch 24.
                    consumer(ShortTextUpdate(textValue))
                }
                Unit
            }
            24 -> {
                val textValue = p1 as B_2
                if (textValue.a.a.length <= 100) {
                    consumer(LongTextUpdate(textValue))
                }
                Unit
            }
            25 -> {
                // The post-increment under the lock hands out the counter's old value: if d is 7,
                // the id is 7 and d becomes 8, so two calls of this branch never get the same id.
                val invalid = p1 as o0.j_2?
                val id = synchronized(o0.l.b) {
                    o0.l.d++
                }
                // Returns whatever o0.e_2 returns, not Unit.
                o0.e_2(id, invalid, consumer)
            }
            26 -> {
                // consumer runs first, outside the lock, and its result must be an o0.f_2 or the
                // cast throws.
                val snapshot = consumer(p1 as o0.j_2?) as o0.f_2
                synchronized(o0.l.b) {
                    // o0.l.c is replaced under the same lock that guards the counter in branch 25,
                    // before snapshot is returned.
                    o0.l.c = o0.l.c.k(snapshot.d())
                }
                snapshot
            }
            27 -> {
                val item = p1 as OrderedProductModel
                consumer(ItemClick(item))
                Unit
            }
            28 -> {
                val item = p1 as SavedCardItemModel
                // A default card yields no action; only non-default cards produce OnRemoveClicked.
                if (!item.isDefault) {
                    consumer(OnRemoveClicked(item))
                }
                Unit
            }
            else -> {
                // This branch catches every other selector, so an out-of-range value is cast to
                // SavedCardItemModel and emits SetDefaultClicked.
                val item = p1 as SavedCardItemModel
                consumer(SetDefaultClicked(item))
                Unit
            }
        }
    }
}
