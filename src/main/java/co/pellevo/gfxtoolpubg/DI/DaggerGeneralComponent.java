package co.pellevo.gfxtoolpubg.DI;

import co.pellevo.gfxtoolpubg.Home.MainActivity;
import co.pellevo.gfxtoolpubg.Home.MainActivity_MembersInjector;
import co.pellevo.gfxtoolpubg.Services.Interface.IInAppBillingService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that creates MainActivity's billing service; build it through builder() or create().
 */
public final class DaggerGeneralComponent implements GeneralComponent {
  private Provider<IInAppBillingService> provideInAppBillingProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerGeneralComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static GeneralComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so the module method runs at most once per component
    // and every injection shares that billing service.
    this.provideInAppBillingProvider =
        DoubleCheck.provider(
            GeneralModule_ProvideInAppBillingFactory.create(builder.generalModule));

    // Must run after the provider is assigned, because the injector keeps the provider reference
    // it is given here.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideInAppBillingProvider);
  }

  @Override
  public void Inject(MainActivity target) {
    mainActivityMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private GeneralModule generalModule;

    private Builder() {}

    public GeneralComponent build() {
      // Without an explicit module a default one is created, which is why create() needs no setup.
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      return new DaggerGeneralComponent(this);
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }
  }
}
