package app.inventory4;

public final class QuantityViewModel extends androidx.lifecycle.n1_2 {
    public final androidx.lifecycle.p0_2 liveText;
    public final androidx.lifecycle.p0_2 liveTextView;
    public int maxQuantity;
    public int quantity;
    public Integer itemId;
    public boolean enabled;
    public String text;

    public QuantityViewModel() {
        this.text = "";
        this.liveText = new androidx.lifecycle.p0_2();
        // liveText and liveTextView are one object. itemId stays null until it is assigned.
        this.liveTextView = this.liveText;
    }
}
