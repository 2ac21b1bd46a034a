package app.graphql

import M5.z_2

data class CategoriesData(val categories : Categories?) : z_2 {
  /**
   * toString prints Data rather than the class name CategoriesData.
   */
  override fun toString(): String = "Data(categories=$categories)"
}
