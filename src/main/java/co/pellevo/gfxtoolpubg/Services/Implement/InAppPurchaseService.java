/*
 * Wraps the billing library's BillingProcessor and forwards two of its callbacks to listeners
 * supplied by the caller. A completed purchase goes to the PurchasedListener, and billing
 * initialization sends the list of owned product ids to the OwnedListener. setListener has to be
 * called before the processor initializes or a purchase completes, because both callbacks call the
 * listeners directly.
 */
package co.pellevo.gfxtoolpubg.Services.Implement;

import android.app.Activity;

import co.pellevo.gfxtoolpubg.Events.OwnedListener;
import co.pellevo.gfxtoolpubg.Events.PurchasedListener;
import co.pellevo.gfxtoolpubg.R;
import co.pellevo.gfxtoolpubg.Services.Interface.IInAppBillingService;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class InAppPurchaseService implements IInAppBillingService, BillingProcessor.IBillingHandler {

    private PurchasedListener purchasedListener;
    private OwnedListener ownedListener;
    private BillingProcessor billingProcessor;

    @Override
    public void setListener(PurchasedListener purchasedListener, OwnedListener ownedListener) {
        this.purchasedListener = purchasedListener;
        this.ownedListener = ownedListener;
    }

    @Override
    public BillingProcessor getBillingProcessor(Activity activity) {
        // Each call creates a new processor with the license_key string and overwrites the field
        // that onBillingInitialized reads.
        billingProcessor = new BillingProcessor(activity, activity.getString(R.string.license_key), this);
        return billingProcessor;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        purchasedListener.onProductPurchased(productId, details);
    }

    /**
     * Restored history and billing errors go nowhere; no listener hears of them.
     */
    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInitialized() {
        ownedListener.onProductOwned(billingProcessor.listOwnedProducts());
    }
}
