package com.mirelio.pishnava.category

import com.mirelio.pishnava.data.entity.Category
import com.mirelio.pishnava.data.entity.Tone

interface CategoryNavigator {
    fun showSubCategories(categoryList: List<Category>)
    fun notifyItemChanged(indexOf: Int, tone: Tone)
}
