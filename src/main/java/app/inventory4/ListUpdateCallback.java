/*
 * Kotlin Function1 that receives a LinkedList, stores it in PickUpViewModel, and posts the rows
 * that PickUpViewModel.buildRows builds from it. Kind 0 targets the picked list and its LiveData;
 * every other kind targets the pending ones.
 */
package app.inventory4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class ListUpdateCallback extends Lambda implements Function1 {
    public final int kind;
    public final PickUpViewModel owner;

    public ListUpdateCallback(PickUpViewModel pickUpViewModel, int i) {
        super(1);
        this.kind = i;
        this.owner = pickUpViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LinkedList linkedList = (LinkedList) obj;
                // A null list throws NullPointerException before anything is stored.
                Intrinsics.checkNotNull(linkedList);
                PickUpViewModel pickUpViewModel = this.owner;
                // The field is replaced before setValue runs, so observers notified synchronously
                // already find the new list in pickedItems.
                pickUpViewModel.pickedItems = linkedList;
                pickUpViewModel.pickedLiveData.setValue(PickUpViewModel.buildRows(pickUpViewModel, linkedList));
                return Unit.INSTANCE;
            default:
                LinkedList linkedList2 = (LinkedList) obj;
                Intrinsics.checkNotNull(linkedList2);
                PickUpViewModel pickUpViewModel2 = this.owner;
                pickUpViewModel2.pendingItems = linkedList2;
                pickUpViewModel2.pendingLiveData.setValue(PickUpViewModel.buildRows(pickUpViewModel2, linkedList2));
                return Unit.INSTANCE;
        }
    }
}
