package model

/** A category as the category cards show it (name, description, img): the app's CategoryModel. */
typealias CategoryItem = app.model.CategoryModel
