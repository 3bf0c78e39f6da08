package co.pellevo.gfxtoolpubg.DI;

import co.pellevo.gfxtoolpubg.Services.Implement.InAppPurchaseService;
import co.pellevo.gfxtoolpubg.Services.Interface.IInAppBillingService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class GeneralModule {
    @Provides
    @Singleton
    IInAppBillingService provideInAppBilling(){
        return new InAppPurchaseService();
    }
}
