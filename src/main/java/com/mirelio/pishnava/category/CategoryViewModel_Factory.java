package com.mirelio.pishnava.category;

import com.mirelio.pishnava.data.Repository;
import com.mirelio.pishnava.main.MainActivityNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CategoryViewModel on every get() call from its two providers. No instance is cached
 * here.
 */
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public CategoryViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  @Override
  public CategoryViewModel get() {
    return new CategoryViewModel(repositoryProvider.get(), mainActivityNavigatorProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    return new CategoryViewModel_Factory(repositoryProvider, mainActivityNavigatorProvider);
  }

  public static CategoryViewModel newCategoryViewModel(Repository repository,
      MainActivityNavigator mainActivityNavigator) {
    return new CategoryViewModel(repository, mainActivityNavigator);
  }
}
