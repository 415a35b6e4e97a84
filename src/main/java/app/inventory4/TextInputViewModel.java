package app.inventory4;

public final class TextInputViewModel extends androidx.lifecycle.n1_2 {
    public final androidx.lifecycle.p0_2 liveText;
    public final androidx.lifecycle.p0_2 liveTextView;
    public int minLength;
    public int maxLength;
    public String text;

    /**
     * minLength and maxLength start at 0 and are not enforced here.
     */
    public TextInputViewModel() {
        this.text = "";
        this.liveText = new androidx.lifecycle.p0_2();
        this.liveTextView = this.liveText;
    }
}
