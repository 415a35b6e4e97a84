/*
 * Builds a space-separated "name/version" string from the set given at construction. When describe
 * is called, it appends the current entries of the holder's version set if that set is non-empty.
 */
package app.dispatch;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String libraryNames;
    public final DelegateHolder store;

    public LibraryVersionList(Set<LibraryVersion> set, DelegateHolder delegateHolder) {
        this.libraryNames = formatSet(set);
        this.store = delegateHolder;
    }

    public static String formatSet(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            // A space goes only between entries, in the set's iteration order, so {a/1, b/2} gives
            // "a/1 b/2" with no trailing space, and an empty set gives an empty string.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        DelegateHolder delegateHolder = this.store;
        Set<LibraryVersion> libCombList;
        // Takes an unmodifiable view of the holder's set while holding its lock, and uses it only
        // for the emptiness check.
        synchronized ((HashSet) delegateHolder.versions) {
            libCombList = Collections.unmodifiableSet((HashSet) delegateHolder.versions);
        }
        if (libCombList.isEmpty()) {
            return this.libraryNames;
        }
        return this.libraryNames + " " + formatSet(delegateHolder.getVersions());
    }
}
