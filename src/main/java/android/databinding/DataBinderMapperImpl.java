package android.databinding;

import android.view.View;

import com.mirelio.pishnava.R;
import com.mirelio.pishnava.databinding.ActivityCategoryBinding;
import com.mirelio.pishnava.databinding.ActivityMainBinding;
import com.mirelio.pishnava.databinding.ActivityMoreBinding;
import com.mirelio.pishnava.databinding.ActivityMusicDetailsBinding;
import com.mirelio.pishnava.databinding.ActivityMusicListBinding;
import com.mirelio.pishnava.databinding.ActivityNowPlayingBinding;
import com.mirelio.pishnava.databinding.ActivityProductDetailsBinding;
import com.mirelio.pishnava.databinding.ActivityProfileBinding;
import com.mirelio.pishnava.databinding.ActivitySample2Binding;
import com.mirelio.pishnava.databinding.ActivitySearchBinding;
import com.mirelio.pishnava.databinding.ActivitySingerBinding;
import com.mirelio.pishnava.databinding.BottomPlayerControllerBinding;
import com.mirelio.pishnava.databinding.BottomPlayerControllerSmartBinding;
import com.mirelio.pishnava.databinding.DialogFragGiftBinding;
import com.mirelio.pishnava.databinding.DialogFragRegisterBinding;
import com.mirelio.pishnava.databinding.DialogRegisterSubBinding;
import com.mirelio.pishnava.databinding.FragmentActiveListPishvazBinding;
import com.mirelio.pishnava.databinding.FragmentAlbumDetailsBinding;
import com.mirelio.pishnava.databinding.FragmentCategoryBinding;
import com.mirelio.pishnava.databinding.FragmentContactsBinding;
import com.mirelio.pishnava.databinding.FragmentCreateToneBinding;
import com.mirelio.pishnava.databinding.FragmentHomeBinding;
import com.mirelio.pishnava.databinding.FragmentIrancellFavoriteBinding;
import com.mirelio.pishnava.databinding.FragmentListGiftBinding;
import com.mirelio.pishnava.databinding.FragmentListPishvazBinding;
import com.mirelio.pishnava.databinding.FragmentMainBinding;
import com.mirelio.pishnava.databinding.FragmentMoreAlbumBinding;
import com.mirelio.pishnava.databinding.FragmentMoreProductBinding;
import com.mirelio.pishnava.databinding.FragmentMusicDetailsBinding;
import com.mirelio.pishnava.databinding.FragmentMusicListBinding;
import com.mirelio.pishnava.databinding.FragmentNowPlayingBinding;
import com.mirelio.pishnava.databinding.FragmentProductToneDetailsBinding;
import com.mirelio.pishnava.databinding.FragmentRegisterBinding;
import com.mirelio.pishnava.databinding.FragmentSearchBinding;
import com.mirelio.pishnava.databinding.FragmentSingerAlbumsBinding;
import com.mirelio.pishnava.databinding.FragmentSingerDetailsBinding;
import com.mirelio.pishnava.databinding.FragmentSingerSongsBinding;
import com.mirelio.pishnava.databinding.FragmentSmartFavoriteBinding;
import com.mirelio.pishnava.databinding.FragmentSmartHomeBinding;
import com.mirelio.pishnava.databinding.FragmentSmartListPishvazBinding;
import com.mirelio.pishnava.databinding.FragmentSmartSearchBinding;
import com.mirelio.pishnava.databinding.FragmentSongDetailsBinding;
import com.mirelio.pishnava.databinding.FragmentSubsBinding;
import com.mirelio.pishnava.databinding.FragmentSubscribeBinding;
import com.mirelio.pishnava.databinding.HomeItemListAlbumBinding;
import com.mirelio.pishnava.databinding.HomeItemListCategoryBinding;
import com.mirelio.pishnava.databinding.HomeItemListCollectionBinding;
import com.mirelio.pishnava.databinding.HomeItemListProductsBinding;
import com.mirelio.pishnava.databinding.HomeItemListSingerBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleSingerBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleSingerThumbBinding;
import com.mirelio.pishnava.databinding.HomeItemSingleToneBinding;
import com.mirelio.pishnava.databinding.HomeItemSliderCollectionBinding;
import com.mirelio.pishnava.databinding.HomeItemTemplateBinding;
import com.mirelio.pishnava.databinding.ItemAsongListBinding;
import com.mirelio.pishnava.databinding.ItemListActivePishvazBinding;
import com.mirelio.pishnava.databinding.ItemListAlbumBinding;
import com.mirelio.pishnava.databinding.ItemListCategoryBinding;
import com.mirelio.pishnava.databinding.ItemListCollectionBinding;
import com.mirelio.pishnava.databinding.ItemListContactBinding;
import com.mirelio.pishnava.databinding.ItemListFavoriteBinding;
import com.mirelio.pishnava.databinding.ItemListFavoriteSmartBinding;
import com.mirelio.pishnava.databinding.ItemListGiftBinding;
import com.mirelio.pishnava.databinding.ItemListPishvazBinding;
import com.mirelio.pishnava.databinding.ItemListSingerBinding;
import com.mirelio.pishnava.databinding.ItemListSmartPishvazBinding;
import com.mirelio.pishnava.databinding.ItemListSmartToneBinding;
import com.mirelio.pishnava.databinding.ItemListSongBinding;
import com.mirelio.pishnava.databinding.ItemListSubBinding;
import com.mirelio.pishnava.databinding.ItemListTemplateBinding;
import com.mirelio.pishnava.databinding.ItemListToneBinding;
import com.mirelio.pishnava.databinding.ItemMusicListBinding;
import com.mirelio.pishnava.databinding.ItemSearchAlbumsBinding;
import com.mirelio.pishnava.databinding.ItemSearchBinding;
import com.mirelio.pishnava.databinding.ItemSearchSingersBinding;
import com.mirelio.pishnava.databinding.ProgressLayoutBgDarkBinding;
import com.mirelio.pishnava.databinding.ProgressLayoutBinding;

/**
 * Maps the app's data-bound layouts to their binding classes in three directions: a layout
 * resource id to a new binding over an already inflated view, a root view tag to a layout resource
 * id, and a numeric BR id to its property name. Adding a layout means adding an import, a case in
 * getDataBinder and a case in getLayoutId with the same name. If these fall out of step, a tag can
 * resolve to an id that getDataBinder does not handle, or the reverse. The class holds no instance
 * state, so any instance behaves the same as any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing to set up: every lookup works only from its arguments and static data.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view that was inflated from layoutId. The view's tag is
   * checked against the layout name before the binding is built, so a view from another layout is
   * rejected instead of being bound with the wrong field types. Results: a new binding for a
   * listed layout with a matching tag; a RuntimeException when the tag is missing; an
   * IllegalArgumentException when the tag is present but different; null for any layout id not
   * listed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The case labels are R.layout constants, and Java only accepts constant expressions as case
    // labels. This switch therefore compiles only while those fields are final ints. Two layouts
    // sharing one id value would be a duplicate label and would not compile. Case order here has
    // no effect on which case matches.
    switch(layoutId) {
      // Every case below follows the same pattern. Read the tag, fail if it is absent, accept only
      // the exact string "layout/<layout name>_0", and otherwise fail with the received value in
      // the message.
      case R.layout.activity_category: {
        // view must be non-null for any listed layout id, because getTag is called on it directly.
        // For an unlisted id the view is never read.
        final Object tag = view.getTag();
        // The missing-tag check comes first so that this case gets its own message and exception
        // type. The equals call below would not throw on null anyway, because it is called on the
        // literal, not on the tag.
        if(tag == null) {
          // This is a plain RuntimeException, not an IllegalArgumentException. A caller that
          // catches only IllegalArgumentException will not catch a missing tag. A caller that
          // catches RuntimeException catches both failures.
          throw new RuntimeException("view must have a tag");
        }
        // The match is exact string equality, not a prefix test. Only the "_0" suffix is accepted.
        // Any other suffix, or a tag that is not a String, falls through to the exception below.
        if("layout/activity_category_0".equals(tag)) {
          // The root view is handed over as it is. No inflation happens in this mapper.
          return new ActivityCategoryBinding(component, view);
        }
        // The received tag goes into the message, so a view inflated from the wrong layout is
        // identified by the layout name it actually carries.
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case R.layout.activity_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case R.layout.activity_music_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_music_details_0".equals(tag)) {
          return new ActivityMusicDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_details is invalid. Received: " + tag);
      }
      case R.layout.activity_music_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_music_list_0".equals(tag)) {
          return new ActivityMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
      }
      case R.layout.activity_now_playing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_now_playing_0".equals(tag)) {
          return new ActivityNowPlayingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_now_playing is invalid. Received: " + tag);
      }
      case R.layout.activity_product_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case R.layout.activity_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // The "2" belongs to the layout name, so the expected tag is "layout/activity_sample2_0".
      // Only the trailing "_0" is the suffix.
      case R.layout.activity_sample2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_sample2_0".equals(tag)) {
          return new ActivitySample2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sample2 is invalid. Received: " + tag);
      }
      case R.layout.activity_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case R.layout.activity_singer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_singer_0".equals(tag)) {
          return new ActivitySingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_singer is invalid. Received: " + tag);
      }
      // Because matching is exact, the tag "layout/bottom_player_controller_smart_0" does not
      // satisfy this case even though it shares the prefix. Each of the two layouts accepts only
      // its own tag.
      case R.layout.bottom_player_controller: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/bottom_player_controller_0".equals(tag)) {
          return new BottomPlayerControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_player_controller is invalid. Received: " + tag);
      }
      case R.layout.bottom_player_controller_smart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/bottom_player_controller_smart_0".equals(tag)) {
          return new BottomPlayerControllerSmartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_player_controller_smart is invalid. Received: " + tag);
      }
      case R.layout.dialog_frag_gift: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_frag_gift_0".equals(tag)) {
          return new DialogFragGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_gift is invalid. Received: " + tag);
      }
      case R.layout.dialog_frag_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_frag_register_0".equals(tag)) {
          return new DialogFragRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_frag_register is invalid. Received: " + tag);
      }
      case R.layout.dialog_register_sub: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/dialog_register_sub_0".equals(tag)) {
          return new DialogRegisterSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_sub is invalid. Received: " + tag);
      }
      case R.layout.fragment_active_list_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_active_list_pishvaz_0".equals(tag)) {
          return new FragmentActiveListPishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_list_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.fragment_album_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_album_details_0".equals(tag)) {
          return new FragmentAlbumDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case R.layout.fragment_contacts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case R.layout.fragment_create_tone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_create_tone_0".equals(tag)) {
          return new FragmentCreateToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_tone is invalid. Received: " + tag);
      }
      case R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_irancell_favorite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_irancell_favorite_0".equals(tag)) {
          return new FragmentIrancellFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_irancell_favorite is invalid. Received: " + tag);
      }
      case R.layout.fragment_list_gift: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_list_gift_0".equals(tag)) {
          return new FragmentListGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_gift is invalid. Received: " + tag);
      }
      case R.layout.fragment_list_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_list_pishvaz_0".equals(tag)) {
          return new FragmentListPishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.fragment_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case R.layout.fragment_more_album: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_more_album_0".equals(tag)) {
          return new FragmentMoreAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_album is invalid. Received: " + tag);
      }
      case R.layout.fragment_more_product: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_more_product_0".equals(tag)) {
          return new FragmentMoreProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_product is invalid. Received: " + tag);
      }
      case R.layout.fragment_music_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_music_details_0".equals(tag)) {
          return new FragmentMusicDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_music_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_music_list_0".equals(tag)) {
          return new FragmentMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
      }
      case R.layout.fragment_now_playing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_now_playing_0".equals(tag)) {
          return new FragmentNowPlayingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
      }
      case R.layout.fragment_product_tone_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_product_tone_details_0".equals(tag)) {
          return new FragmentProductToneDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_tone_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case R.layout.fragment_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case R.layout.fragment_singer_albums: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_singer_albums_0".equals(tag)) {
          return new FragmentSingerAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_albums is invalid. Received: " + tag);
      }
      case R.layout.fragment_singer_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_singer_details_0".equals(tag)) {
          return new FragmentSingerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_singer_songs: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_singer_songs_0".equals(tag)) {
          return new FragmentSingerSongsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_singer_songs is invalid. Received: " + tag);
      }
      case R.layout.fragment_smart_favorite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_smart_favorite_0".equals(tag)) {
          return new FragmentSmartFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_favorite is invalid. Received: " + tag);
      }
      case R.layout.fragment_smart_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_smart_home_0".equals(tag)) {
          return new FragmentSmartHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_smart_list_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_smart_list_pishvaz_0".equals(tag)) {
          return new FragmentSmartListPishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_list_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.fragment_smart_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_smart_search_0".equals(tag)) {
          return new FragmentSmartSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_search is invalid. Received: " + tag);
      }
      case R.layout.fragment_song_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_song_details_0".equals(tag)) {
          return new FragmentSongDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_details is invalid. Received: " + tag);
      }
      case R.layout.fragment_subs: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_subs_0".equals(tag)) {
          return new FragmentSubsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subs is invalid. Received: " + tag);
      }
      case R.layout.fragment_subscribe: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_subscribe_0".equals(tag)) {
          return new FragmentSubscribeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe is invalid. Received: " + tag);
      }
      case R.layout.home_item_list_album: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_list_album_0".equals(tag)) {
          return new HomeItemListAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_list_album is invalid. Received: " + tag);
      }
      case R.layout.home_item_list_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_list_category_0".equals(tag)) {
          return new HomeItemListCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_list_category is invalid. Received: " + tag);
      }
      case R.layout.home_item_list_collection: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_list_collection_0".equals(tag)) {
          return new HomeItemListCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_list_collection is invalid. Received: " + tag);
      }
      case R.layout.home_item_list_products: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_list_products_0".equals(tag)) {
          return new HomeItemListProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_list_products is invalid. Received: " + tag);
      }
      case R.layout.home_item_list_singer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_list_singer_0".equals(tag)) {
          return new HomeItemListSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_list_singer is invalid. Received: " + tag);
      }
      case R.layout.home_item_single_singer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_single_singer_0".equals(tag)) {
          return new HomeItemSingleSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_single_singer is invalid. Received: " + tag);
      }
      case R.layout.home_item_single_singer_thumb: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_single_singer_thumb_0".equals(tag)) {
          return new HomeItemSingleSingerThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_single_singer_thumb is invalid. Received: " + tag);
      }
      case R.layout.home_item_single_tone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_single_tone_0".equals(tag)) {
          return new HomeItemSingleToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_single_tone is invalid. Received: " + tag);
      }
      case R.layout.home_item_slider_collection: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_slider_collection_0".equals(tag)) {
          return new HomeItemSliderCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_slider_collection is invalid. Received: " + tag);
      }
      case R.layout.home_item_template: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/home_item_template_0".equals(tag)) {
          return new HomeItemTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_template is invalid. Received: " + tag);
      }
      // The layout name is used as it stands. The tag must spell it the same way,
      // "layout/item_asong_list_0".
      case R.layout.item_asong_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_asong_list_0".equals(tag)) {
          return new ItemAsongListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asong_list is invalid. Received: " + tag);
      }
      case R.layout.item_list_active_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_active_pishvaz_0".equals(tag)) {
          return new ItemListActivePishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_active_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.item_list_album: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_album_0".equals(tag)) {
          return new ItemListAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_album is invalid. Received: " + tag);
      }
      case R.layout.item_list_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_category_0".equals(tag)) {
          return new ItemListCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_category is invalid. Received: " + tag);
      }
      case R.layout.item_list_collection: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_collection_0".equals(tag)) {
          return new ItemListCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_collection is invalid. Received: " + tag);
      }
      case R.layout.item_list_contact: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_contact_0".equals(tag)) {
          return new ItemListContactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_contact is invalid. Received: " + tag);
      }
      case R.layout.item_list_favorite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_favorite_0".equals(tag)) {
          return new ItemListFavoriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_favorite is invalid. Received: " + tag);
      }
      case R.layout.item_list_favorite_smart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_favorite_smart_0".equals(tag)) {
          return new ItemListFavoriteSmartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_favorite_smart is invalid. Received: " + tag);
      }
      case R.layout.item_list_gift: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_gift_0".equals(tag)) {
          return new ItemListGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_gift is invalid. Received: " + tag);
      }
      case R.layout.item_list_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_pishvaz_0".equals(tag)) {
          return new ItemListPishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.item_list_singer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_singer_0".equals(tag)) {
          return new ItemListSingerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_singer is invalid. Received: " + tag);
      }
      case R.layout.item_list_smart_pishvaz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_smart_pishvaz_0".equals(tag)) {
          return new ItemListSmartPishvazBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_smart_pishvaz is invalid. Received: " + tag);
      }
      case R.layout.item_list_smart_tone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_smart_tone_0".equals(tag)) {
          return new ItemListSmartToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_smart_tone is invalid. Received: " + tag);
      }
      case R.layout.item_list_song: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_song_0".equals(tag)) {
          return new ItemListSongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_song is invalid. Received: " + tag);
      }
      case R.layout.item_list_sub: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_sub_0".equals(tag)) {
          return new ItemListSubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sub is invalid. Received: " + tag);
      }
      case R.layout.item_list_template: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_template_0".equals(tag)) {
          return new ItemListTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_template is invalid. Received: " + tag);
      }
      case R.layout.item_list_tone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_list_tone_0".equals(tag)) {
          return new ItemListToneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_tone is invalid. Received: " + tag);
      }
      case R.layout.item_music_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      case R.layout.item_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_0".equals(tag)) {
          return new ItemSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case R.layout.item_search_albums: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_albums_0".equals(tag)) {
          return new ItemSearchAlbumsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_albums is invalid. Received: " + tag);
      }
      case R.layout.item_search_singers: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/item_search_singers_0".equals(tag)) {
          return new ItemSearchSingersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_singers is invalid. Received: " + tag);
      }
      // Exact matching keeps this case and progress_layout_bg_dark apart.
      // "layout/progress_layout_bg_dark_0" is rejected here, and "layout/progress_layout_0" is
      // rejected there.
      case R.layout.progress_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/progress_layout_0".equals(tag)) {
          return new ProgressLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case R.layout.progress_layout_bg_dark: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/progress_layout_bg_dark_0".equals(tag)) {
          return new ProgressLayoutBgDarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_layout_bg_dark is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, including 0. No exception is thrown and the view
    // is not touched, so a caller can treat null as "not handled by this mapper".
    return null;
  }

  /**
   * Inverse of getDataBinder: turns a root view tag into the layout resource id that getDataBinder
   * expects. For example, "layout/fragment_home_0" yields R.layout.fragment_home. Unknown or null
   * tags yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so null has to be handled
    // before the switch. It returns the same 0 as an unknown tag, which means callers cannot tell
    // the two apart.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then by equals, so the order of these cases does
    // not matter and is not alphabetical. Each string here must be exactly the tag that the
    // matching case in getDataBinder accepts, including the "layout/" prefix and the "_0" suffix.
    switch(tag) {
      // Every entry maps a tag to the constant of the same layout name. A typo on either side
      // makes the tag resolve to 0 or to a layout whose check in getDataBinder then fails.
      case "layout/home_item_slider_collection_0":
        return R.layout.home_item_slider_collection;
      case "layout/dialog_frag_gift_0":
        return R.layout.dialog_frag_gift;
      case "layout/fragment_smart_search_0":
        return R.layout.fragment_smart_search;
      case "layout/fragment_more_product_0":
        return R.layout.fragment_more_product;
      case "layout/fragment_category_0":
        return R.layout.fragment_category;
      case "layout/activity_sample2_0":
        return R.layout.activity_sample2;
      case "layout/fragment_active_list_pishvaz_0":
        return R.layout.fragment_active_list_pishvaz;
      case "layout/fragment_search_0":
        return R.layout.fragment_search;
      case "layout/item_list_album_0":
        return R.layout.item_list_album;
      case "layout/home_item_list_album_0":
        return R.layout.home_item_list_album;
      case "layout/item_asong_list_0":
        return R.layout.item_asong_list;
      case "layout/item_list_smart_pishvaz_0":
        return R.layout.item_list_smart_pishvaz;
      case "layout/fragment_product_tone_details_0":
        return R.layout.fragment_product_tone_details;
      case "layout/fragment_song_details_0":
        return R.layout.fragment_song_details;
      case "layout/activity_product_details_0":
        return R.layout.activity_product_details;
      case "layout/item_list_collection_0":
        return R.layout.item_list_collection;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/fragment_now_playing_0":
        return R.layout.fragment_now_playing;
      case "layout/fragment_main_0":
        return R.layout.fragment_main;
      case "layout/progress_layout_0":
        return R.layout.progress_layout;
      case "layout/fragment_singer_albums_0":
        return R.layout.fragment_singer_albums;
      case "layout/fragment_subs_0":
        return R.layout.fragment_subs;
      case "layout/dialog_register_sub_0":
        return R.layout.dialog_register_sub;
      case "layout/fragment_register_0":
        return R.layout.fragment_register;
      case "layout/home_item_list_category_0":
        return R.layout.home_item_list_category;
      case "layout/fragment_smart_home_0":
        return R.layout.fragment_smart_home;
      case "layout/progress_layout_bg_dark_0":
        return R.layout.progress_layout_bg_dark;
      case "layout/fragment_music_details_0":
        return R.layout.fragment_music_details;
      case "layout/item_list_singer_0":
        return R.layout.item_list_singer;
      case "layout/item_list_favorite_smart_0":
        return R.layout.item_list_favorite_smart;
      case "layout/home_item_single_singer_thumb_0":
        return R.layout.home_item_single_singer_thumb;
      case "layout/home_item_list_singer_0":
        return R.layout.home_item_list_singer;
      case "layout/fragment_smart_list_pishvaz_0":
        return R.layout.fragment_smart_list_pishvaz;
      case "layout/home_item_list_products_0":
        return R.layout.home_item_list_products;
      case "layout/activity_singer_0":
        return R.layout.activity_singer;
      case "layout/home_item_single_tone_0":
        return R.layout.home_item_single_tone;
      case "layout/fragment_singer_details_0":
        return R.layout.fragment_singer_details;
      case "layout/item_list_sub_0":
        return R.layout.item_list_sub;
      case "layout/item_list_active_pishvaz_0":
        return R.layout.item_list_active_pishvaz;
      case "layout/home_item_single_singer_0":
        return R.layout.home_item_single_singer;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/fragment_album_details_0":
        return R.layout.fragment_album_details;
      case "layout/fragment_list_pishvaz_0":
        return R.layout.fragment_list_pishvaz;
      case "layout/fragment_create_tone_0":
        return R.layout.fragment_create_tone;
      case "layout/item_search_albums_0":
        return R.layout.item_search_albums;
      case "layout/activity_profile_0":
        return R.layout.activity_profile;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/item_list_contact_0":
        return R.layout.item_list_contact;
      case "layout/activity_more_0":
        return R.layout.activity_more;
      case "layout/dialog_frag_register_0":
        return R.layout.dialog_frag_register;
      case "layout/item_search_0":
        return R.layout.item_search;
      case "layout/fragment_list_gift_0":
        return R.layout.fragment_list_gift;
      case "layout/bottom_player_controller_0":
        return R.layout.bottom_player_controller;
      case "layout/item_list_pishvaz_0":
        return R.layout.item_list_pishvaz;
      case "layout/item_list_favorite_0":
        return R.layout.item_list_favorite;
      case "layout/activity_category_0":
        return R.layout.activity_category;
      case "layout/activity_music_details_0":
        return R.layout.activity_music_details;
      case "layout/item_search_singers_0":
        return R.layout.item_search_singers;
      case "layout/activity_music_list_0":
        return R.layout.activity_music_list;
      case "layout/item_list_smart_tone_0":
        return R.layout.item_list_smart_tone;
      case "layout/fragment_subscribe_0":
        return R.layout.fragment_subscribe;
      case "layout/fragment_contacts_0":
        return R.layout.fragment_contacts;
      case "layout/item_list_gift_0":
        return R.layout.item_list_gift;
      case "layout/item_list_category_0":
        return R.layout.item_list_category;
      case "layout/item_list_template_0":
        return R.layout.item_list_template;
      case "layout/bottom_player_controller_smart_0":
        return R.layout.bottom_player_controller_smart;
      case "layout/fragment_singer_songs_0":
        return R.layout.fragment_singer_songs;
      case "layout/activity_now_playing_0":
        return R.layout.activity_now_playing;
      case "layout/item_list_song_0":
        return R.layout.item_list_song;
      // As with every case, this only pairs a tag string with a resource constant. Matching is
      // exact, so case differences or extra whitespace in the tag give 0.
      case "layout/fragment_irancell_favorite_0":
        return R.layout.fragment_irancell_favorite;
      case "layout/item_list_tone_0":
        return R.layout.item_list_tone;
      case "layout/fragment_music_list_0":
        return R.layout.fragment_music_list;
      case "layout/home_item_list_collection_0":
        return R.layout.home_item_list_collection;
      case "layout/fragment_more_album_0":
        return R.layout.fragment_more_album;
      case "layout/home_item_template_0":
        return R.layout.home_item_template;
      case "layout/item_music_list_0":
        return R.layout.item_music_list;
      case "layout/fragment_smart_favorite_0":
        return R.layout.fragment_smart_favorite;
      // Any string not listed, including an empty string or a tag with a suffix other than "_0",
      // ends here and gets 0.
      default:
        break;
    }
    // 0 serves as "no layout". Android resource ids are never 0, so it cannot collide with a real
    // R.layout value.
    return 0;
  }

  /**
   * Looks up the property name for a numeric BR id. The id is used directly as an index into
   * InnerBrLookup.sKeys, so the array order must match the numeric BR ids. Example: 0 gives
   * "_all", 1 gives "active" and 52 gives "viewmodel". Ids outside the array give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // null is the result for any id that has no entry.
    String tmpVal = null;
    // Both bounds are needed. A negative index or one at or past the length would throw
    // ArrayIndexOutOfBoundsException instead of returning null. With 53 entries the valid range is
    // 0 to 52, so -1 and 53 both return null.
    if(localId < 0 || localId >= InnerBrLookup.sKeys.length) {
        return tmpVal;
    }
    // No further validation is done. Any in-range id returns whatever string sits at that
    // position, so a shifted array silently returns the wrong name.
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * Array form for layouts whose root is more than one view. No layout in this mapper is handled
   * in that form, so every call returns null whatever the arguments. The array is never read, so a
   * null or empty array is accepted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId)  {
    return null;
  }

  /**
   * A nested holder keeps the name table out of the outer class. Java initializes a class on first
   * active use, so the array is built the first time convertBrIdToString reaches it, not when the
   * mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its BR id. "_all" must stay at index 0 and the rest follow in
     * this order. Inserting, removing or reordering a name shifts every later index and breaks the
     * mapping for all of them. The list holds each name once; a duplicate would give two ids the
     * same name.
     */
    static String[] sKeys = new String[]{
      "_all",
      "active",
      "activeSub",
      "artistAvatarUrl",
      "artistName",
      "avatar",
      "bought",
      "catModel",
      "data",
      "dateText",
      "desc",
      "empty",
      "featureAvatar",
      "featureImageUrl",
      "hasPishvaz",
      "image",
      "imageUrl",
      "imgUrl",
      "isArtistAvatar",
      "isDescEmpty",
      "isEnabled",
      "isFavorite",
      "isLoadMoreUrl",
      "isPlay",
      "isUserDisLike",
      "isUserFavorite",
      "isUserLike",
      "listAlbum",
      "listData",
      "listSinger",
      "listener",
      "loading",
      "name",
      "numberDisLike",
      "numberLike",
      "pageTones",
      "phoneError",
      "played",
      "playerviewmodel",
      "productArtist",
      "productTitle",
      "requestStatus",
      "rowTitle",
      "song",
      "textPrice",
      "title",
      "toneArtistText",
      "toneCode",
      "userPhoneNumber",
      "valid",
      "verifyError",
      "verifyPage",
      "viewmodel"};
  }
}
