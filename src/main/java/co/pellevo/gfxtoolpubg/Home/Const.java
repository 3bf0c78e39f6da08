package co.pellevo.gfxtoolpubg.Home;

/**
 * Built-in defaults. MainActivity copies them into its own static fields, and later updates change
 * those fields, not these.
 */
public class Const {

    /**
     * JSON array of app entries, each with icon, name and packageName. It must stay valid JSON,
     * because it is the value in use until something replaces it.
     */
    public static String DEFAULT_MORE_APPS = "[{\"icon\":\"https://lh3.googleusercontent.com/h4ptBFDyxbLw7pY0stXSdbWSUm6x972ta6D8HecbfDvlBBzGWb76yj228fHYBB6-kg\",\"name\":\"AddOns Maker\",\"packageName\":\"co.pellevo.minecraft.addonsmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/kSuRrSjftSOiW4QFjK_7w_36PP49ais3yjlyzqJzu23-anIXbRea0LF-766QXzYN34M\",\"name\":\"Dinosaur Sim\",\"packageName\":\"co.pellevo.gamestudio.jurassicdinosaurs\"},{\"icon\":\"https://lh3.googleusercontent.com/8TVeYNs08fFxqhde7rhHghv-6tWtBlgO5bkgehv_6jI-mhPeWKB7McTZ0729NmDRBg\",\"name\":\"Battle Arena\",\"packageName\":\"co.pellevo.gamestudio.battleio\"},{\"icon\":\"https://lh3.googleusercontent.com/XeyY_tHl9qlJBXeh30vDPrjm-Hx3FxCmvvjv6cbXcs_M2Fw1g02thhf4rKj0NRXEyDw\",\"name\":\"Auto Build House\",\"packageName\":\"co.pellevo.mcpe.autobuild\"},{\"icon\":\"https://lh3.googleusercontent.com/exJnVo6gxphwU8duYlfdZ6r0h-5iWr2BCY0q4f7rEWuBwqNniYMLxq_p6vmtg2Tu7aQ\",\"name\":\"Game Tuner\",\"packageName\":\"co.pellevo.gamelauncher\"},{\"icon\":\"https://lh3.googleusercontent.com/3T2Qm-R-lGDPwzLQ6i4-Dt1UBGIknyaGbxoXSIPDG4Og_KtbQ5y-iVpqoF_6b4OmrRE\",\"name\":\"Notes\",\"packageName\":\"co.pellevo.notes\"},{\"icon\":\"https://lh3.googleusercontent.com/oI1GZ83i_lPljk-j0LAm51regePegG8gj0ran0I-81zOiZR_Cs0XeomQUyep85DU3bs\",\"name\":\"Battery Charger\",\"packageName\":\"co.pellevo.fastbatterycharger\"},{\"icon\":\"https://lh3.googleusercontent.com/FBnngVrODLITe91lRAFV73yLR4eruqPHjl0JEqHB2baBUbzYIAnv5J8nBaILMjMHon1X\",\"name\":\"Clash Royale Card\",\"packageName\":\"co.pellevo.clashroyale.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/aDwIwoWWCE5KhvHhhMoeoDWhx83zR-XXsY3fxSpAW5-hAMTqZLBUrERv9O6lWCR9dPA\",\"name\":\"YugiOh Card\",\"packageName\":\"co.pellevo.yugioh.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/FSZnEBOWH3GVSpBTvRB2DkDWW4yLR_N6UzaJ7WBYrHXocju867DQ3l3CxFBqVQRUF9Q\",\"name\":\"Pokemon Card\",\"packageName\":\"co.pellevo.pokemon.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/5hf0zUfMyWlIF_YdMGHvpKcakjuJr8JYV_z0FEEH4RcaJAhT8Ul-bDutr_GCu9vuCg\",\"name\":\"Hearthstone Card\",\"packageName\":\"co.pellevo.hearthstone.cardmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/TeerXybEQPeMIrTivfLrqC-Yv7VI7U-DYNxsCeCQ5rN0KVLROWnJC-yh-mnwfWJ2w9Q\",\"name\":\"Mod Maker\",\"packageName\":\"com.ultimategamestudio.mcpecenter.modmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/o7GZVP8FHC-P2vNIJXQ3UHNHUz0E2wNIfz7BwwtXtAszE7Sg6XBWGuySruZvhXNTaQk\",\"name\":\"Mods\",\"packageName\":\"com.ultimategamestudio.mcpecenter.mods\"},{\"icon\":\"https://lh3.googleusercontent.com/jTmV2uf2WU7paqt-X1n8ZdJIfhK1poVjX9vcG_ZO9G1FrEIX5vsxHXYKRUCIqTDSmg\",\"name\":\"Maps\",\"packageName\":\"com.ultimategamestudio.mcpecenter.maps\"},{\"icon\":\"https://lh3.googleusercontent.com/ZFWsT0vPuJ4U8nQKwCbZ4yotERrMoqO1jbFrrdp8MDSISnS87i4l6abzGonvoL0gQ4A\",\"name\":\"Resources Pack\",\"packageName\":\"com.ultimategamestudio.mcpecenter.texture\"},{\"icon\":\"https://lh3.googleusercontent.com/hR7Els6kKH1UMthWLt9kOXRK9hIQS1haU4VH3A6I2ubzZw6GUZJ2rst8H0mJxrnRJBfq\",\"name\":\"Skins\",\"packageName\":\"com.ultimategamestudio.mcpecenter.skins\"},{\"icon\":\"https://lh3.googleusercontent.com/jiYSXyzoXUkiSDUG01D4lRwTfFfyBz_qRk_r2LVcqLZKf3WsRe9K_hr7t1X_HuFISw\",\"name\":\"Seeds\",\"packageName\":\"com.ultimategamestudio.mcpecenter.seeds\"},{\"icon\":\"https://lh3.googleusercontent.com/ir8fq2Xo087Je4flms2PJyiYzd0W2q0HA5OKgu8wOx2w8Vkv_oFSraxOnFgzT12ChddE\",\"name\":\"Pokemon Toolbox\",\"packageName\":\"co.pellevo.pokemon.toolbox\"}]";

    /**
     * Same entry shape as DEFAULT_MORE_APPS. onBackPressed parses it into AppItem[] for the exit
     * dialog, so malformed JSON makes the back press throw.
     */
    public static String DEFAULT_FEATURE_APPS = "[{\"icon\":\"https://lh3.googleusercontent.com/h4ptBFDyxbLw7pY0stXSdbWSUm6x972ta6D8HecbfDvlBBzGWb76yj228fHYBB6-kg\",\"name\":\"Addons Maker MCPE\",\"packageName\":\"co.pellevo.minecraft.addonsmaker\"},{\"icon\":\"https://lh3.googleusercontent.com/8TVeYNs08fFxqhde7rhHghv-6tWtBlgO5bkgehv_6jI-mhPeWKB7McTZ0729NmDRBg\",\"name\":\"Battle Royale Arena\",\"packageName\":\"co.pellevo.gamestudio.battleio\"},{\"icon\":\"https://lh3.googleusercontent.com/ju-FPEkXNJIY9MX43m51VJNQxfJEtRiBFaFoSaQ0eCPxAVyn5fym3EAQAR6n2jUopA\",\"name\":\"Dinosaur Sim\",\"packageName\":\"co.pellevo.gamestudio.jurassicdinosaurs\"}]";

    /**
     * A single JSON object with url, destination and type, parsed into FeatureBanner each time the
     * exit dialog opens.
     */
    public static String DEFAULT_FEATURE_BANNER = "{\"url\":\"http://banners.example/mcpe/banner/banner-battle.jpg\",\"destination\":\"https://play.google.com/store/apps/details?id=co.pellevo.gamestudio.battleio\",\"type\":\"google\"}";

    /**
     * Starting value of MainActivity.versionCode.
     */
    public static int DEFAULT_VERSION_CODE = 3;

}
