/*
 * Hosts a Jetpack Compose screen backed by a lazily created ComponentListViewModel. The
 * constructor only sets up the lazy holder. onCreate applies the orientation lock, runs the
 * platform setup, then sets the composable content supplied by a dispatcher object.
 */
package com.priverel.activity.devModeUI;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.support.ComposeLambdaDispatcher;
import app.device.AppUtils;
import app.inventory4.ComponentListViewModel;
import app.listeners2.ViewModelStoreSource;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class ComponentsLibraryActivity extends ComponentActivity {
  public static final int DEFAULT_VALUE = 0;

  public final ViewModelLazy viewModel;

  public ComponentsLibraryActivity() {
    ViewModelStoreSource storeSource = new ViewModelStoreSource(this, 4);

    // ViewModelLazy takes the class followed by store, factory and extras producers. Here the
    // store comes from the source with code 5, the factory from code 4 and the extras from code 6.
    // Nothing is created until the first getValue.
    this.viewModel =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ComponentListViewModel.class),
            new ViewModelStoreSource(this, 5),
            storeSource,
            new ViewModelStoreSource(this, 6));
  }

  @Override
  public final void attachBaseContext(Context base) {
    super.attachBaseContext(AppUtils.applyScreenConfig(base));
  }

  @Override
  public final void onCreate(Bundle savedInstance) {
    AppUtils.setOrientationLock(this);
    super.onCreate(savedInstance);

    ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(27, this);
    // Content has no parent composition, and the lambda is tracked so recomposition can follow it.
    ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1205161414, true, dispatcher));
  }
}
