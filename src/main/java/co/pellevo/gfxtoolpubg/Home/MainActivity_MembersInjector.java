package co.pellevo.gfxtoolpubg.Home;

import co.pellevo.gfxtoolpubg.Services.Interface.IInAppBillingService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the billing service into MainActivity's injected field.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IInAppBillingService> inAppBillingServiceProvider;

  public MainActivity_MembersInjector(Provider<IInAppBillingService> inAppBillingServiceProvider) {
    this.inAppBillingServiceProvider = inAppBillingServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IInAppBillingService> inAppBillingServiceProvider) {
    return new MainActivity_MembersInjector(inAppBillingServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails at once with a clear message, not later at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call. With DaggerGeneralComponent's cached provider, every
    // call gives the same instance.
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }

  public static void injectInAppBillingService(
      MainActivity instance, Provider<IInAppBillingService> inAppBillingServiceProvider) {
    // Static variant that skips the null check on instance.
    instance.inAppBillingService = inAppBillingServiceProvider.get();
  }
}
