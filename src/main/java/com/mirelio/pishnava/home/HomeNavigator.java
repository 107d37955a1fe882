/*
 * Declares the navigation and callback actions that the home screen's parts invoke, extending
 * BaseNavigator. HomeAdapter calls onCollectionItemClicked for slider taps and
 * goToCategoryActivity for category taps.
 */
package com.mirelio.pishnava.home;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.Category;
import com.mirelio.pishnava.data.entity.Product;
import com.mirelio.pishnava.data.entity.TemplateItem;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.player.MediaControllerCallback;

import java.util.List;

public interface HomeNavigator extends BaseNavigator {
    void goToMoreProduct(String showType);
    void onSingleProductClicked(Tone tone);
    void onCollectionItemClicked(Product product);
    void sendUserSetQuickPishvaz(TemplateItem templateItem);
    void goToMoreAlbums(Product product);
    void registerMediaControllerCallback(MediaControllerCallback callback);
    /**
     * HomeAdapter passes the tapped category together with its row's full category list.
     */
    void goToCategoryActivity(Category category, List<Category> categories);
}
