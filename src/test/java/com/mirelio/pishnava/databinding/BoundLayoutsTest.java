/*
 * Checks a table of layouts against their binding classes. Each layout is inflated through
 * DataBindingUtil with a themed inflater, and the test confirms it produces a binding of exactly
 * the expected class. A second test inflates four layouts and checks that fields backed by ids or
 * include tags are filled. Both tests share the inflater built before each test.
 */
package com.mirelio.pishnava.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.mirelio.pishnava.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The hand-written bound layouts (in the form the data-binding layout processor outputs) against
 * the checked-in binding classes: each inflates through DataBindingUtil into its class, and views
 * found by id or by include reach their fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    /**
     * Each row pairs a layout id with the binding class it must produce; a new bound layout needs
     * a row here to be covered.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_more, ActivityMoreBinding.class},
            {R.layout.activity_music_details, ActivityMusicDetailsBinding.class},
            {R.layout.activity_music_list, ActivityMusicListBinding.class},
            {R.layout.activity_now_playing, ActivityNowPlayingBinding.class},
            {R.layout.activity_product_details, ActivityProductDetailsBinding.class},
            {R.layout.activity_profile, ActivityProfileBinding.class},
            {R.layout.activity_sample2, ActivitySample2Binding.class},
            {R.layout.activity_search, ActivitySearchBinding.class},
            {R.layout.activity_singer, ActivitySingerBinding.class},
            {R.layout.bottom_player_controller, BottomPlayerControllerBinding.class},
            {R.layout.bottom_player_controller_smart, BottomPlayerControllerSmartBinding.class},
            {R.layout.dialog_frag_gift, DialogFragGiftBinding.class},
            {R.layout.dialog_frag_register, DialogFragRegisterBinding.class},
            {R.layout.dialog_register_sub, DialogRegisterSubBinding.class},
            {R.layout.fragment_active_list_pishvaz, FragmentActiveListPishvazBinding.class},
            {R.layout.fragment_album_details, FragmentAlbumDetailsBinding.class},
            {R.layout.fragment_category, FragmentCategoryBinding.class},
            {R.layout.fragment_contacts, FragmentContactsBinding.class},
            {R.layout.fragment_create_tone, FragmentCreateToneBinding.class},
            {R.layout.fragment_home, FragmentHomeBinding.class},
            {R.layout.fragment_irancell_favorite, FragmentIrancellFavoriteBinding.class},
            {R.layout.fragment_list_gift, FragmentListGiftBinding.class},
            {R.layout.fragment_list_pishvaz, FragmentListPishvazBinding.class},
            {R.layout.fragment_main, FragmentMainBinding.class},
            {R.layout.fragment_more_album, FragmentMoreAlbumBinding.class},
            {R.layout.fragment_music_details, FragmentMusicDetailsBinding.class},
            {R.layout.fragment_now_playing, FragmentNowPlayingBinding.class},
            {R.layout.fragment_search, FragmentSearchBinding.class},
            {R.layout.fragment_singer_albums, FragmentSingerAlbumsBinding.class},
            {R.layout.fragment_singer_details, FragmentSingerDetailsBinding.class},
            {R.layout.fragment_smart_home, FragmentSmartHomeBinding.class},
            {R.layout.fragment_smart_list_pishvaz, FragmentSmartListPishvazBinding.class},
            {R.layout.fragment_smart_search, FragmentSmartSearchBinding.class},
            {R.layout.fragment_song_details, FragmentSongDetailsBinding.class},
            {R.layout.fragment_subs, FragmentSubsBinding.class},
            {R.layout.home_item_single_singer, HomeItemSingleSingerBinding.class},
            {R.layout.home_item_single_singer_thumb, HomeItemSingleSingerThumbBinding.class},
            {R.layout.item_asong_list, ItemAsongListBinding.class},
            {R.layout.item_list_active_pishvaz, ItemListActivePishvazBinding.class},
            {R.layout.item_list_album, ItemListAlbumBinding.class},
            {R.layout.item_list_category, ItemListCategoryBinding.class},
            {R.layout.item_list_collection, ItemListCollectionBinding.class},
            {R.layout.item_list_contact, ItemListContactBinding.class},
            {R.layout.item_list_favorite, ItemListFavoriteBinding.class},
            {R.layout.item_list_favorite_smart, ItemListFavoriteSmartBinding.class},
            {R.layout.item_list_gift, ItemListGiftBinding.class},
            {R.layout.item_list_pishvaz, ItemListPishvazBinding.class},
            {R.layout.item_list_smart_tone, ItemListSmartToneBinding.class},
            {R.layout.item_list_song, ItemListSongBinding.class},
            {R.layout.item_list_sub, ItemListSubBinding.class},
            {R.layout.item_list_template, ItemListTemplateBinding.class},
            {R.layout.item_list_tone, ItemListToneBinding.class},
    };

    /**
     * Rebuilt before each test by setUp.
     */
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Wrapping the application in AppTheme lets the theme attributes the layouts refer to
        // resolve during inflation.
        inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void eachLayoutInflatesIntoItsBindingClass() {
        // Every row is checked in one test, so the first failing layout stops the loop and hides
        // any later failures.
        for (Object[] row : LAYOUTS) {
            // No parent and no attach: only inflation and binding lookup are exercised, not layout
            // inside a container.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // The resource entry name is the failure message, so a layout that yields no binding
            // is reported by its file name.
            assertNotNull(inflater.getContext().getResources().getResourceEntryName((Integer) row[0]), binding);
            // Exact class equality, not an instanceof check, so a subclass of the expected binding
            // would fail.
            assertEquals(row[1], binding.getClass());
        }
    }

    /**
     * A field is non-null only if the binding found the view by id or through its include, so a
     * null here points to an id or include that no longer matches the class.
     */
    @Test
    public void viewsFoundByIdAndIncludesReachTheirFields() {
        // fragment_more_album and fragment_home are both checked for appBar, so each layout's copy
        // is reached independently.
        FragmentMoreAlbumBinding moreAlbum = DataBindingUtil.inflate(inflater, R.layout.fragment_more_album, null, false);
        assertNotNull(moreAlbum.appBar);
        FragmentHomeBinding home = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        assertNotNull(home.appBar);
        // two includes under one tagged parent, in the class's order
        FragmentSmartSearchBinding smartSearch = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_search, null, false);
        // Both fields must be filled; if the includes were matched out of order, one of them could
        // be left null.
        assertNotNull(smartSearch.bottomLayout);
        assertNotNull(smartSearch.searchEdittext);
        // activity_music_list pairs an include (bottomLayout) with a plain id view (viewpager), so
        // both lookup paths are checked in one layout.
        ActivityMusicListBinding musicList = DataBindingUtil.inflate(inflater, R.layout.activity_music_list, null, false);
        assertNotNull(musicList.bottomLayout);
        assertNotNull(musicList.viewpager);
    }
}
