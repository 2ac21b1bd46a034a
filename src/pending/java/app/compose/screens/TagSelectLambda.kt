/*
 * Turns a tag tap into an event object passed to onSelect, with the variant choosing the event
 * type. Variants other than 0 build a BrandRequestModel from the captured tag's name and
 * targetBlockType.
 */
package app.compose.screens

import app.action.BrandAction
import app.event.BrandClick
import app.model.BrandRequestModel
import app.model.CategoryModel

class TagSelectLambda(
    private val onSelect: (Any) -> Unit,
    private val tag: CategoryModel,
    private val variant: Int,
) : (CategoryModel) -> Unit {
    override fun invoke(t: CategoryModel) {
        when (variant) {
            0 -> {
                onSelect(ChangeCustomerPasswordInfo(tag))
            }

            1 -> {
                // Only this branch passes on the invoked argument t; the other branches rely on
                // the captured tag.
                onSelect(
                    BrandClick(
                        brandModel = BrandRequestModel(
                            keyword = tag.name, productCode = tag.targetBlockType
                        ), t
                    )
                )
            }

            else -> {
                onSelect(
                    BrandAction(
                        BrandRequestModel(
                            keyword = tag.name, productCode = tag.targetBlockType
                        ), tag
                    )
                )
            }
        }
    }
}
