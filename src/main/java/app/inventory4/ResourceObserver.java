/*
 * LiveData observer that, on any change, reloads the application's Resources into its MediaHost.
 * The kind fixed at construction sets which value type the change must carry: 0 for a BarcodeType,
 * 1 for a Boolean and any other kind a LabelSize.
 */
package app.inventory4;

import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;

import com.priverel.TivaApp;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver implements Observer {
    public final int kind;
    public final MediaHost host;

    public ResourceObserver(MediaHost mediaHost, int kind) {
        this.kind = kind;
        this.host = mediaHost;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts the value, so a value of another type throws ClassCastException. A
        // null value throws in every branch before any resources are applied.
        switch (this.kind) {
            case 0:
                BarcodeType barcodeType = (BarcodeType) obj;
                MediaHost mediaHost = this.host;
                Intrinsics.checkNotNullParameter(mediaHost, "this$0");
                Intrinsics.checkNotNullParameter(barcodeType, "it");
                Resources resources = TivaApp.instance.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                mediaHost.applyResources(resources);
                return;
            // The flag's value is not used; the cast and getClass call below only demand a
            // non-null Boolean.
            case 1:
                ((Boolean) obj).getClass();
                MediaHost mediaHost2 = this.host;
                Intrinsics.checkNotNullParameter(mediaHost2, "this$0");
                Resources resources2 = TivaApp.instance.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                mediaHost2.applyResources(resources2);
                return;
            default:
                LabelSize labelSize = (LabelSize) obj;
                MediaHost mediaHost3 = this.host;
                Intrinsics.checkNotNullParameter(mediaHost3, "this$0");
                Intrinsics.checkNotNullParameter(labelSize, "it");
                Resources resources3 = TivaApp.instance.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                mediaHost3.applyResources(resources3);
                return;
        }
    }
}
