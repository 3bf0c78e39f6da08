package co.pellevo.gfxtoolpubg.DI;

import co.pellevo.gfxtoolpubg.Home.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = GeneralModule.class)
public interface GeneralComponent {

    void Inject(MainActivity activity);
}
