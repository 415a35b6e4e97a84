package app.inventory4;

public final class TextInputViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData liveText;
    public final androidx.lifecycle.MutableLiveData liveTextView;
    public int minLength;
    public int maxLength;
    public String text;

    /**
     * minLength and maxLength start at 0 and are not enforced here.
     */
    public TextInputViewModel() {
        this.text = "";
        this.liveText = new androidx.lifecycle.MutableLiveData();
        this.liveTextView = this.liveText;
    }
}
