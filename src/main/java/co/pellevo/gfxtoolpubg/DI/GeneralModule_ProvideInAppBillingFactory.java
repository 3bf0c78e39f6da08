package co.pellevo.gfxtoolpubg.DI;

import co.pellevo.gfxtoolpubg.Services.Interface.IInAppBillingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that calls GeneralModule and refuses a null billing service.
 */
public final class GeneralModule_ProvideInAppBillingFactory implements Factory<IInAppBillingService> {
  private final GeneralModule module;

  public GeneralModule_ProvideInAppBillingFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public IInAppBillingService get() {
    // A null result fails here instead of being injected, because the provider method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideInAppBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInAppBillingService> create(GeneralModule module) {
    return new GeneralModule_ProvideInAppBillingFactory(module);
  }

  /** Proxies {@link GeneralModule#provideInAppBilling()}. */
  public static IInAppBillingService proxyProvideInAppBilling(GeneralModule instance) {
    // Calls the module directly, so the null check in get() does not apply.
    return instance.provideInAppBilling();
  }
}
