package app.inventory4;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import catalog.FileEntry;
import java.util.Map;

/**
 * ViewModel holding a smart set and its attributes.
 */
public final class SmartSetViewModel extends ViewModel {

    /**
     * Attributes of the smart set; empty until assigned.
     */
    public Map attributes;

    /**
     * The smart set being managed; must be assigned before {@link #getSmartSet()} is called.
     */
    public FileEntry smartSet;

    public SmartSetViewModel() {
        // smartSet is never assigned in this class. Callers must set it before calling
        // getSmartSet.
        this.attributes = MapsKt.emptyMap();
    }

    /**
     * Gets the smart set being managed by this ViewModel.
     *
     * @return The smart set file entity
     * @throws kotlin.UninitializedPropertyAccessException if the smart set has not been initialized
     */
    public final FileEntry getSmartSet() {
        FileEntry fileEntry = this.smartSet;
        if (fileEntry != null) {
            return fileEntry;
        }
        // If this call returns, throw null raises a NullPointerException, so getSmartSet never
        // returns null.
        Intrinsics.throwUninitializedPropertyAccessException("smartSet");
        throw null;
    }
}
