/*
 * Builds the Dagger GeneralComponent once when the application is created and hands that same
 * instance to every caller.
 */
package co.pellevo.gfxtoolpubg.DI;

import android.app.Application;

public class MyApplication extends Application {

    private GeneralComponent generalComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        generalComponent = DaggerGeneralComponent.create();
    }

    public GeneralComponent getGeneralComponent() {
        return generalComponent;
    }
}
