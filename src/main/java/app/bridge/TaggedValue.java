/*
 * Holds a kind, a text and a flag; only kind 2 gets its own string form.
 */
package app.bridge;

public final class TaggedValue {
    public final int kind;
    public final String text;
    public final boolean flag;

    public TaggedValue(int i, String str, boolean z) {
        this.kind = i;
        this.text = str;
        this.flag = z;
    }

    /**
     * Sets kind to 1, so toString falls back to the default Object form.
     */
    public TaggedValue(String str, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.text = str;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                String text = this.text;
                // A null text counts as "null", which is 4 characters.
                int length = String.valueOf(text).length();
                // Seven extra characters cover the two braces and the longest flag, "false"; for
                // example, text "ab" gives a capacity of 9.
                StringBuilder sb2 = new StringBuilder(length + 7);
                sb2.append("{");
                sb2.append(text);
                sb2.append("}");
                sb2.append(this.flag);
                return sb2.toString();
            default:
                return super.toString();
        }
    }
}
