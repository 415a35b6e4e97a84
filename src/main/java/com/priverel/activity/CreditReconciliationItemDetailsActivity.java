/*
 * Shows one credit reconciliation item in a Compose screen. onCreate reads the item's unique id
 * from the intent and scans the repository's credit reconciliation items for the first one whose
 * hashCache matches. It then hands that item to the content lambda. If nothing matches, including
 * when the list is empty or the extra is missing, the activity finishes without setting content.
 */
package com.priverel.activity;

import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.listeners2.ViewModelSource;

import androidx.activity.compose.ComponentActivityKt;

import app.device.AppUtils;

import app.inventory4.ItemLookupViewModel;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import app.listeners2.DetailLauncher;
import app.listeners2.ReconciliationContentLambda;

import app.reconciliation.ReconciliationCreditItem;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CreditReconciliationItemDetailsActivity extends ComponentActivity {
    public final ViewModelLazy viewModelLazy;

    public static long reconciliationUniqueId = -1;
    public static final DetailLauncher LAUNCHER = new DetailLauncher(0);

    public CreditReconciliationItemDetailsActivity() {
        ViewModelSource factoryProducer = new ViewModelSource(this, 13);
        // Arguments follow ViewModelLazy's order: the ItemLookupViewModel class, then the store,
        // factory and extras producers.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ItemLookupViewModel.class), new ViewModelSource(this, 14), factoryProducer, new ViewModelSource(this, 15));
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The screen configuration is applied before the base context is attached.
        Context context = AppUtils.applyScreenConfig(base);
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppUtils.setOrientationLock(this);
        super.onCreate(savedInstanceState);

        final ItemLookupViewModel activityViewModel = (ItemLookupViewModel) viewModelLazy.getValue();

        // Defaults to -1 when the extra is absent; the int is compared with each item's hashCache.
        final int reconciliationUniqueId = getIntent().getIntExtra("extra_reconciliation_unique_id", -1);
        final List itemListSnapshot = (List) activityViewModel.repository.creditReconciliation.items;

        ReconciliationCreditItem selectedItem = null;
        // The first item with a matching hashCache wins; later duplicates are ignored.
        for (Object next : itemListSnapshot) {
            if (((ReconciliationCreditItem) next).hashCache == reconciliationUniqueId) {
                selectedItem = (ReconciliationCreditItem) next;
                break;
            }
        }

        if (selectedItem == null) {
            this.finish();
            return;
        }

        // The matched item and this activity go to ReconciliationContentLambda, which Compose
        // calls as the screen's content.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(516375740, true,
                new ReconciliationContentLambda(selectedItem, this, 1)));
    }
}
