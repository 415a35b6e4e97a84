package app.menu;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;

/**
 * Input filter that rebuilds the typed text from the characters its mode allows and drops the
 * rest. It returns the kept text even when nothing was removed. Mode 0 keeps printable ASCII, and
 * mode 1 keeps letters, digits and the characters . , space & - /. The constructor picks the
 * validator type for the mode and filter casts it back, so mode and validator must stay paired.
 */
public final class TextInputFilter implements InputFilter {
    public final int mode;
    /**
     * Holds a Pattern in mode 0 and a Kotlin Regex in mode 1. Serializable is only a type the two
     * share.
     */
    public final Serializable validator;

    /** Mode 0: text without control characters. */
    public TextInputFilter() {
        this(0);
    }

    public TextInputFilter(
            int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                Pattern pattern =
                        java.util.regex.Pattern.compile("[a-zA-Z0-9., &\\-/]", 0);
                this.validator = new Regex(pattern);
                return;
            }
            default: {
                this.validator = Pattern.compile("^((?!\\p{Cc}+).)*$");
                return;
            }
        }
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0: {
                // Keeps printable ASCII characters that are not control characters or surrogates.
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // All three tests must pass: the code is 32 to 126, the character is not a
                    // control character, and its type is not 19 (SURROGATE). For the source a,
                    // tab, b, the tab fails the range test and ab is returned.
                    if (new IntRange(32, 126).contains(c) && ((Pattern) this.validator).matcher(String.valueOf(c)).matches() && Character.getType(c) != 19) {
                        sb.append(c);
                    }
                }
                String result = sb.toString();
                return result;
            }
            default: {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    String text = String.valueOf(c);
                    Regex regex = (Regex) this.validator;
                    // matches tests the whole one-character string, so A#1 becomes A1.
                    if (regex.matches(text)) {
                        sb.append(c);
                    }
                }
                String result = sb.toString();
                return result;
            }
        }
    }
}
