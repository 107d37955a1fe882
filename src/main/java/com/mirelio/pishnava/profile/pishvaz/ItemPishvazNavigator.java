/*
 * Callback through which one list row reports that its delete was chosen.
 */
package com.mirelio.pishnava.profile.pishvaz;

import com.mirelio.pishnava.data.entity.Pishvaz;

public interface ItemPishvazNavigator {

    void onDeleteClick(Pishvaz pishvaz);

}
