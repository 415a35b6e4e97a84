package app.result;

import java.util.ArrayList;

/**
 * Turns a workflow's result into order lines.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /**
     * The card order's lines (OrderActionHandler kind 14): the one line the card workflow built
     * (CardAction.cardInfo), in a new list that the order then holds and may add to.
     */
    public static ArrayList toOrderItems(Object line) {
        ArrayList items = new ArrayList(1);
        items.add(line);
        return items;
    }
}
