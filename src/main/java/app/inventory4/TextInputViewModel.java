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

    /** The reorder point sheet's item title; kept in text. */
    public String getItemTitle() {
        return text;
    }

    public void setItemTitle(String itemTitle) {
        this.text = itemTitle;
    }

    /** The reorder point the sheet opens with; kept in maxLength. */
    public int getInitialPoint() {
        return maxLength;
    }

    public void setInitialPoint(int initialPoint) {
        this.maxLength = initialPoint;
    }

    /** The lowest reorder point, named in the sheet's hint; kept in minLength. */
    public int getMinPoint() {
        return minLength;
    }

    public void setMinPoint(int minPoint) {
        this.minLength = minPoint;
    }

    /** The value the picker holds, null while it is empty. */
    @SuppressWarnings("unchecked")
    public androidx.lifecycle.LiveData<Integer> getReorderPoint() {
        return liveTextView;
    }

    public void onValueChanged(Integer value) {
        liveText.setValue(value);
    }
}
