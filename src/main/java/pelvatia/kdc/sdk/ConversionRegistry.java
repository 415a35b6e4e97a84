/*
 * Keeps connection flags in a shared list guarded by the instance lock. addFlag adds a flag only
 * when containsFlag finds it absent, so repeated calls store it once.
 */
package pelvatia.kdc.sdk;

import java.util.ArrayList;


/**
 * Synchronized list holding connection flags, transcoder registrations or list entries.
 */
public final class ConversionRegistry {

    public ArrayList items;



    public synchronized void addFlag(ConnectionFlag flag) {
        if(!containsFlag(flag)) {
            synchronized (this) {
                items.add(flag);
            }
        }
    }

    public synchronized boolean containsFlag(ConnectionFlag flag){
        return items.contains(flag);
    }


    public ConversionRegistry() {}
}
