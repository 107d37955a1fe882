/*
 * Declares accessors for the Companion objects of thirteen view models, so one object implementing
 * this interface can supply all of those instances to data binding. Each getter returns exactly
 * one Companion type.
 */
package android.databinding;

import com.mirelio.pishnava.category.CategoryViewModel;
import com.mirelio.pishnava.home.HomeViewModel;
import com.mirelio.pishnava.profile.activepishvaz.ListActivePishvazViewModel;
import com.mirelio.pishnava.profile.smartpishvaz.ListSmartPishvazViewModel;
import com.mirelio.pishnava.register.RegisterViewModel;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel;
import com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel;
import com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumViewModel;
import com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel;

public interface DataBindingComponent {

    /**
     * The numeric suffixes run from 1 to 13 with no gaps but are not declared in order. Each
     * suffix belongs to a single Companion type.
     */
    NowPlayingViewModel.Companion getCompanion10();
    SmartSearchViewModel.Companion getCompanion11();
    SingerAlbumViewModel.Companion getCompanion12();
    SongDetailsViewModel.Companion getCompanion13();
    SmartHomeViewModel.Companion getCompanion8();
    MoreAlbumViewModel.Companion getCompanion9();
    AlbumDetailsViewModel.Companion getCompanion6();
    CreateToneViewModel.Companion getCompanion7();
    CategoryViewModel.Companion getCompanion1();
    HomeViewModel.Companion getCompanion2();
    ListActivePishvazViewModel.Companion getCompanion3();
    ListSmartPishvazViewModel.Companion getCompanion4();
    RegisterViewModel.Companion getCompanion5();
}
