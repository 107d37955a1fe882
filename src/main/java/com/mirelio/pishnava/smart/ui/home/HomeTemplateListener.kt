/*
 * Callbacks a template list uses to show a template's description, confirm subscribe or delete
 * with results reported through TemplateActionListener, and reach the shared player view model.
 */
package com.mirelio.pishnava.smart.ui.home

import com.mirelio.pishnava.data.entity.TemplateItem
import com.mirelio.pishnava.player.SmartPlayerViewModel

interface HomeTemplateListener{
    fun showTemplateInfo(templateItem: TemplateItem)
    fun subscribeTemplate(templateItem: TemplateItem,callback : TemplateListAdapter.TemplateActionListener)
    fun deleteTemplate(templateItem: TemplateItem,callback : TemplateListAdapter.TemplateActionListener)
    fun getPlayerModel() : SmartPlayerViewModel
}
