/*
 * Turns single UI callback values into event objects for the onResult callback supplied at
 * construction; each class is a one-argument function object that holds no state besides that
 * callback. Most mappers wrap the input in an update or click event, while
 * AccountListItemEventMapper passes the model through unchanged and ChangeTabEventMapper passes
 * only the tab. Text mappers enforce a length cap on the text inside value: 100 for the order
 * note, PaymentConstants.phoneNumberMaxLength for the phone number, and 50 for the other capped
 * name, address, password and delivery fields. Input over a cap produces no call at all, so the
 * receiver never sees it, while tip, gift, flag, type and click mappers forward every value.
 */
package checkout

import app.account.ui.AccountStaticItemClick
import app.account.ui.TopSectionClick
import app.address.delivery.ChangeTab
import app.address.model.SavedAddress
import app.address.saved.NavigateToDeleteAddress
import app.address.ui.UpdateAddressType
import app.address.ui.UpdateAdditionalInstructions
import app.address.ui.UpdateCountry
import app.address.ui.UpdateEmailAddress
import app.address.ui.UpdateFirstName
import app.address.ui.UpdateFlagInput
import app.address.ui.UpdateLastName
import app.address.ui.UpdatePhoneNumber
import app.address.ui.UpdateStreet
import app.changepassword.UpdateConfirmPassword
import app.changepassword.UpdateCurrentPassword
import app.changepassword.UpdateNewPassword
import app.checkout.model.AddressType
import app.checkout.model.GiftCardItemModel
import app.checkout.model.GiftWrapItemModel
import app.delivery.UpdateDeliveryAddressType
import app.delivery.UpdateDeliveryFlag
import app.delivery.UpdateDeliveryInstructions
import app.delivery.UpdateDeliveryName
import app.delivery.UpdateDeliveryStreet
import app.giftcard.GiftCardClicked
import app.giftwrap.GiftWrapClicked
import app.giftwrap.UpdateGiftMessage
import app.myaccount.MyAccountListComponentItemModel
import app.myaccount.MyAccountTopSectionItemModel
import app.payment.config.PaymentConstants
import app.ui.content.DpOffset
import app.ui.offset.OffsetAction
import app.ui.text.TextValue

// Order notes longer than 100 characters are ignored.
class InputEventMapper(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Exactly 100 characters still passes and 101 is dropped, because onResult is never called
        // for longer text.
        if (textValue.value.text.length <= 100) {
            onResult(UpdateOrderNote(textValue))
        }
    }
}

/**
 * Forwards the tip string unchanged inside TipItemClick, with no length or format check.
 */
class InputTipEventMapper(val onResult: (Any) -> Unit) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onResult(TipItemClick(value))
    }
}

/**
 * Custom tip text is forwarded without any length cap, unlike the order note.
 */
class InputCustomTipEventMapper(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(customTip: TextValue) {
        onResult(UpdateCustomTip(customTip))
    }
}

/**
 * Passes the list item model itself, not a wrapping event, so the receiver has to match on
 * MyAccountListComponentItemModel.
 */
class AccountListItemEventMapper(val onResult: (Any) -> Unit) : Function1<MyAccountListComponentItemModel, Unit> {
    override fun invoke(it: MyAccountListComponentItemModel) {
        onResult(it)
    }
}

class InputEventMapperFirstName(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // A 50-character first name emits UpdateFirstName; a 51-character one is dropped without
        // any callback.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateFirstName(textValue))
        }
    }
}

class FlagInputEventMapper(val onResult: (Any) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Emits UpdateFlagInput for both true and false.
        onResult(UpdateFlagInput(checked))
    }
}

class AddressTypeEventMapper(val onResult: (Any) -> Unit) : Function1<AddressType, Unit> {
    override fun invoke(addressType: AddressType) {
        // Forwards every AddressType value unfiltered.
        onResult(UpdateAddressType(addressType))
    }
}

class InputEventMapperLastName(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Uses the same 50-character cap as the first name.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateLastName(textValue))
        }
    }
}

class InputEventMapperStreet(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Street text over 50 characters never reaches onResult.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateStreet(textValue))
        }
    }
}

class InputEventMapperCountry(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Country text over 50 characters never reaches onResult.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateCountry(textValue))
        }
    }
}

class InputEventMapperEmailAddress(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // The only check is length, so an email of 50 characters or fewer is forwarded whatever
        // its format.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateEmailAddress(textValue))
        }
    }
}

class InputEventMapperAdditionalInstructions(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Instructions over 50 characters are dropped silently.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateAdditionalInstructions(textValue))
        }
    }
}

class InputEventMapperPhoneNumber(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // The cap comes from PaymentConstants.phoneNumberMaxLength, so changing that constant
        // changes which phone inputs reach onResult.
        if (textValue.value.text.length <= PaymentConstants.phoneNumberMaxLength) {
            onResult(UpdatePhoneNumber(textValue))
        }
    }
}

class AccountStaticItemClickMapper(val onResult: (Any) -> Unit) : Function1<MyAccountListComponentItemModel, Unit> {
    override fun invoke(it: MyAccountListComponentItemModel) {
        // Only the item's type is sent, inside AccountStaticItemClick; the rest of the model is
        // discarded.
        onResult(AccountStaticItemClick(it.type))
    }
}

class TopSectionClickMapper(val onResult: (Any) -> Unit) : Function1<MyAccountTopSectionItemModel, Unit> {
    override fun invoke(it: MyAccountTopSectionItemModel) {
        // Reduces the top section model to its type inside TopSectionClick.
        onResult(TopSectionClick(it.type))
    }
}

class TopSectionItemClickMapper(val onResult: (Any) -> Unit) : Function1<MyAccountTopSectionItemModel, Unit> {
    override fun invoke(it: MyAccountTopSectionItemModel) {
        // Produces the same TopSectionClick event as TopSectionClickMapper for the same model.
        onResult(TopSectionClick(it.type))
    }
}

class ChangeTabEventMapper(val onResult: (Any) -> Unit) : Function1<ChangeTab, Unit> {
    override fun invoke(event: ChangeTab) {
        if (event is ChangeTab) {
            // Only event.tab is forwarded, so the receiver gets the tab value rather than the
            // ChangeTab wrapper.
            onResult(event.tab)
        }
    }
}

class DeleteAddressEventMapper(val onResult: (Any) -> Unit) : Function1<SavedAddress, Unit> {
    override fun invoke(it: SavedAddress) {
        // Wraps the whole SavedAddress in NavigateToDeleteAddress.
        onResult(NavigateToDeleteAddress(it))
    }
}

class GiftWrapClickMapper(val onResult: (Any) -> Unit) : Function1<GiftWrapItemModel, Unit> {
    override fun invoke(it: GiftWrapItemModel) {
        // Wraps the whole gift wrap item in GiftWrapClicked.
        onResult(GiftWrapClicked(it))
    }
}

class GiftMessageEventMapper(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(it: TextValue) {
        // Gift message text is forwarded without any length cap.
        onResult(UpdateGiftMessage(it))
    }
}

class OffsetEventMapper(val onResult: (Any) -> Unit) : Function1<DpOffset, Unit> {
    override fun invoke(offset: DpOffset) {
        // Splits the offset into its x and y parts for OffsetAction.
        onResult(OffsetAction(offset.x, offset.y))
    }
}

class InputEventMapperCurrentPassword(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Current password text over 50 characters is dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateCurrentPassword(textValue))
        }
    }
}

class InputEventMapperNewPassword(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // New password text over 50 characters is dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateNewPassword(textValue))
        }
    }
}

class InputEventMapperConfirmPassword(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Confirm password text over 50 characters is dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateConfirmPassword(textValue))
        }
    }
}

class GiftCardClickMapper(val onResult: (Any) -> Unit) : Function1<GiftCardItemModel, Unit> {
    override fun invoke(it: GiftCardItemModel) {
        // Wraps the whole gift card item in GiftCardClicked.
        onResult(GiftCardClicked(it))
    }
}

class InputEventMapperDeliveryName(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Delivery name over 50 characters is dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateDeliveryName(textValue))
        }
    }
}

class DeliveryFlagEventMapper(val onResult: (Any) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        // Emits UpdateDeliveryFlag for both true and false.
        onResult(UpdateDeliveryFlag(checked))
    }
}

class DeliveryAddressTypeEventMapper(val onResult: (Any) -> Unit) : Function1<AddressType, Unit> {
    override fun invoke(addressType: AddressType) {
        // Forwards every AddressType value unfiltered as UpdateDeliveryAddressType.
        onResult(UpdateDeliveryAddressType(addressType))
    }
}

class InputEventMapperDeliveryStreet(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Delivery street over 50 characters is dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateDeliveryStreet(textValue))
        }
    }
}

class InputEventMapperDeliveryInstructions(val onResult: (Any) -> Unit) : Function1<TextValue, Unit> {
    override fun invoke(textValue: TextValue) {
        // Delivery instructions over 50 characters are dropped.
        if (textValue.value.text.length <= 50) {
            onResult(UpdateDeliveryInstructions(textValue))
        }
    }
}
