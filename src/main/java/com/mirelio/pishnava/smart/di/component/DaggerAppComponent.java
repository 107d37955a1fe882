/*
 * Builds and wires the application's object graph with Dagger, then injects the application, three
 * activity types and the fragments hosted in them. The top-level component turns the Application
 * given to its builder into app-wide singletons for context, HTTP and JSON, API service,
 * repositories, preferences, resources and database, and into one view-model factory backed by a
 * class-to-provider map. Per-activity subcomponents add their own cached player view model and
 * navigator, and per-fragment subcomponents reach up through the enclosing instances to reuse
 * those. Injection always runs top-down: the application receives an activity injector, each
 * activity receives a fragment injector, and each fragment receives a child-fragment injector
 * built from its host's map.
 */
package com.mirelio.pishnava.smart.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.google.gson.Gson;
import com.mirelio.pishnava.CharkhunePurchaseActivity;
import com.mirelio.pishnava.CharkhunePurchaseActivity_MembersInjector;
import com.mirelio.pishnava.MyApplication;
import com.mirelio.pishnava.MyApplication_MembersInjector;
import com.mirelio.pishnava.category.CategoryFragment;
import com.mirelio.pishnava.category.CategoryFragment_MembersInjector;
import com.mirelio.pishnava.category.CategoryViewModel;
import com.mirelio.pishnava.category.CategoryViewModel_Factory;
import com.mirelio.pishnava.data.ApiService;
import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.data.local.AppDatabase;
import com.mirelio.pishnava.data.local.UserRepository;
import com.mirelio.pishnava.data.local.UserRepository_Factory;
import com.mirelio.pishnava.home.HomeFragment;
import com.mirelio.pishnava.home.HomeFragment_MembersInjector;
import com.mirelio.pishnava.home.HomeViewModel;
import com.mirelio.pishnava.home.HomeViewModel_Factory;
import com.mirelio.pishnava.main.MainActivity;
import com.mirelio.pishnava.main.MainActivityModule;
import com.mirelio.pishnava.main.MainActivityModule_ProvideMainActivityNavigatorFactory;
import com.mirelio.pishnava.main.MainActivityModule_ProvidePlayerViewModelFactory;
import com.mirelio.pishnava.main.MainActivityNavigator;
import com.mirelio.pishnava.main.MainActivityNavigator_Factory;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideAlbumDetailsFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideCategoryFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideCreateToneFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideMainFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideMoreAlbumFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvidePlayListFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideRegisterFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideSingerDetailsFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideSmartSearchFragment;
import com.mirelio.pishnava.main.MainActivityProvider_ProvideSongDetailsFragment;
import com.mirelio.pishnava.main.MainActivityViewModel;
import com.mirelio.pishnava.main.MainActivityViewModel_Factory;
import com.mirelio.pishnava.main.MainActivity_MembersInjector;
import com.mirelio.pishnava.main.MainFragProvider_ProvideHomeFragment;
import com.mirelio.pishnava.main.MainFragProvider_ProvideSmartHomeFragment;
import com.mirelio.pishnava.main.MainFragProvider_ProvideSubscribeFragment;
import com.mirelio.pishnava.main.MainFragViewModel;
import com.mirelio.pishnava.main.MainFragViewModel_Factory;
import com.mirelio.pishnava.main.MainFragment;
import com.mirelio.pishnava.main.MainFragment_MembersInjector;
import com.mirelio.pishnava.player.SmartPlayerActivity_MembersInjector;
import com.mirelio.pishnava.player.SmartPlayerViewModel;
import com.mirelio.pishnava.register.RegisterFragment;
import com.mirelio.pishnava.register.RegisterFragment_MembersInjector;
import com.mirelio.pishnava.register.RegisterViewModel;
import com.mirelio.pishnava.register.RegisterViewModel_Factory;
import com.mirelio.pishnava.smart.builder.ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease;
import com.mirelio.pishnava.smart.builder.ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease;
import com.mirelio.pishnava.smart.builder.ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease;
import com.mirelio.pishnava.smart.di.module.AppModule;
import com.mirelio.pishnava.smart.di.module.AppModule_ProvideAppDatabaseFactory;
import com.mirelio.pishnava.smart.di.module.AppModule_ProvideAppPrefManagerFactory;
import com.mirelio.pishnava.smart.di.module.AppModule_ProvideContextFactory;
import com.mirelio.pishnava.smart.di.module.AppModule_ProvideRsourceProviderFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideGsonFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideRepositoryFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideRetrofitFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideServiceFactory;
import com.mirelio.pishnava.smart.di.module.NetworkModule_ProvideSmartRepositoryFactory;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel;
import com.mirelio.pishnava.smart.ui.albumdetails.AlbumDetailsViewModel_Factory;
import com.mirelio.pishnava.smart.ui.base.BaseActivity_MembersInjector;
import com.mirelio.pishnava.smart.ui.base.BaseFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel;
import com.mirelio.pishnava.smart.ui.createtone.CreateToneViewModel_Factory;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment;
import com.mirelio.pishnava.smart.ui.home.SmartHomeFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel;
import com.mirelio.pishnava.smart.ui.home.SmartHomeViewModel_Factory;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel;
import com.mirelio.pishnava.smart.ui.home.more.MoreAlbumViewModel_Factory;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivity;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivityViewModel;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingActivityViewModel_Factory;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingFragment;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingModule;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingModule_ProvidePlayerViewModelFactory;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingProvider_ProvidePlayListFragment;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel;
import com.mirelio.pishnava.smart.ui.nowplaying.NowPlayingViewModel_Factory;
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment;
import com.mirelio.pishnava.smart.ui.search.SmartSearchFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel;
import com.mirelio.pishnava.smart.ui.search.SmartSearchViewModel_Factory;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerAlbumViewModel_Factory;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsProvider_ProvideSingerAlbumFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsProvider_ProvideSingerSongFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerDetailsViewModel_Factory;
import com.mirelio.pishnava.smart.ui.singer.SingerSongFragment;
import com.mirelio.pishnava.smart.ui.singer.SingerSongFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel;
import com.mirelio.pishnava.smart.ui.singer.SingerSongViewModel_Factory;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment;
import com.mirelio.pishnava.smart.ui.song.SongDetailsFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel;
import com.mirelio.pishnava.smart.ui.song.SongDetailsViewModel_Factory;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeFragment_MembersInjector;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel;
import com.mirelio.pishnava.smart.ui.subscription.SubscribeViewModel_Factory;
import com.mirelio.pishnava.smart.viewmodel.PishvazViewModelFactory;
import com.mirelio.pishnava.smart.viewmodel.PishvazViewModelFactory_Factory;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The raw (Provider) casts used to put providers into maps of wider generic types raise unchecked
 * warnings, which this annotation silences for the whole class.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
	/**
	 * Wraps the Application passed to the builder so it can feed other providers; it is the root
	 * every context-based binding below starts from.
	 */
	private Provider<Application> applicationProvider;

	/**
	 * Memoized, so every consumer that asks for a Context gets the single instance derived from
	 * the application.
	 */
	private Provider<Context> provideContextProvider;

	/**
	 * Memoized HTTP client; it is one of the two inputs to the Retrofit provider below and is
	 * created on first use only.
	 */
	private Provider<OkHttpClient> provideOkHttpClientProvider;

	private Provider<Gson> provideGsonProvider;

	/**
	 * Memoized Retrofit built from the client and Gson providers, then used to create the API
	 * service.
	 */
	private Provider<Retrofit> provideRetrofitProvider;

	/**
	 * Memoized API service shared by both repositories, so they issue calls through the same
	 * Retrofit and HTTP client.
	 */
	private Provider<ApiService> provideServiceProvider;

	private Provider<Repository> provideRepositoryProvider;

	private Provider<SmartRepository> provideSmartRepositoryProvider;

	/**
	 * Memoized preferences manager; one instance is handed to view models, activities and several
	 * fragments across the whole graph.
	 */
	private Provider<PrefManager> provideAppPrefManagerProvider;

	private Provider<ResourceProvider> provideRsourceProvider;

	/**
	 * Memoized database; each user repository, whether built by the factory field or by
	 * getUserRepository, wraps this single instance.
	 */
	private Provider<AppDatabase> provideAppDatabaseProvider;

	/**
	 * Unscoped factory, so each view model that receives a UserRepository through it can get a
	 * different repository object over the same database.
	 */
	private UserRepository_Factory userRepositoryProvider;

	/**
	 * Returns a fresh builder on each call, so each MainActivity injection creates its own
	 * subcomponent with its own cached activity-level bindings.
	 */
	private Provider<ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease.MainActivitySubcomponent.Builder>
			mainActivitySubcomponentBuilderProvider;

	/**
	 * Like the main activity entry, a new builder per call; the now-playing subcomponent it leads
	 * to keeps a player view model separate from the main activity's.
	 */
	private Provider<ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
			.NowPlayingActivitySubcomponent.Builder>
			nowPlayingActivitySubcomponentBuilderProvider;

	/**
	 * Gives a new builder per call for the purchase activity, whose subcomponent holds no cached
	 * state of its own.
	 */
	private Provider<ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
			.CharkhunePurchaseActivitySubcomponent.Builder>
			charkhunePurchaseActivitySubcomponentBuilderProvider;

	/**
	 * The view-model factory fields are plain (uncached) factories, so each get builds a new view
	 * model; caching across configuration changes is left to the ViewModelProvider that calls the
	 * shared view-model factory.
	 */
	private MainActivityViewModel_Factory mainActivityViewModelProvider;

	private MainFragViewModel_Factory mainFragViewModelProvider;

	private HomeViewModel_Factory homeViewModelProvider;

	private SmartHomeViewModel_Factory smartHomeViewModelProvider;

	private AlbumDetailsViewModel_Factory albumDetailsViewModelProvider;

	private SongDetailsViewModel_Factory songDetailsViewModelProvider;

	private SingerDetailsViewModel_Factory singerDetailsViewModelProvider;

	private SingerSongViewModel_Factory singerSongViewModelProvider;

	private SingerAlbumViewModel_Factory singerAlbumViewModelProvider;

	private RegisterViewModel_Factory registerViewModelProvider;

	private CreateToneViewModel_Factory createToneViewModelProvider;

	private CategoryViewModel_Factory categoryViewModelProvider;

	private MoreAlbumViewModel_Factory moreAlbumViewModelProvider;

	private SubscribeViewModel_Factory subscribeViewModelProvider;

	private SmartSearchViewModel_Factory smartSearchViewModelProvider;

	/**
	 * Map from view-model class to the provider that builds it; the shared view-model factory
	 * looks classes up here, so a view model missing from this map cannot be created through it.
	 */
	private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

	/**
	 * Memoized so every activity and fragment receives the same view-model factory instance, all
	 * backed by the one provider map.
	 */
	private Provider<PishvazViewModelFactory> pishvazViewModelFactoryProvider;

	/**
	 * Private so the graph can only be created through the builder, which guarantees the
	 * application and both modules are present before initialize runs.
	 */
	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Entry point for callers; they must call application(...) before build() or the build fails.
	 */
	public static AppComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Fills the application's activity injector; this has to happen before any activity asks the
	 * application to inject it, otherwise there is no injector to dispatch through.
	 */
	@Override
	public void inject(MyApplication application) {
		injectMyApplication(application);
	}

	/**
	 * Builds a new three-entry map on each call, keyed by concrete activity class; an activity
	 * whose exact class is not a key here cannot be injected through the application's dispatcher.
	 */
	private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
	getMapOfClassOfAndProviderOfFactoryOf() {
		// The size hint of 3 matches the three put calls; adding another activity means adding a
		// put here and raising the hint.
		return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder
				(3).put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider).put(NowPlayingActivity
				.class, (Provider) nowPlayingActivitySubcomponentBuilderProvider).put(CharkhunePurchaseActivity.class,
				(Provider) charkhunePurchaseActivitySubcomponentBuilderProvider).build();
	}

	/**
	 * Wraps the activity map in a dispatching injector, which looks up the concrete class of the
	 * activity being injected and asks the matching builder provider for a builder.
	 */
	private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
		return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf
				());
	}

	/**
	 * Builds a new repository on every call instead of going through userRepositoryProvider,
	 * though both wrap the same memoized database, so the repository objects differ while the data
	 * source is shared.
	 */
	private UserRepository getUserRepository() {
		return new UserRepository(provideAppDatabaseProvider.get());
	}

	/**
	 * Assignment order matters: each create call captures the provider fields it is given at that
	 * moment, so a provider has to be assigned before any later provider that takes it as an
	 * input, or null would be captured instead.
	 */
	private void initialize(final Builder builder) {
		// These anonymous providers only construct inner builder classes and reference no other
		// field, so they can be set first without depending on the rest of the graph.
		this.mainActivitySubcomponentBuilderProvider =
				new Provider<ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease.MainActivitySubcomponent
						.Builder>() {
					@Override
					public ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease.MainActivitySubcomponent
					.Builder get()
					{
						return new MainActivitySubcomponentBuilder();
					}
				};
		this.nowPlayingActivitySubcomponentBuilderProvider =
				new Provider<ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
						.NowPlayingActivitySubcomponent.Builder>() {
					@Override
					public
					ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
					.NowPlayingActivitySubcomponent.Builder
					get
							() {
						return new NowPlayingActivitySubcomponentBuilder();
					}
				};
		this.charkhunePurchaseActivitySubcomponentBuilderProvider =
				new Provider<ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
						.CharkhunePurchaseActivitySubcomponent.Builder>() {
					@Override
					public
					ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
					.CharkhunePurchaseActivitySubcomponent.Builder
					get
							() {
						return new CharkhunePurchaseActivitySubcomponentBuilder();
					}
				};


		// Must run first among the module-backed providers, because the context provider below
		// takes it as its only input beyond the module.
		this.applicationProvider = InstanceFactory.create(builder.application);
		// Context is derived from the application through AppModule and cached, so all later
		// providers that receive provideContextProvider share one Context.
		this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create
				(builder.appModule, this.applicationProvider));
		// OkHttp and Gson come before Retrofit because the Retrofit provider below captures both
		// of these fields.
		this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create
				(builder.networkModule));
		this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder
				.networkModule));
		// Captures the client and Gson providers assigned just above; with DoubleCheck the
		// Retrofit instance is built once, on the first service request.
		this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder
				.networkModule, this.provideOkHttpClientProvider, this.provideGsonProvider));
		// The API service depends only on Retrofit; both repositories below capture this provider,
		// so it has to be assigned before them.
		this.provideServiceProvider = DoubleCheck.provider(NetworkModule_ProvideServiceFactory.create(builder
				.networkModule, this.provideRetrofitProvider));
		// Repository and SmartRepository take the same service and context providers, so the two
		// share network and context objects while being separate bindings.
		this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(builder
				.networkModule, this.provideServiceProvider, this.provideContextProvider));
		this.provideSmartRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideSmartRepositoryFactory.create
				(builder.networkModule, this.provideServiceProvider, this.provideContextProvider));
		// Preferences depend only on context; this provider must exist before the main activity
		// view model factory, which captures it next.
		this.provideAppPrefManagerProvider = DoubleCheck.provider(AppModule_ProvideAppPrefManagerFactory.create
				(builder.appModule, this.provideContextProvider));
		// The navigator here comes from MainActivityNavigator_Factory, a different provider from
		// the activity module's cached navigator that fragments receive, and the view model
		// factory is unscoped, so each get builds a new MainActivityViewModel.
		this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideContextProvider,
				provideRepositoryProvider, provideSmartRepositoryProvider, provideAppPrefManagerProvider,
				MainActivityNavigator_Factory.create());
		// Resources and database are assigned after MainActivityViewModel because it needs
		// neither, but before the main fragment view model and the user repository factory that
		// do.
		this.provideRsourceProvider = DoubleCheck.provider(AppModule_ProvideRsourceProviderFactory.create(builder
				.appModule, this.provideContextProvider));
		this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(builder
				.appModule, this.provideContextProvider));
		// Captures the database provider assigned on the previous step; the main fragment,
		// register and subscribe view models below receive this unscoped factory.
		this.userRepositoryProvider = UserRepository_Factory.create(provideAppDatabaseProvider);
		// From here on, each view model factory captures only providers already assigned above,
		// which is why these lines come after all of the app-level providers.
		this.mainFragViewModelProvider = MainFragViewModel_Factory.create(provideRsourceProvider,
				provideAppPrefManagerProvider, userRepositoryProvider, MainActivityNavigator_Factory.create());
		this.homeViewModelProvider = HomeViewModel_Factory.create(provideAppPrefManagerProvider, provideRsourceProvider
				, provideRepositoryProvider, MainActivityNavigator_Factory.create());
		this.smartHomeViewModelProvider = SmartHomeViewModel_Factory.create(provideRsourceProvider,
				provideSmartRepositoryProvider, MainActivityNavigator_Factory.create(), provideAppPrefManagerProvider);
		this.albumDetailsViewModelProvider = AlbumDetailsViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider, provideRsourceProvider, MainActivityNavigator_Factory.create());
		this.songDetailsViewModelProvider = SongDetailsViewModel_Factory.create(provideSmartRepositoryProvider,
				MainActivityNavigator_Factory.create(), provideAppPrefManagerProvider, provideRsourceProvider);
		this.singerDetailsViewModelProvider = SingerDetailsViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider, provideRsourceProvider, MainActivityNavigator_Factory.create());
		// SingerSong, SingerAlbum and MoreAlbum view models take only the smart repository and
		// preferences, with no navigator or resources.
		this.singerSongViewModelProvider = SingerSongViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider);
		this.singerAlbumViewModelProvider = SingerAlbumViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider);
		// RegisterViewModel takes the widest set of inputs here, both repositories, preferences,
		// resources, a navigator and the user repository factory, so every one of those providers
		// must already be assigned.
		this.registerViewModelProvider = RegisterViewModel_Factory.create(provideRepositoryProvider,
				provideSmartRepositoryProvider, provideAppPrefManagerProvider, provideRsourceProvider,
				MainActivityNavigator_Factory.create(), userRepositoryProvider);
		this.createToneViewModelProvider = CreateToneViewModel_Factory.create(provideRsourceProvider,
				provideSmartRepositoryProvider, provideAppPrefManagerProvider);
		// CategoryViewModel is the only view model wired to the plain repository without
		// preferences or resources.
		this.categoryViewModelProvider = CategoryViewModel_Factory.create(provideRepositoryProvider,
				MainActivityNavigator_Factory.create());
		this.moreAlbumViewModelProvider = MoreAlbumViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider);
		this.subscribeViewModelProvider = SubscribeViewModel_Factory.create(provideSmartRepositoryProvider,
				provideAppPrefManagerProvider, provideRsourceProvider, MainActivityNavigator_Factory.create(),
				userRepositoryProvider);
		this.smartSearchViewModelProvider = SmartSearchViewModel_Factory.create(provideContextProvider,
				provideSmartRepositoryProvider, provideAppPrefManagerProvider, MainActivityNavigator_Factory.create());
		// Registers all 17 view model providers under their classes; the size hint matches the
		// entry count, so adding a view model means a factory field, a put here and a higher hint.
		this.mapOfClassOfAndProviderOfViewModelProvider =
				MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
						.put(MainActivityViewModel.class, (Provider)
								mainActivityViewModelProvider)
						.put(MainFragViewModel.class, (Provider)
								mainFragViewModelProvider)
						.put(HomeViewModel.class, (Provider) homeViewModelProvider)
						.put(SmartHomeViewModel.class, (Provider) smartHomeViewModelProvider)
						.put(AlbumDetailsViewModel.class, (Provider) albumDetailsViewModelProvider)
						.put(NowPlayingViewModel.class, (Provider) NowPlayingViewModel_Factory
								.create())
						.put(SongDetailsViewModel.class, (Provider) songDetailsViewModelProvider)
						.put(SingerDetailsViewModel.class, (Provider) singerDetailsViewModelProvider)
						.put(SingerSongViewModel.class, (Provider) singerSongViewModelProvider)
						.put(SingerAlbumViewModel.class, (Provider) singerAlbumViewModelProvider)
						.put(RegisterViewModel.class, (Provider) registerViewModelProvider)
						.put(CreateToneViewModel.class, (Provider) createToneViewModelProvider)
						.put(CategoryViewModel.class, (Provider) categoryViewModelProvider)
						.put(NowPlayingActivityViewModel.class, (Provider)
								NowPlayingActivityViewModel_Factory.create())
						.put(MoreAlbumViewModel.class, (Provider) moreAlbumViewModelProvider)
						.put(SubscribeViewModel.class, (Provider) subscribeViewModelProvider)
						.put(SmartSearchViewModel.class, (Provider) smartSearchViewModelProvider)
						.build();
		// Captures the finished map provider, so this line must stay last in initialize, after
		// every view model entry is in the map.
		this.pishvazViewModelFactoryProvider = DoubleCheck.provider(PishvazViewModelFactory_Factory.create
				(mapOfClassOfAndProviderOfViewModelProvider));
	}

	/**
	 * Only the activity dispatching injector is set on the application; all other bindings reach
	 * activities and fragments through the subcomponents that injector creates.
	 */
	private MyApplication injectMyApplication(MyApplication instance) {
		MyApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance,
				getDispatchingAndroidInjectorOfActivity
						());
		return instance;
	}

	/**
	 * Activity-level graph for one MainActivity: it owns the cached player view model and
	 * navigator, and its inner fragment subcomponents read those through
	 * MainActivitySubcomponentImpl.this, so one activity and its fragments share the same two
	 * objects.
	 */
	private final class MainActivitySubcomponentImpl implements
			ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease.MainActivitySubcomponent {
		/**
		 * Each of these ten fields yields a new fragment builder per call, one per fragment type
		 * that MainActivity can inject directly.
		 */
		private Provider<MainActivityProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder>
				mainFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent.Builder>
				albumDetailsFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder>
				nowPlayingFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideSongDetailsFragment.SongDetailsFragmentSubcomponent.Builder>
				songDetailsFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder>
				singerDetailsFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>
				registerFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent.Builder>
				createToneFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideCategoryFragment.CategoryFragmentSubcomponent.Builder>
				categoryFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideMoreAlbumFragment.MoreAlbumFragmentSubcomponent.Builder>
				moreAlbumFragmentSubcomponentBuilderProvider;

		private Provider<MainActivityProvider_ProvideSmartSearchFragment.SmartSearchFragmentSubcomponent.Builder>
				smartSearchFragmentSubcomponentBuilderProvider;

		/**
		 * Cached per activity subcomponent, so the activity and every fragment injected through it
		 * see one SmartPlayerViewModel; a second MainActivity instance gets its own.
		 */
		private Provider<SmartPlayerViewModel> providePlayerViewModelProvider;

		/**
		 * Cached per activity subcomponent from the activity module; fragments below receive this
		 * instance, unlike the app-level view models, which get a navigator from
		 * MainActivityNavigator_Factory.
		 */
		private Provider<MainActivityNavigator> provideMainActivityNavigatorProvider;

		/**
		 * The module needed by initialize comes from the builder, which always supplies a default
		 * MainActivityModule before calling this constructor.
		 */
		private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		/**
		 * Ten entries, one for each fragment builder field above; a fragment whose exact class is
		 * missing here cannot be injected through the activity's dispatcher.
		 */
		private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
		getMapOfClassOfAndProviderOfFactoryOf() {
			return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
					newMapBuilder(10)
					.put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
					.put(AlbumDetailsFragment.class, (Provider) albumDetailsFragmentSubcomponentBuilderProvider)
					.put(NowPlayingFragment.class, (Provider) nowPlayingFragmentSubcomponentBuilderProvider)
					.put(SongDetailsFragment.class, (Provider) songDetailsFragmentSubcomponentBuilderProvider)
					.put(SingerDetailsFragment.class, (Provider) singerDetailsFragmentSubcomponentBuilderProvider)
					.put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
					.put(CreateToneFragment.class, (Provider) createToneFragmentSubcomponentBuilderProvider)
					.put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
					.put(MoreAlbumFragment.class, (Provider) moreAlbumFragmentSubcomponentBuilderProvider)
					.put(SmartSearchFragment.class, (Provider) smartSearchFragmentSubcomponentBuilderProvider)
					.build();
		}

		/**
		 * Builds a new dispatcher and map on each call; callers are MainActivity injection and the
		 * direct child fragments' child-injector fields.
		 */
		private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector
					(getMapOfClassOfAndProviderOfFactoryOf());
		}

		/**
		 * Only the two module-backed providers read the builder; the ten fragment builder
		 * providers just create inner classes bound to this activity subcomponent.
		 */
		private void initialize(final MainActivitySubcomponentBuilder builder) {
			// Creating the builder inside this instance ties each main fragment subcomponent to
			// this activity's cached player view model and navigator.
			this.mainFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder>() {
						@Override
						public MainActivityProvider_ProvideMainFragment.MainFragmentSubcomponent.Builder get() {
							return new MainFragmentSubcomponentBuilder();
						}
					};
			this.albumDetailsFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideAlbumDetailsFragment
							.AlbumDetailsFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent.Builder
						get
								() {
							return new AlbumDetailsFragmentSubcomponentBuilder();
						}
					};
			this.nowPlayingFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent
							.Builder>() {
						@Override
						public
						MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder get() {
							return new MAP_PPLF_NowPlayingFragmentSubcomponentBuilder();
						}
					};
			this.songDetailsFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideSongDetailsFragment.SongDetailsFragmentSubcomponent
							.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideSongDetailsFragment.SongDetailsFragmentSubcomponent.Builder
						get
								() {
							return new SongDetailsFragmentSubcomponentBuilder();
						}
					};
			this.singerDetailsFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideSingerDetailsFragment
							.SingerDetailsFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder
						get
								() {
							return new SingerDetailsFragmentSubcomponentBuilder();
						}
					};
			this.registerFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
						@Override
						public MainActivityProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
							return new RegisterFragmentSubcomponentBuilder();
						}
					};
			this.createToneFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent.Builder
						get
								() {
							return new CreateToneFragmentSubcomponentBuilder();
						}
					};
			this.categoryFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideCategoryFragment.CategoryFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideCategoryFragment.CategoryFragmentSubcomponent.Builder
						get
								() {
							return new CategoryFragmentSubcomponentBuilder();
						}
					};
			this.moreAlbumFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideMoreAlbumFragment.MoreAlbumFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideMoreAlbumFragment.MoreAlbumFragmentSubcomponent.Builder
						get
								() {
							return new MoreAlbumFragmentSubcomponentBuilder();
						}
					};
			this.smartSearchFragmentSubcomponentBuilderProvider =
					new Provider<MainActivityProvider_ProvideSmartSearchFragment
							.SmartSearchFragmentSubcomponent.Builder>() {
						@Override
						public
						MainActivityProvider_ProvideSmartSearchFragment.SmartSearchFragmentSubcomponent.Builder
						get
								() {
							return new SmartSearchFragmentSubcomponentBuilder();
						}
					};
			// DoubleCheck makes the module method run once per activity subcomponent, on the first
			// get, and reuse that result afterwards.
			this.providePlayerViewModelProvider = DoubleCheck.provider(MainActivityModule_ProvidePlayerViewModelFactory
					.create(builder.mainActivityModule));
			this.provideMainActivityNavigatorProvider = DoubleCheck.provider
					(MainActivityModule_ProvideMainActivityNavigatorFactory.create(builder.mainActivityModule));
		}

		@Override
		public void inject(MainActivity activity) {
			injectMainActivity(activity);
		}

		/**
		 * Order follows the inherited injectors first (BaseActivity, then SmartPlayerActivity)
		 * before the MainActivity-specific navigator; each get on a cached provider returns the
		 * same instance per subcomponent.
		 */
		private MainActivity injectMainActivity(MainActivity instance) {
			BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			// The view-model factory is app-wide, shared with every other activity and fragment,
			// while the player view model on the next line is specific to this activity
			// subcomponent.
			BaseActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
					pishvazViewModelFactoryProvider.get());
			SmartPlayerActivity_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
			MainActivity_MembersInjector.injectMainActivityNavigator(instance, provideMainActivityNavigatorProvider
					.get());
			return instance;
		}

		/**
		 * Each fragment builder follows one contract: seedInstance stores a non-null fragment and
		 * build refuses to create the subcomponent until that has been done.
		 */
		private final class MainFragmentSubcomponentBuilder extends MainActivityProvider_ProvideMainFragment
				.MainFragmentSubcomponent.Builder {
			private MainFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideMainFragment.MainFragmentSubcomponent build() {
				// Guards against build being called before seedInstance; the message names the
				// fragment class that was not supplied.
				if (seedInstance == null) {
					throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
				}

				return new MainFragmentSubcomponentImpl(this);
			}

			/**
			 * Preconditions.checkNotNull throws a NullPointerException for null, so
			 * seedInstance(null) fails at once rather than at build time.
			 */
			@Override
			public void seedInstance(MainFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Fragment-level graph for MainFragment; it adds builders for the home, smart home and
		 * subscribe fragments that live inside it, and it reaches the activity's providers through
		 * its enclosing instance.
		 */
		private final class MainFragmentSubcomponentImpl implements MainActivityProvider_ProvideMainFragment
				.MainFragmentSubcomponent {
			private Provider<MainFragProvider_ProvideHomeFragment.HomeFragmentSubcomponent.Builder>
					homeFragmentSubcomponentBuilderProvider;

			private Provider<MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent.Builder>
					smartHomeFragmentSubcomponentBuilderProvider;

			private Provider<MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent.Builder>
					subscribeFragmentSubcomponentBuilderProvider;

			private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
				initialize(builder);
			}

			/**
			 * Merges the activity's ten fragment builders with this fragment's three, giving 13
			 * entries, so MainFragment's child injector can inject both its own child types and
			 * any of the activity-level fragment types.
			 */
			private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
			getMapOfClassOfAndProviderOfFactoryOf() {
				return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
						newMapBuilder
						(13)
						.put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
						.put(AlbumDetailsFragment.class, (Provider) albumDetailsFragmentSubcomponentBuilderProvider)
						.put(NowPlayingFragment.class, (Provider) nowPlayingFragmentSubcomponentBuilderProvider)
						.put(SongDetailsFragment.class, (Provider) songDetailsFragmentSubcomponentBuilderProvider)
						.put(SingerDetailsFragment.class, (Provider) singerDetailsFragmentSubcomponentBuilderProvider)
						.put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
						.put(CreateToneFragment.class, (Provider) createToneFragmentSubcomponentBuilderProvider)
						.put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
						.put(MoreAlbumFragment.class, (Provider) moreAlbumFragmentSubcomponentBuilderProvider)
						.put(SmartSearchFragment.class, (Provider) smartSearchFragmentSubcomponentBuilderProvider)
						.put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
						.put(SmartHomeFragment.class, (Provider) smartHomeFragmentSubcomponentBuilderProvider)
						.put(SubscribeFragment.class, (Provider) subscribeFragmentSubcomponentBuilderProvider)
						.build();
			}

			/**
			 * Used for MainFragment's own child injector and for the child injectors of the home,
			 * smart home and subscribe fragments, each call building a new map.
			 */
			private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
				return DispatchingAndroidInjector_Factory
						.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
			}

			/**
			 * The builder argument is not read here; only the three nested fragment builder
			 * providers are set.
			 */
			private void initialize(final MainFragmentSubcomponentBuilder builder) {
				this.homeFragmentSubcomponentBuilderProvider =
						new Provider<MainFragProvider_ProvideHomeFragment.HomeFragmentSubcomponent.Builder>() {
					@Override
					public MainFragProvider_ProvideHomeFragment.HomeFragmentSubcomponent.Builder get() {
						return new HomeFragmentSubcomponentBuilder();
					}
				};
				this.smartHomeFragmentSubcomponentBuilderProvider =
						new Provider<MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent.Builder>() {
							@Override
							public
							MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent.Builder get() {
								return new SmartHomeFragmentSubcomponentBuilder();
							}
						};
				this.subscribeFragmentSubcomponentBuilderProvider =
						new Provider<MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent.Builder>
								() {
							@Override
							public
							MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent.Builder get() {
								return new SubscribeFragmentSubcomponentBuilder();
							}
						};
			}

			@Override
			public void inject(MainFragment fragment) {
				injectMainFragment(fragment);
			}

			/**
			 * Mixes three levels of scope: the child injector from this subcomponent, the
			 * view-model factory and preferences from the app, and the player view model from the
			 * enclosing activity subcomponent.
			 */
			private MainFragment injectMainFragment(MainFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				// Uses getUserRepository, so each MainFragment injection gets a new UserRepository
				// over the app's single database.
				MainFragment_MembersInjector.injectUserRepository(instance, DaggerAppComponent.this
						.getUserRepository());
				MainFragment_MembersInjector.injectPrefManager(instance, DaggerAppComponent.this
						.provideAppPrefManagerProvider.get());
				// The player view model comes from the enclosing MainActivitySubcomponentImpl, so
				// it is the same object MainActivity itself received.
				MainFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}

			/**
			 * Home fragment builder inside the main fragment; the resulting subcomponent has no
			 * state of its own and reads everything from its enclosing instances.
			 */
			private final class HomeFragmentSubcomponentBuilder extends MainFragProvider_ProvideHomeFragment
					.HomeFragmentSubcomponent.Builder {
				private HomeFragment seedInstance;

				@Override
				public MainFragProvider_ProvideHomeFragment.HomeFragmentSubcomponent build() {
					if (seedInstance == null) {
						throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
					}

					return new HomeFragmentSubcomponentImpl(this);
				}

				@Override
				public void seedInstance(HomeFragment instance) {
					this.seedInstance = Preconditions.checkNotNull(instance);
				}
			}

			/**
			 * The constructor ignores the builder, since this subcomponent declares no providers
			 * of its own.
			 */
			private final class HomeFragmentSubcomponentImpl implements MainFragProvider_ProvideHomeFragment
					.HomeFragmentSubcomponent {
				private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
				}

				@Override
				public void inject(HomeFragment fragment) {
					injectHomeFragment(fragment);
				}

				/**
				 * The child injector comes from MainFragmentSubcomponentImpl rather than the
				 * activity, so HomeFragment's children resolve against the 13-entry map.
				 */
				private HomeFragment injectHomeFragment(HomeFragment instance) {
					BaseFragment_MembersInjector.injectChildFragmentInjector(instance, MainFragmentSubcomponentImpl
							.this.getDispatchingAndroidInjectorOfFragment());
					BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
							DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
					// Takes the navigator cached in the activity subcomponent, so HomeFragment
					// drives the same navigator instance that MainActivity received.
					HomeFragment_MembersInjector.injectMainNavigator(instance, MainActivitySubcomponentImpl.this
							.provideMainActivityNavigatorProvider.get());
					return instance;
				}
			}

			/**
			 * Smart home fragment builder, nested in the main fragment's subcomponent like the
			 * home and subscribe builders.
			 */
			private final class SmartHomeFragmentSubcomponentBuilder
					extends MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent.Builder {
				private SmartHomeFragment seedInstance;

				@Override
				public MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent build() {
					if (seedInstance == null) {
						throw new IllegalStateException(SmartHomeFragment.class.getCanonicalName() + " must be set");
					}

					return new SmartHomeFragmentSubcomponentImpl(this);
				}

				@Override
				public void seedInstance(SmartHomeFragment instance) {
					this.seedInstance = Preconditions.checkNotNull(instance);
				}
			}

			private final class SmartHomeFragmentSubcomponentImpl
					implements MainFragProvider_ProvideSmartHomeFragment.SmartHomeFragmentSubcomponent {
				private SmartHomeFragmentSubcomponentImpl(SmartHomeFragmentSubcomponentBuilder builder) {
				}

				@Override
				public void inject(SmartHomeFragment fragment) {
					injectSmartHomeFragment(fragment);
				}

				/**
				 * Receives both activity-level cached objects, the navigator and the player view
				 * model, plus the app-wide view-model factory.
				 */
				private SmartHomeFragment injectSmartHomeFragment(SmartHomeFragment instance) {
					BaseFragment_MembersInjector.injectChildFragmentInjector(instance, MainFragmentSubcomponentImpl
							.this.getDispatchingAndroidInjectorOfFragment());
					BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
							DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
					SmartHomeFragment_MembersInjector.injectMainNavigator(instance, MainActivitySubcomponentImpl.this
							.provideMainActivityNavigatorProvider.get());
					SmartHomeFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl
							.this.providePlayerViewModelProvider.get());
					return instance;
				}
			}

			/**
			 * Subscribe fragment builder; its subcomponent needs only app-level bindings besides
			 * the child injector.
			 */
			private final class SubscribeFragmentSubcomponentBuilder extends MainFragProvider_ProvideSubscribeFragment
					.SubscribeFragmentSubcomponent.Builder {
				private SubscribeFragment seedInstance;

				@Override
				public MainFragProvider_ProvideSubscribeFragment.SubscribeFragmentSubcomponent build() {
					if (seedInstance == null) {
						throw new IllegalStateException(SubscribeFragment.class.getCanonicalName() + " must be set");
					}

					return new SubscribeFragmentSubcomponentImpl(this);
				}

				@Override
				public void seedInstance(SubscribeFragment instance) {
					this.seedInstance = Preconditions.checkNotNull(instance);
				}
			}

			private final class SubscribeFragmentSubcomponentImpl implements MainFragProvider_ProvideSubscribeFragment
					.SubscribeFragmentSubcomponent {
				private SubscribeFragmentSubcomponentImpl(SubscribeFragmentSubcomponentBuilder builder) {
				}

				@Override
				public void inject(SubscribeFragment fragment) {
					injectSubscribeFragment(fragment);
				}

				/**
				 * Apart from the base fragment fields, only the app-wide preferences manager is
				 * injected; no activity-level object is used.
				 */
				private SubscribeFragment injectSubscribeFragment(SubscribeFragment instance) {
					BaseFragment_MembersInjector.injectChildFragmentInjector(instance, MainFragmentSubcomponentImpl
							.this.getDispatchingAndroidInjectorOfFragment());
					BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
							DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
					SubscribeFragment_MembersInjector.injectPrefManager(instance, DaggerAppComponent.this
							.provideAppPrefManagerProvider.get());
					return instance;
				}
			}
		}

		/**
		 * Builder for album details, a fragment the activity injects directly, so its subcomponent
		 * hangs off MainActivitySubcomponentImpl and not off the main fragment.
		 */
		private final class AlbumDetailsFragmentSubcomponentBuilder extends
				MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent.Builder {
			private AlbumDetailsFragment seedInstance;

			@Override
			public
			MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(AlbumDetailsFragment.class.getCanonicalName() + " must be set");
				}

				return new AlbumDetailsFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(AlbumDetailsFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Holds no providers; its constructor ignores the builder and injection draws on the
		 * activity and app providers.
		 */
		private final class AlbumDetailsFragmentSubcomponentImpl
				implements MainActivityProvider_ProvideAlbumDetailsFragment.AlbumDetailsFragmentSubcomponent {
			private AlbumDetailsFragmentSubcomponentImpl(AlbumDetailsFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(AlbumDetailsFragment fragment) {
				injectAlbumDetailsFragment(fragment);
			}

			/**
			 * The child injector is the activity's ten-entry dispatcher, so a child of
			 * AlbumDetailsFragment can be injected only if it is one of the activity-level
			 * fragment types.
			 */
			private AlbumDetailsFragment injectAlbumDetailsFragment(AlbumDetailsFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this
						.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				AlbumDetailsFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				AlbumDetailsFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * The prefix separates this NowPlayingFragment builder, registered with the main activity,
		 * from the one registered with the now-playing activity further down; both build the same
		 * fragment type from different parents.
		 */
		private final class MAP_PPLF_NowPlayingFragmentSubcomponentBuilder
				extends MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder {
			private NowPlayingFragment seedInstance;

			@Override
			public MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
				}

				return new MAP_PPLF_NowPlayingFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(NowPlayingFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Subcomponent for NowPlayingFragment when hosted by MainActivity; its player view model
		 * therefore comes from the main activity's cache, not the now-playing activity's.
		 */
		private final class MAP_PPLF_NowPlayingFragmentSubcomponentImpl implements
				MainActivityProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent {
			private MAP_PPLF_NowPlayingFragmentSubcomponentImpl(MAP_PPLF_NowPlayingFragmentSubcomponentBuilder
																			builder) {
			}

			@Override
			public void inject(NowPlayingFragment fragment) {
				injectNowPlayingFragment(fragment);
			}

			/**
			 * Injects the base fields and then the player view model shared with MainActivity and
			 * its other fragments.
			 */
			private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance, MainActivitySubcomponentImpl.this
						.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				NowPlayingFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for song details, another fragment the main activity injects directly.
		 */
		private final class SongDetailsFragmentSubcomponentBuilder extends MainActivityProvider_ProvideSongDetailsFragment
				.SongDetailsFragmentSubcomponent.Builder {
			private SongDetailsFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideSongDetailsFragment.SongDetailsFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(SongDetailsFragment.class.getCanonicalName() + " must be set");
				}

				return new SongDetailsFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(SongDetailsFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class SongDetailsFragmentSubcomponentImpl implements MainActivityProvider_ProvideSongDetailsFragment
				.SongDetailsFragmentSubcomponent {
			private SongDetailsFragmentSubcomponentImpl(SongDetailsFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(SongDetailsFragment fragment) {
				injectSongDetailsFragment(fragment);
			}

			/**
			 * Song details get the activity's navigator and player view model in the same pattern
			 * as album details.
			 */
			private SongDetailsFragment injectSongDetailsFragment(SongDetailsFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				SongDetailsFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				SongDetailsFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for singer details; unlike most fragment builders here, the subcomponent it
		 * produces declares nested builders for two child fragments.
		 */
		private final class SingerDetailsFragmentSubcomponentBuilder
				extends MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent.Builder {
			private SingerDetailsFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(SingerDetailsFragment.class.getCanonicalName() + " must be set");
				}

				return new SingerDetailsFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(SingerDetailsFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Adds builders for the singer album and singer song fragments shown inside singer
		 * details, and reaches the activity's providers through the enclosing instance.
		 */
		private final class SingerDetailsFragmentSubcomponentImpl
				implements MainActivityProvider_ProvideSingerDetailsFragment.SingerDetailsFragmentSubcomponent {
			private Provider<SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent.Builder>
					singerAlbumFragmentSubcomponentBuilderProvider;

			private Provider<SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent.Builder>
					singerSongFragmentSubcomponentBuilderProvider;

			private SingerDetailsFragmentSubcomponentImpl(SingerDetailsFragmentSubcomponentBuilder builder) {
				initialize(builder);
			}

			/**
			 * The activity's ten entries plus the two singer child fragments give 12, so a child
			 * injector built here can inject singer album and singer song fragments as well as the
			 * activity-level types.
			 */
			private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
			getMapOfClassOfAndProviderOfFactoryOf() {
				return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
						newMapBuilder
						(12)
						.put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
						.put(AlbumDetailsFragment.class, (Provider) albumDetailsFragmentSubcomponentBuilderProvider)
						.put(NowPlayingFragment.class, (Provider) nowPlayingFragmentSubcomponentBuilderProvider)
						.put(SongDetailsFragment.class, (Provider) songDetailsFragmentSubcomponentBuilderProvider)
						.put(SingerDetailsFragment.class, (Provider) singerDetailsFragmentSubcomponentBuilderProvider)
						.put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
						.put(CreateToneFragment.class, (Provider) createToneFragmentSubcomponentBuilderProvider)
						.put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentBuilderProvider)
						.put(MoreAlbumFragment.class, (Provider) moreAlbumFragmentSubcomponentBuilderProvider)
						.put(SmartSearchFragment.class, (Provider) smartSearchFragmentSubcomponentBuilderProvider)
						.put(SingerAlbumFragment.class, (Provider) singerAlbumFragmentSubcomponentBuilderProvider)
						.put(SingerSongFragment.class, (Provider) singerSongFragmentSubcomponentBuilderProvider)
						.build();
			}

			private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
				return DispatchingAndroidInjector_Factory
						.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
			}

			/**
			 * Sets only the two nested fragment builder providers; the builder argument is not
			 * read.
			 */
			private void initialize(final SingerDetailsFragmentSubcomponentBuilder builder) {
				this.singerAlbumFragmentSubcomponentBuilderProvider =
						new Provider<SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent
								.Builder>() {
							@Override
							public
							SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent.Builder
							get() {
								return new SingerAlbumFragmentSubcomponentBuilder();
							}
						};
				this.singerSongFragmentSubcomponentBuilderProvider =
						new Provider<SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent
								.Builder>() {
							@Override
							public
							SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent.Builder get
									() {
								return new SingerSongFragmentSubcomponentBuilder();
							}
						};
			}

			@Override
			public void inject(SingerDetailsFragment fragment) {
				injectSingerDetailsFragment(fragment);
			}

			/**
			 * Singer details gets its own 12-entry dispatcher as child injector, which is what
			 * lets its embedded album and song fragments be injected.
			 */
			private SingerDetailsFragment injectSingerDetailsFragment(SingerDetailsFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				SingerDetailsFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				SingerDetailsFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}

			/**
			 * Builder for the singer album fragment, reachable only through the singer details
			 * child injector.
			 */
			private final class SingerAlbumFragmentSubcomponentBuilder extends SingerDetailsProvider_ProvideSingerAlbumFragment
					.SingerAlbumFragmentSubcomponent.Builder {
				private SingerAlbumFragment seedInstance;

				@Override
				public
				SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent build() {
					if (seedInstance == null) {
						throw new IllegalStateException(SingerAlbumFragment.class.getCanonicalName() + " must be set");
					}

					return new SingerAlbumFragmentSubcomponentImpl(this);
				}

				@Override
				public void seedInstance(SingerAlbumFragment instance) {
					this.seedInstance = Preconditions.checkNotNull(instance);
				}
			}

			/**
			 * Builder for the singer song fragment, likewise registered only in the singer details
			 * map.
			 */
			private final class SingerSongFragmentSubcomponentBuilder extends SingerDetailsProvider_ProvideSingerSongFragment
					.SingerSongFragmentSubcomponent.Builder {
				private SingerSongFragment seedInstance;

				@Override
				public SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent build() {
					if (seedInstance == null) {
						throw new IllegalStateException(SingerSongFragment.class.getCanonicalName() + " must be set");
					}

					return new SingerSongFragmentSubcomponentImpl(this);
				}

				@Override
				public void seedInstance(SingerSongFragment instance) {
					this.seedInstance = Preconditions.checkNotNull(instance);
				}
			}

			/**
			 * Stateless subcomponent; its injection reads from the singer details subcomponent,
			 * the activity subcomponent and the app component.
			 */
			private final class SingerAlbumFragmentSubcomponentImpl
					implements SingerDetailsProvider_ProvideSingerAlbumFragment.SingerAlbumFragmentSubcomponent {
				private SingerAlbumFragmentSubcomponentImpl(SingerAlbumFragmentSubcomponentBuilder builder) {
				}

				@Override
				public void inject(SingerAlbumFragment fragment) {
					injectSingerAlbumFragment(fragment);
				}

				/**
				 * The child injector comes from the singer details subcomponent, so nested
				 * children here see the 12-entry map.
				 */
				private SingerAlbumFragment injectSingerAlbumFragment(SingerAlbumFragment instance) {
					BaseFragment_MembersInjector.injectChildFragmentInjector(instance, SingerDetailsFragmentSubcomponentImpl
							.this.getDispatchingAndroidInjectorOfFragment());
					BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
							DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
					SingerAlbumFragment_MembersInjector.injectMainActivityNavigator(instance,
							MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
					return instance;
				}
			}

			private final class SingerSongFragmentSubcomponentImpl
					implements SingerDetailsProvider_ProvideSingerSongFragment.SingerSongFragmentSubcomponent {
				private SingerSongFragmentSubcomponentImpl(SingerSongFragmentSubcomponentBuilder builder) {
				}

				@Override
				public void inject(SingerSongFragment fragment) {
					injectSingerSongFragment(fragment);
				}

				/**
				 * Same as singer album plus the activity's cached player view model, so singer
				 * song playback goes through the player view model shared with MainActivity.
				 */
				private SingerSongFragment injectSingerSongFragment(SingerSongFragment instance) {
					BaseFragment_MembersInjector.injectChildFragmentInjector(instance, SingerDetailsFragmentSubcomponentImpl
							.this.getDispatchingAndroidInjectorOfFragment());
					BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
							DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
					SingerSongFragment_MembersInjector.injectMainActivityNavigator(instance,
							MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
					SingerSongFragment_MembersInjector.injectPlayerViewModel(instance,
							MainActivitySubcomponentImpl.this.providePlayerViewModelProvider.get());
					return instance;
				}
			}
		}

		/**
		 * Builder for the register fragment, injected directly by the main activity.
		 */
		private final class RegisterFragmentSubcomponentBuilder extends MainActivityProvider_ProvideRegisterFragment
				.RegisterFragmentSubcomponent.Builder {
			private RegisterFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideRegisterFragment.RegisterFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
				}

				return new RegisterFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(RegisterFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class RegisterFragmentSubcomponentImpl implements MainActivityProvider_ProvideRegisterFragment
				.RegisterFragmentSubcomponent {
			private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(RegisterFragment fragment) {
				injectRegisterFragment(fragment);
			}

			/**
			 * Besides base fields, only app-wide preferences are injected; the register view model
			 * itself is obtained later through the view-model factory.
			 */
			private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				RegisterFragment_MembersInjector.injectPrefManager(instance, DaggerAppComponent.this
						.provideAppPrefManagerProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for the create-tone fragment, injected directly by the main activity.
		 */
		private final class CreateToneFragmentSubcomponentBuilder extends
				MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent.Builder {
			private CreateToneFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(CreateToneFragment.class.getCanonicalName() + " must be set");
				}

				return new CreateToneFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(CreateToneFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class CreateToneFragmentSubcomponentImpl
				implements MainActivityProvider_ProvideCreateToneFragment.CreateToneFragmentSubcomponent {
			private CreateToneFragmentSubcomponentImpl(CreateToneFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CreateToneFragment fragment) {
				injectCreateToneFragment(fragment);
			}

			/**
			 * Injects the activity's player view model but no navigator.
			 */
			private CreateToneFragment injectCreateToneFragment(CreateToneFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				CreateToneFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for the category fragment, injected directly by the main activity.
		 */
		private final class CategoryFragmentSubcomponentBuilder extends MainActivityProvider_ProvideCategoryFragment
				.CategoryFragmentSubcomponent.Builder {
			private CategoryFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideCategoryFragment.CategoryFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(CategoryFragment.class.getCanonicalName() + " must be set");
				}

				return new CategoryFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(CategoryFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class CategoryFragmentSubcomponentImpl implements MainActivityProvider_ProvideCategoryFragment
				.CategoryFragmentSubcomponent {
			private CategoryFragmentSubcomponentImpl(CategoryFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(CategoryFragment fragment) {
				injectCategoryFragment(fragment);
			}

			/**
			 * Sets the player view model before the navigator, both taken from the enclosing
			 * activity subcomponent's caches.
			 */
			private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				CategoryFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				CategoryFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for the more-album fragment, injected directly by the main activity.
		 */
		private final class MoreAlbumFragmentSubcomponentBuilder extends MainActivityProvider_ProvideMoreAlbumFragment
				.MoreAlbumFragmentSubcomponent.Builder {
			private MoreAlbumFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideMoreAlbumFragment.MoreAlbumFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(MoreAlbumFragment.class.getCanonicalName() + " must be set");
				}

				return new MoreAlbumFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(MoreAlbumFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class MoreAlbumFragmentSubcomponentImpl implements MainActivityProvider_ProvideMoreAlbumFragment
				.MoreAlbumFragmentSubcomponent {
			private MoreAlbumFragmentSubcomponentImpl(MoreAlbumFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(MoreAlbumFragment fragment) {
				injectMoreAlbumFragment(fragment);
			}

			/**
			 * Only the navigator is added to the base fields; no player view model is injected
			 * here.
			 */
			private MoreAlbumFragment injectMoreAlbumFragment(MoreAlbumFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				MoreAlbumFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				return instance;
			}
		}

		/**
		 * Builder for the smart search fragment, injected directly by the main activity.
		 */
		private final class SmartSearchFragmentSubcomponentBuilder extends MainActivityProvider_ProvideSmartSearchFragment
				.SmartSearchFragmentSubcomponent.Builder {
			private SmartSearchFragment seedInstance;

			@Override
			public MainActivityProvider_ProvideSmartSearchFragment.SmartSearchFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(SmartSearchFragment.class.getCanonicalName() + " must be set");
				}

				return new SmartSearchFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(SmartSearchFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		private final class SmartSearchFragmentSubcomponentImpl implements MainActivityProvider_ProvideSmartSearchFragment
				.SmartSearchFragmentSubcomponent {
			private SmartSearchFragmentSubcomponentImpl(SmartSearchFragmentSubcomponentBuilder builder) {
			}

			@Override
			public void inject(SmartSearchFragment fragment) {
				injectSmartSearchFragment(fragment);
			}

			/**
			 * Receives the activity's navigator and player view model in the same pattern as album
			 * and song details.
			 */
			private SmartSearchFragment injectSmartSearchFragment(SmartSearchFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance,
						MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				SmartSearchFragment_MembersInjector.injectMainActivityNavigator(instance,
						MainActivitySubcomponentImpl.this.provideMainActivityNavigatorProvider.get());
				SmartSearchFragment_MembersInjector.injectPlayerViewModel(instance, MainActivitySubcomponentImpl.this
						.providePlayerViewModelProvider.get());
				return instance;
			}
		}
	}

	/**
	 * Builder for the MainActivity subcomponent; nothing in it sets mainActivityModule, so build
	 * always creates a default module before checking the seed.
	 */
	private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease
			.MainActivitySubcomponent.Builder {
		private MainActivityModule mainActivityModule;

		private MainActivity seedInstance;

		@Override
		public ActivityBuilder_BindMainActivity$Pishvaz_v2_7_6_fullRelease.MainActivitySubcomponent build() {
			// Fills in the module when none is set, so the subcomponent's initialize always finds
			// a non-null module.
			if (mainActivityModule == null) {
				this.mainActivityModule = new MainActivityModule();
			}
			// The activity instance is mandatory; building without seedInstance fails with an
			// IllegalStateException that names MainActivity.
			if (seedInstance == null) {
				throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
			}

			return new MainActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(MainActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Builder for the now-playing activity subcomponent; like the main one, it creates its module
	 * itself since nothing here sets it.
	 */
	private final class NowPlayingActivitySubcomponentBuilder
			extends ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
			.NowPlayingActivitySubcomponent.Builder {
		private NowPlayingModule nowPlayingModule;

		private NowPlayingActivity seedInstance;

		@Override
		public ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease
		.NowPlayingActivitySubcomponent
		build
				() {
			// Supplies a default NowPlayingModule so initialize can build the player view model
			// provider from it.
			if (nowPlayingModule == null) {
				this.nowPlayingModule = new NowPlayingModule();
			}
			if (seedInstance == null) {
				throw new IllegalStateException(NowPlayingActivity.class.getCanonicalName() + " must be set");
			}

			return new NowPlayingActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(NowPlayingActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Activity-level graph for NowPlayingActivity; it caches its own player view model and can
	 * inject only NowPlayingFragment as a child.
	 */
	private final class NowPlayingActivitySubcomponentImpl implements
			ActivityBuilder_BindNowPlayingMainActivity$Pishvaz_v2_7_6_fullRelease.NowPlayingActivitySubcomponent {
		private Provider<NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder>
				nowPlayingFragmentSubcomponentBuilderProvider;

		/**
		 * Cached per now-playing subcomponent, separate from the main activity's cache, so this
		 * activity and its NowPlayingFragment share one player view model that is not the main
		 * activity's.
		 */
		private Provider<SmartPlayerViewModel> providePlayerViewModelProvider;

		private NowPlayingActivitySubcomponentImpl(NowPlayingActivitySubcomponentBuilder builder) {
			initialize(builder);
		}

		/**
		 * A single-entry map, so this activity's dispatcher injects only NowPlayingFragment and no
		 * other fragment type.
		 */
		private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
		getMapOfClassOfAndProviderOfFactoryOf() {
			return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
					singletonMap(NowPlayingFragment.class, (Provider) nowPlayingFragmentSubcomponentBuilderProvider);
		}

		private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory
					.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
		}

		/**
		 * Sets the fragment builder provider and then the memoized player view model built from
		 * the builder's module.
		 */
		private void initialize(final NowPlayingActivitySubcomponentBuilder builder) {
			this.nowPlayingFragmentSubcomponentBuilderProvider =
					new Provider<NowPlayingProvider_ProvidePlayListFragment
							.NowPlayingFragmentSubcomponent.Builder>() {
						@Override
						public NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder get() {
							return new NPP_PPLF_NowPlayingFragmentSubcomponentBuilder();
						}
					};
			this.providePlayerViewModelProvider = DoubleCheck.provider(NowPlayingModule_ProvidePlayerViewModelFactory
					.create
					(builder.nowPlayingModule));
		}

		@Override
		public void inject(NowPlayingActivity activity) {
			injectNowPlayingActivity(activity);
		}

		/**
		 * Omits the navigator MainActivity receives; only the fragment injector, the app
		 * view-model factory and this activity's player view model are set.
		 */
		private NowPlayingActivity injectNowPlayingActivity(NowPlayingActivity instance) {
			BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance,
					getDispatchingAndroidInjectorOfFragment());
			BaseActivity_MembersInjector.injectViewModelFactory(instance,
					(ViewModelProvider.Factory) DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
			SmartPlayerActivity_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModelProvider.get());
			return instance;
		}

		/**
		 * Builder for NowPlayingFragment under NowPlayingActivity, distinct from the main
		 * activity's builder of the same fragment type.
		 */
		private final class NPP_PPLF_NowPlayingFragmentSubcomponentBuilder
				extends NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent.Builder {
			private NowPlayingFragment seedInstance;

			@Override
			public NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent build() {
				if (seedInstance == null) {
					throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
				}

				return new NPP_PPLF_NowPlayingFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(NowPlayingFragment instance) {
				this.seedInstance = Preconditions.checkNotNull(instance);
			}
		}

		/**
		 * Subcomponent for NowPlayingFragment under NowPlayingActivity; it takes both its child
		 * injector and its player view model from that activity's subcomponent.
		 */
		private final class NPP_PPLF_NowPlayingFragmentSubcomponentImpl
				implements NowPlayingProvider_ProvidePlayListFragment.NowPlayingFragmentSubcomponent {
			private NPP_PPLF_NowPlayingFragmentSubcomponentImpl(NPP_PPLF_NowPlayingFragmentSubcomponentBuilder
																			builder) {
			}

			@Override
			public void inject(NowPlayingFragment fragment) {
				injectNowPlayingFragment(fragment);
			}

			/**
			 * The child injector uses the single-entry map, so a child of this fragment can be
			 * injected only if it is itself a NowPlayingFragment.
			 */
			private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
				BaseFragment_MembersInjector.injectChildFragmentInjector(instance, NowPlayingActivitySubcomponentImpl
						.this.getDispatchingAndroidInjectorOfFragment());
				BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)
						DaggerAppComponent.this.pishvazViewModelFactoryProvider.get());
				// Takes the player view model from NowPlayingActivitySubcomponentImpl, the same
				// instance that NowPlayingActivity received.
				NowPlayingFragment_MembersInjector.injectPlayerViewModel(instance, NowPlayingActivitySubcomponentImpl
						.this.providePlayerViewModelProvider.get());
				return instance;
			}
		}
	}

	/**
	 * Builder for the purchase activity; it has no module, so build checks only the seed instance.
	 */
	private final class CharkhunePurchaseActivitySubcomponentBuilder
			extends ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
			.CharkhunePurchaseActivitySubcomponent.Builder {
		private CharkhunePurchaseActivity seedInstance;

		@Override
		public ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
			.CharkhunePurchaseActivitySubcomponent
		build
				() {
			if (seedInstance == null) {
				throw new IllegalStateException(CharkhunePurchaseActivity.class.getCanonicalName() + " must be set");
			}

			return new CharkhunePurchaseActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CharkhunePurchaseActivity instance) {
			this.seedInstance = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Holds no providers; it injects the purchase activity straight from app-level providers
	 * reached through the enclosing DaggerAppComponent.
	 */
	private final class CharkhunePurchaseActivitySubcomponentImpl implements
			ActivityBuilder_BindCharkhunePurchaseActivity$Pishvaz_v2_7_6_fullRelease
			.CharkhunePurchaseActivitySubcomponent {
		private CharkhunePurchaseActivitySubcomponentImpl(CharkhunePurchaseActivitySubcomponentBuilder builder) {
		}

		/**
		 * Uses framework android.app.Fragment and an empty map, so injecting any fragment through
		 * this activity's dispatcher finds no factory and fails.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
					emptyMap());
		}

		@Override
		public void inject(CharkhunePurchaseActivity activity) {
			injectCharkhunePurchaseActivity(activity);
		}

		/**
		 * Uses DaggerActivity's injector instead of the BaseActivity ones, so this activity gets
		 * no view-model factory, only the fragment injector plus a repository and preferences.
		 */
		private CharkhunePurchaseActivity injectCharkhunePurchaseActivity(CharkhunePurchaseActivity instance) {
			DaggerActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			// Both values are app-wide singletons, the same smart repository and preferences
			// manager that the view models use.
			CharkhunePurchaseActivity_MembersInjector.injectRepository(instance, provideSmartRepositoryProvider.get());
			CharkhunePurchaseActivity_MembersInjector.injectPrefManager(instance, provideAppPrefManagerProvider.get());
			return instance;
		}
	}

	/**
	 * Collects the inputs for the top-level component; only the application is settable, and both
	 * modules are created in build.
	 */
	private static final class Builder implements AppComponent.Builder {
		private AppModule appModule;

		private NetworkModule networkModule;

		private Application application;

		/**
		 * Checks run modules first, then the application, so a missing application throws only
		 * after the defaults are assigned; the component is created last.
		 */
		@Override
		public AppComponent build() {
			if (appModule == null) {
				this.appModule = new AppModule();
			}
			if (networkModule == null) {
				this.networkModule = new NetworkModule();
			}
			// The application is the one required input; without it no Context, repository or
			// database provider could be built.
			if (application == null) {
				throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
			}
			return new DaggerAppComponent(this);
		}

		/**
		 * Returns this builder so the caller can chain straight into build().
		 */
		@Override
		public Builder application(Application application) {
			// Rejects null right away with a NullPointerException from checkNotNull, so build
			// later fails only if this method was never called.
			this.application = Preconditions.checkNotNull(application);
			return this;
		}
	}
}
