package app.printing;

import android.content.SharedPreferences;

import androidx.lifecycle.p0_2;

import com.priverel.TivaApp;

import kotlin.jvm.internal.Intrinsics;

public final class ShelfTagViewModel {
    public final SharedPreferences preferences;
    public final p0_2 statusData;
    public final p0_2 countData;
    public final p0_2 messageData;

    /**
     * Settings live in the "ShelfTagSettings" preferences file. Mode 0 is MODE_PRIVATE, which
     * keeps the file to this app.
     */
    public ShelfTagViewModel() {
        SharedPreferences sharedPreferences = TivaApp.instance.getSharedPreferences("ShelfTagSettings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        this.statusData = new p0_2();
        this.countData = new p0_2();
        this.messageData = new p0_2();
    }
}
