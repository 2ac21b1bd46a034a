/*
 * Loads the customer profile once and emits the outcome. Offline gives FlowError(LoadingState),
 * and failed requests give a generic DataEmptyError. On success, non-null profile fields are
 * copied into the holder's first member before a CustomerModel is emitted, so first reflects the
 * response even if the emission is ignored.
 */
package home

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.core.TaggedHolder
import app.customer.model.CustomerModel
import app.graphql.GetCustomerInfoQuery
import kotlinx.coroutines.flow.FlowCollector

suspend fun TaggedHolder.liveFetchOnce(me: FlowCollector<FlowResult<CustomerModel>>) {
  if (!third.isConnected()) {
    me.emit(FlowError(LoadingState))
    return
  }
  // If the response has no customer, nothing is emitted at all.
  when (val result = second.subscribe(GetCustomerInfoQuery())) {
    is GenericError -> me.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    is HttpError -> me.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    is ApiSuccess -> result.body.customer?.let {
      // Each value is written to first only when non-null, so a missing field leaves first's
      // earlier value in place. The pairing is firstname to country, lastname to customerId, email
      // to address, mobileNumber to album and isCaldezaMember to shuffle.
      it.firstname?.let {
        first.country = it
      }

      it.lastname?.let {
        first.customerId = it
      }

      it.email?.let {
        first.address = it
      }

      it.mobileNumber?.let {
        first.album = it
      }

      it.isCaldezaMember?.let {
        first.shuffle = it
      }

      // Unlike the writes above, the emitted model takes every field straight from the response,
      // nulls included.
      me.emit(FlowSuccess(CustomerModel(
        firstName = it.firstname,
        lastName = it.lastname,
        email = it.email,
        mobileNumber = it.mobileNumber,
        gender = it.gender,
        dateOfBirth = it.dateOfBirth,
        isCaldezaMember = it.isCaldezaMember,
        caldezaMemberId = it.caldezaMemberId,
        caldezaPoint = it.caldezaPoint,
        caldezaQarPoint = it.caldezaQarPoint,
        weddingAnniversaryDate = it.weddingAnniversaryDate,
      )))
    }
  }
}
