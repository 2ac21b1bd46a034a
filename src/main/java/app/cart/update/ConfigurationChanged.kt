/*
 * Cart event carrying the clicked ElectronicConfigurationModel, compared by value.
 */
package app.cart.update

import app.catalog.model.ElectronicConfigurationModel

data class ConfigurationChanged(val clickedItem: ElectronicConfigurationModel) : CartEvent()
