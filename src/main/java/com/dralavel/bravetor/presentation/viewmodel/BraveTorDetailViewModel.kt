/*
 * Reads a JSON string from the saved-state key "arg_product_item" during construction and decodes
 * it into a nullable BraveTorItemModel. It stores the result in item and copies it into the UI
 * state as devDetail. A missing string, text that fails the validity check, or a decoding
 * exception each leave item null.
 */
package com.dralavel.bravetor.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import app.common.AppUtils
import bravetor.BraveTorItemModel
import app.bravetor.ui.BraveTorDetailUiState
import app.payment.config.JsonSettings as json
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import app.logging.LoggerHolder

class BraveTorDetailViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<BraveTorDetailUiState, Any, Any>(
    BraveTorDetailUiState(false, null)
) {

    val item: BraveTorItemModel?

    init {
        item = savedStateHandle.get<String>("arg_product_item").let {
            try {
                if (it != null && AppUtils.isValidJson(it)) {
                    json.decodeFromString(BraveTorItemModel.serializer().nullable, it)
                } else null
            } catch (it: Exception) {
                // Logging sits inside its own try so that a logger failure still falls through to
                // the null result.
                try {
                    LoggerHolder.logger.log("fromJson Exception ${it.localizedMessage}")
                } catch (it: Exception) {
                    // a failing logger is ignored
                }
                null
            }
        }
        uiState.update { it.copy(devDetail = item) }
    }

}
