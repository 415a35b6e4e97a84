package app.priverel.misc;

import java.util.LinkedList;

/**
 * One holder class for several jobs; tag picks the job and target is what it works on. Tag 29
 * collects printer commands: target is their LinkedList, which the label builders read as items.
 */
public final class DispatchHolder {

    public final int tag;

    public final Object target;

    /** The command list of tag 29 (the same list as target); null for the other tags. */
    public final Object items;

    public DispatchHolder(int tag) {
        this(tag, tag == 29 ? new LinkedList() : null);
    }

    public DispatchHolder(int tag, Object target) {
        this.tag = tag;
        this.target = target;
        this.items = tag == 29 ? target : null;
    }

    /** Appends one command to the list of tag 29. */
    @SuppressWarnings("unchecked")
    public void addEntry(Object entry) {
        ((LinkedList) target).add(entry);
    }
}
