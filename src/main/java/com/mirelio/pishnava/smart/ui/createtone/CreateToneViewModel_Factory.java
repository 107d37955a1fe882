/*
 * Creates a CreateToneViewModel on each get() from three providers held since construction. It
 * passes resources, repository and preferences in that order, which differs from the album details
 * factory's order.
 */
package com.mirelio.pishnava.smart.ui.createtone;

import com.mirelio.pishnava.data.SmartRepository;
import com.mirelio.pishnava.util.providers.ResourceProvider;
import com.mirelio.pishnava.utils.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateToneViewModel_Factory implements Factory<CreateToneViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SmartRepository> repositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CreateToneViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * No caching: two calls yield two separate view models, each built from whatever the providers
   * return at that moment.
   */
  @Override
  public CreateToneViewModel get() {
    return new CreateToneViewModel(resourceProvider.get(), repositoryProvider.get(), prefManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameter order.
   */
  public static CreateToneViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<SmartRepository> repositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new CreateToneViewModel_Factory(resourceProvider, repositoryProvider, prefManagerProvider);
  }
}
