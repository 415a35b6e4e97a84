/*
 * Serves as a no-argument callback that starts a coroutine in the captured scope and returns at
 * once without waiting for it. `kind` chooses the job: a `DeviceTypeTable` for 0, a
 * `ContainerUpdateListener` for 1, and a `SearchHideListener` otherwise. Each job receives the
 * sheet state and the view model.
 */
package app.credit.ui;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;



import app.inventory4.ItemListViewModel;

import app.ui.content.SheetState;

public final class EffectRunner extends Lambda implements Function0 {
    public final ItemListViewModel callback;

    public final SheetState repository;
    public final CoroutineScope scope;
    /**
     * 0, 1 or any other value selects the job type that `invoke` launches. The fields are final,
     * so a given instance always launches the same kind of job.
     */
    public final int kind;

    public EffectRunner(CoroutineScope scope, SheetState repository, ItemListViewModel callback, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ItemListViewModel callback = this.callback;
                    SheetState repository = this.repository;
                    // The leading null is passed as the first constructor argument of each job,
                    // and the same pattern repeats in every branch.
                    DeviceTypeTable job = new DeviceTypeTable(null, repository, callback);
                    // Launching with the empty context and default start means the job runs in the
                    // scope's own context and is scheduled immediately. The scope's lifetime
                    // bounds the job.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SheetState repository = this.repository;
                    ItemListViewModel callback = this.callback;
                    ContainerUpdateListener job = new ContainerUpdateListener(null, repository, callback);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SheetState repository = this.repository;
                    ItemListViewModel callback = this.callback;
                    SearchHideListener job = new SearchHideListener(null, repository, callback);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Shorthand for kind 0, taking the view model before the sheet state. This is the reverse of
     * the main constructor's order, so callers must not swap them.
     */
    public EffectRunner(CoroutineScope scope, ItemListViewModel callback, SheetState repository) {
        super(0);
        this.kind = 0;
        this.scope = scope;
        this.callback = callback;
        this.repository = repository;
    }
}
