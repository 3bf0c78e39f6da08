package co.pellevo.gfxtoolpubg.Events;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.anjlab.android.iab.v3.TransactionDetails;

public interface PurchasedListener {
    /**
     * By its annotations, productId is never null, while details may be null.
     */
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details);
}
