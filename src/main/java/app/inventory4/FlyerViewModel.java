package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.cart.CartRepository;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import flyer.FlyerAttachment;
import model.PrintSettings;

/**
 * Every flyer getter needs flyer to be set first. With a null flyer, none of them returns
 * normally.
 */
public final class FlyerViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repository;
    public final CartRepository cartRepository;
    public final PrintSettings navigator;
    /** navigator, under the name the flyer order preview hands its orders on by. */
    public final PrintSettings printSettings;
    /** repository, under the name the flyer sets order preview reads the current order through. */
    public final EntityHolder orderPreview;
    public final androidx.lifecycle.MutableLiveData flyerLiveData;
    public final androidx.lifecycle.MutableLiveData flyerData;
    public final androidx.lifecycle.MutableLiveData sectionsLiveData;
    public final androidx.lifecycle.MutableLiveData sectionsData;
    public final androidx.lifecycle.MutableLiveData selectedLiveData;
    public final androidx.lifecycle.MutableLiveData selectedData;
    public final ArrayList filteredSections;
    public ArrayList sectionList;
    public List selectedList;
    public FlyerAttachment flyer;
    public boolean isLoading;

    public FlyerViewModel() {
        this.repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.cartRepository = (CartRepository) ObjectLocator.getInstance(CartRepository.class);
        this.navigator = (PrintSettings) ObjectLocator.getInstance(PrintSettings.class);
        this.printSettings = this.navigator;
        this.orderPreview = this.repository;
        androidx.lifecycle.MutableLiveData flyerSource = new androidx.lifecycle.MutableLiveData();
        this.flyerLiveData = flyerSource;
        // Each pair of data fields below refers to a single source object.
        this.flyerData = flyerSource;
        androidx.lifecycle.MutableLiveData sectionsSource = new androidx.lifecycle.MutableLiveData();
        this.sectionsLiveData = sectionsSource;
        this.sectionsData = sectionsSource;
        androidx.lifecycle.MutableLiveData selectedSource = new androidx.lifecycle.MutableLiveData();
        this.selectedLiveData = selectedSource;
        this.selectedData = selectedSource;
        this.sectionList = new ArrayList();
        this.selectedList = new ArrayList();
        this.filteredSections = new ArrayList();
    }

    public final String getEndDate2() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            String str2 = flyerAttachment.endDate;
            Intrinsics.checkNotNullExpressionValue(str2, "getEndDate(...)");
            return str2;
        }
        // With a null flyer, either n throws or the throw null that follows raises
        // NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    public final FlyerAttachment getFlyer() {
        FlyerAttachment flyerAttachment = this.flyer;
        if (flyerAttachment != null) {
            return flyerAttachment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flyer");
        throw null;
    }

    public final String getDescription2() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            String str2 = flyerAttachment.description;
            Intrinsics.checkNotNullExpressionValue(str2, "getDescription(...)");
            return str2;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    public final String getFileName2() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            String str2 = flyerAttachment.fileName;
            Intrinsics.checkNotNullExpressionValue(str2, "getFileName(...)");
            return str2;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * fileName must contain a dot, otherwise substring(-1) throws StringIndexOutOfBoundsException.
     */
    public final String getMimeType2() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            String str2 = flyerAttachment.fileName;
            // The extension is lowercased so that "PDF" and "pdf" resolve to the same type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(str2.substring(str2.lastIndexOf("."))).toLowerCase();
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Intrinsics.checkNotNullExpressionValue(mimeTypeFromExtension, "getMimeType(...)");
            return mimeTypeFromExtension;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Returns the first match in filteredSections. Throws NoSuchElementException when no section
     * has this id.
     */
    public final FlyerSet findSectionById(long id) {
        for (Object obj : this.filteredSections) {
            if (((FlyerSet) obj).id == id) {
                return (FlyerSet) obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Returns a new list of the sections with ordered items. filteredSections is left unchanged.
     */
    public final ArrayList getNonEmptySections() {
        ArrayList list = this.filteredSections;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (!((FlyerSet) obj).getOrderedItems().isEmpty()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final String getPrebookEndDate2() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            String str2 = flyerAttachment.prebookEndDate;
            Intrinsics.checkNotNullExpressionValue(str2, "getPrebookEndDate(...)");
            return str2;
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Searches selectedList, not filteredSections. Throws NoSuchElementException when no entry has
     * this id.
     */
    public final FlyerSet findEntryById(long id) {
        for (Object obj : this.selectedList) {
            if (((FlyerSet) obj).id == id) {
                return (FlyerSet) obj;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final boolean hasFileName() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            // False for a null or an empty file name.
            return !TextUtils.isEmpty(flyerAttachment.fileName);
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    public final boolean isActive() {
        FlyerAttachment flyerAttachment = this.flyer;
        String str = "flyer";
        if (flyerAttachment != null) {
            return flyerAttachment.isActive();
        }
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Only the items are cleared. The repository field itself is kept.
        this.cartRepository.items.clear();
    }

    /** The names the flyer menus' dispatcher (SwitchingCallback) reads. */
    public final boolean getPdfAvailable() {
        return isLoading;
    }

    public final boolean canDownload() {
        return hasFileName();
    }

    public final boolean isPrebook() {
        return isActive();
    }

    public final String getFileName() {
        return getFileName2();
    }

    public final String getMimeType() {
        return getMimeType2();
    }

    /** The flyer's stored file name, under the name the flyer screens open it by (ObserverCallback 12, 14, 15). */
    public final String getFileUrl() {
        return getFileName2();
    }

    /** The names the flyer sets screens read. */
    public final FlyerAttachment getCurrentFlyer() {
        return getFlyer();
    }

    public final String getDescription() {
        return getDescription2();
    }

    public final String getEndDate() {
        return getEndDate2();
    }

    public final String getPrebookEndDate() {
        return getPrebookEndDate2();
    }

    // the flyer sets order preview's name
    /** filteredSections, the flyer's sets, under the name the sets order preview reads them by. */
    public final ArrayList getSets() {
        return this.filteredSections;
    }

    // FlyerDetailsActivity's names
    /** The flyer's sets (FlyerItemSetEntity), as FlyerDetailsActivity loads and sorts them. */
    public ArrayList flyerSets = new ArrayList();
    /** The list's load state (LoadingState while the details screen builds the entries). */
    public final androidx.lifecycle.MutableLiveData loadState = new androidx.lifecycle.MutableLiveData();

    // the flyer details screen's set list (EntryBuildJob).
    /** flyerSets (the flyer's FlyerItemSetEntity sets) under the name EntryBuildJob iterates. */
    @SuppressWarnings("unchecked")
    public final java.util.List<flyer.FlyerItemSetEntity> getFlyers() {
        return flyerSets;
    }

    /**
     * Whether the flyer is a pre-book flyer (its sets show ship dates), which EntryBuildJob marks
     * on each set.
     */
    public final boolean isEditMode() {
        return isActive();
    }

    // the flyer details' and the sets order preview's names
    /** findSectionById under the name the sets order preview's order button reads the set by. */
    public final FlyerSet resolveOrder(long setId) {
        return findSectionById(setId);
    }

    /** getFlyer under the name the sets order preview's order button hands the flyer on by. */
    public final FlyerAttachment getSelectedFlyer() {
        return getFlyer();
    }

    /**
     * sectionList under the name the flyer details' order button calls it by: it checks the first
     * set, rebuilds the preview's sections with this, then opens the set order preview.
     */
    public final void isCompleted() {
        sectionList();
    }

    // the flyer sets order preview's start
    /**
     * Rebuilds filteredSections for the sets order preview: each checked set of selectedList,
     * copied with only its ordered items (quantity above 0), then posts the list on
     * selectedLiveData. This version's sets (FlyerSet) in place of the other version's summaries
     * that refreshSelectedSections (FlyerViewModelCopy) copied.
     */
    public final void sectionList() {
        ArrayList sections = this.filteredSections;
        sections.clear();
        for (Object obj : this.selectedList) {
            FlyerSet set = (FlyerSet) obj;
            if (set.isChecked) {
                sections.add(new FlyerSet(set.id, true, set.description, set.isPreBookFlyer, set.shipDate, set.getOrderedItems(), set.originalQuantities));
            }
        }
        this.selectedLiveData.setValue(sections);
    }
}
