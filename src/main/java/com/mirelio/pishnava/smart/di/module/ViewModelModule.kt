/*
 * Dagger map bindings for ViewModels. Each @Binds @IntoMap method adds one entry keyed by the
 * ViewModel's class through @ViewModelKey, and Dagger gathers the entries into a map from
 * ViewModel class to provider. bindViewModelFactory exposes PishvazViewModelFactory as the
 * ViewModelProvider.Factory that BaseActivity and other injectees receive. ViewModelProviders can
 * then build any class listed here with its constructor dependencies.
 */
package com.mirelio.pishnava.smart.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.mirelio.pishnava.category.CategoryViewModel
import com.mirelio.pishnava.home.HomeViewModel
import com.mirelio.pishnava.main.MainActivityViewModel
import com.mirelio.pishnava.main.MainFragViewModel
import com.mirelio.pishnava.register.RegisterViewModel
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel
import com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel
import com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivityViewModel
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel
import com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumViewModel
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsViewModel
import com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel
import com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel
import com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel
import com.mirelio.pishnava.smart.di.key.ViewModelKey
import com.mirelio.pishnava.smart.viewmodel.PishvazViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Puts every injected ViewModel in the map PishvazViewModelFactory builds from, and makes that
 * factory the ViewModelProvider.Factory of the activities and fragments.
 */
@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: PishvazViewModelFactory): ViewModelProvider.Factory

    /**
     * The key and the parameter type must name the same class. A mismatch would file one ViewModel
     * under another's key, and a lookup by that key would hand back the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindMainActivityViewModel(viewModel: MainActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainFragViewModel::class)
    abstract fun bindMainFragViewModel(viewModel: MainFragViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SmartHomeViewModel::class)
    abstract fun bindSmartHomeViewModel(viewModel: SmartHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlbumDetailsViewModel::class)
    abstract fun bindAlbumDetailsViewModel(viewModel: AlbumDetailsViewModel): ViewModel

    /**
     * Kept apart from NowPlayingActivityViewModel further down: each class has its own key, so the
     * activity and the fragment get different view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingViewModel::class)
    abstract fun bindNowPlayingViewModel(viewModel: NowPlayingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SongDetailsViewModel::class)
    abstract fun bindSongDetailsViewModel(viewModel: SongDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SingerDetailsViewModel::class)
    abstract fun bindSingerDetailsViewModel(viewModel: SingerDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SingerSongViewModel::class)
    abstract fun bindSingerSongViewModel(viewModel: SingerSongViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SingerAlbumViewModel::class)
    abstract fun bindSingerAlbumViewModel(viewModel: SingerAlbumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateToneViewModel::class)
    abstract fun bindCreateToneViewModel(viewModel: CreateToneViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    abstract fun bindCategoryViewModel(viewModel: CategoryViewModel): ViewModel

    /**
     * A second method with a key already used in this map fails at compile time as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NowPlayingActivityViewModel::class)
    abstract fun bindNowPlayingActivityViewModel(viewModel: NowPlayingActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreAlbumViewModel::class)
    abstract fun bindMoreAlbumViewModel(viewModel: MoreAlbumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubscribeViewModel::class)
    abstract fun bindSubscribeViewModel(viewModel: SubscribeViewModel): ViewModel

    /**
     * A new ViewModel needs another method like these; a class with no entry here has no provider
     * in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SmartSearchViewModel::class)
    abstract fun bindSmartSearchViewModel(viewModel: SmartSearchViewModel): ViewModel
}
