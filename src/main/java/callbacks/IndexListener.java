package callbacks;

/** Told which index was chosen (a deferred PickerAction of another kind than 0 and 1 calls it). */
public interface IndexListener {
    void onIndexSelected(int index);
}
