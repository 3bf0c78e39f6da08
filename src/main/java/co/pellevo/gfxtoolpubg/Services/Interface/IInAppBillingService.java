/*
 * Lets callers register purchase and ownership listeners and get a BillingProcessor tied to an
 * activity, without naming the implementing class.
 */
package co.pellevo.gfxtoolpubg.Services.Interface;

import android.app.Activity;

import co.pellevo.gfxtoolpubg.Events.OwnedListener;
import co.pellevo.gfxtoolpubg.Events.PurchasedListener;

import com.anjlab.android.iab.v3.BillingProcessor;

public interface IInAppBillingService {

    void setListener(PurchasedListener purchasedListener, OwnedListener ownedListener);

    BillingProcessor getBillingProcessor(Activity activity);
}
