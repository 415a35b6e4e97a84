/*
 * Holds the settings for a quantity entry and one MutableLiveData. liveText and the Integer-typed
 * liveTextView name the same object, and text starts empty.
 */
package app.inventory4;

public final class QuantityViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData liveText;
    public final androidx.lifecycle.MutableLiveData<Integer> liveTextView;
    public int maxQuantity;
    public Integer quantity;
    public Integer itemId;
    public boolean enabled;
    public String text;

    public QuantityViewModel() {
        this.text = "";
        this.liveText = new androidx.lifecycle.MutableLiveData();
        this.liveTextView = this.liveText;
    }
}
