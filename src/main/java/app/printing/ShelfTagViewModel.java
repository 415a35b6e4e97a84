package app.printing;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.priverel.TivaApp;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfTagViewModel {
    public final SharedPreferences preferences;
    public final MutableLiveData statusData;
    public final MutableLiveData countData;
    public final MutableLiveData messageData;
    /** preferences under the name the general settings screen reads. */
    public final SharedPreferences changes;
    /** preferences under the name the settings reset reads. */
    public final SharedPreferences prefs;
    /** statusData (the barcode format) under the name the settings reset sets. */
    public final MutableLiveData barcodeFormat;
    /** countData (the is_with_srp flag) under the name the settings reset sets. */
    public final MutableLiveData withSrp;
    /** messageData (the label size) under the name the settings reset sets. */
    public final MutableLiveData labelSize;
    /** statusData, countData and messageData under the names the print tag screen binds them by. */
    public final MutableLiveData mediaChannel;
    public final MutableLiveData filterChannel;
    public final MutableLiveData settingsChannel;

    /**
     * Settings live in the "ShelfTagSettings" preferences file. Mode 0 is MODE_PRIVATE, which
     * keeps the file to this app.
     */
    public ShelfTagViewModel() {
        SharedPreferences sharedPreferences = TivaApp.instance.getSharedPreferences("ShelfTagSettings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        this.changes = sharedPreferences;
        this.statusData = new MutableLiveData();
        this.countData = new MutableLiveData();
        this.messageData = new MutableLiveData();
        this.prefs = sharedPreferences;
        this.barcodeFormat = this.statusData;
        this.withSrp = this.countData;
        this.labelSize = this.messageData;
        this.mediaChannel = this.statusData;
        this.filterChannel = this.countData;
        this.settingsChannel = this.messageData;
    }
}
