/*
 * TextWatcher subtype that adds no members of its own.
 */
package app.badge;

import android.text.TextWatcher;

public interface TextChangeWatcher extends TextWatcher {
}
