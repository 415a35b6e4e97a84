package app.compose.support;

import actions.CardAction;
import app.inventory.OrderActionHandler;
import app.order3.OrderItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm callback of a seal id prompt, chosen by kind. Kind 11 is OrderActionHandler 26's
 * AddSealIdsDialog on a card order: the two seal ids go on the card's line (cardInfo, which
 * OrderActionHandler 14 puts into the order), or on every line of the order when the card has
 * none, and the workflow goes on.
 */
public final class ConfirmLambda implements Function2<String, String, Unit> {
    public final int kind;
    public final Object owner;

    public ConfirmLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(String sealId1, String sealId2) {
        switch (this.kind) {
            case 11: {
                CardAction workflow = (CardAction) ((OrderActionHandler) this.owner).workflow;
                if (workflow.cardInfo != null) {
                    workflow.cardInfo.sealId1 = sealId1;
                    workflow.cardInfo.sealId2 = sealId2;
                } else {
                    for (OrderItem item : workflow.callback.items) {
                        item.sealId1 = sealId1;
                        item.sealId2 = sealId2;
                    }
                }
                workflow.proceed();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ConfirmLambda kind " + this.kind + " is not written");
        }
    }
}
