package co.pellevo.gfxtoolpubg.Events;

import java.util.List;

public interface OwnedListener
{
    /**
     * Called with the ids of the products the user owns.
     */
    void onProductOwned(List<String> skuOwn);
}
