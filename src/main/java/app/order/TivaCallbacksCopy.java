/*
 * TivaCallbacks is one class that implements many callback interfaces at once. Its public variant
 * field chooses, inside several of the methods, which behaviour runs, and any unlisted value takes
 * each switch's default branch. The callbacks cover transport-context rows read from SQLite,
 * registrar component lookups, an image spec transform, gamma curves, device info strings, a done
 * check and text-selection resolution. The methods share no state apart from variant. It has to be
 * set before a call, because the same instance answers differently per variant.
 */
package app.order;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import androidx.compose.ui.text.AnnotatedString;

import app.order3.ItemPredicate;
import app.splash.DoneCondition;
import app.view.finder.ViewModelLazy;

import color.ColorTransform;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.priverel.activity.MainActivity;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import components.Component;

import cursor.CursorMapper;

import db.FixedImage;
import db.ImageProcessor;
import db.ImageSpec;
import db.ResizableImage;

import helpers.TransportBuilders;

import java.util.ArrayList;

import mapping.DatabaseMapper;

import priority.PriorityMapper;

import render.RenderSpec;
import render.Renderable;

import kotlin.jvm.internal.Intrinsics;

import selection.SelectionMode;
import selection.SelectionOffset;
import selection.SelectionState;

import settings.SettingsReader;

import streams.ByteStreams;

import text.ImageTransform;
import text.StyledString;
import text.TextStyles;

import utils.AppUtils;

/**
 * The members of TivaCallbacks that no file calls (decompiled Firebase registrars, image, text,
 * cursor and settings callbacks merged into it; only OrderActionHandler builds it, as an
 * ItemPredicate), moved out unchanged. Kept out of the build (pending-sources.txt).
 */
final class TivaCallbacksCopy {
public final class TivaCallbacks implements ItemPredicate, Component, DatabaseMapper, SwipeValueChangeListener, ColorTransform, ImageProcessor, ImageTransform, DoneCondition, CursorMapper, Renderable {
    /**
     * Read by the switch statements below. For example, 26 picks the database query in
     * readTransportContexts, and 15 or 16 pick a curve in applyGamma.
     */
    public int variant;

    @Override
    public final Object readTransportContexts(Object obj) {
        switch (this.variant) {
            case 26: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // Selects each distinct transport context that has at least one row in events. The
                // join on context_id means that contexts without events are not returned.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        ByteStreams byteStreams = TransportBuilders.create();
                        byteStreams.setBackendName(rawQuery.getString(1));
                        byteStreams.setPriority(PriorityMapper.fromCode(rawQuery.getInt(2)));
                        String string = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with flag 0
                        // (Base64.DEFAULT). A null column stays null instead of being decoded.
                        byteStreams.tertiary = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(byteStreams.build());
                    }
                } finally {
                    // The finally block closes the cursor even when a row fails to build, so an
                    // exception does not leave it open.
                    rawQuery.close();
                }
                return arrayList;
            }
            default:
                // Other variants take obj as a Cursor and answer, as a boxed Boolean, whether it
                // has any rows; an empty cursor gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
        }
    }

    @Override // com.priverel.numberpicker.SwipeValueChangeListener
    public final boolean onValueChange(SwipeNumberPicker swipeNumberPicker, int oldVal, int newVal) {
        return true;
    }

    @Override // db.ImageProcessor
    public final ImageSpec transform(ImageSpec imageSpec) {
        int i = MaskableFrameLayout.H;
        // Only ResizableImage specs are replaced, by a FixedImage over the same source. Every
        // other spec is returned as the same object.
        if (!(imageSpec instanceof ResizableImage)) {
            return imageSpec;
        }
        ResizableImage resizableImage = (ResizableImage) imageSpec;
        return new FixedImage(resizableImage.source);
    }

    @Override // components.Component
    public final Object getComponents(ViewModelLazy viewModelLazy) {
        // Variants 6, 7 and 8 go to three different TransportRegistrar methods, and every other
        // variant goes to FirebaseInstallationsRegistrar.
        switch (this.variant) {
            case 6:
                return TransportRegistrar.c(viewModelLazy);
            case 7:
                return TransportRegistrar.b(viewModelLazy);
            case 8:
                return TransportRegistrar.a(viewModelLazy);
            default:
                return FirebaseInstallationsRegistrar.a(viewModelLazy);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }

    @Override // app.splash.DoneCondition
    public final boolean isDone() {
        // Variant 24 always reports done, and every other variant never does.
        switch (this.variant) {
            case 24:
                int i = MainActivity.ZERO_VALUE;
                return true;
            default:
                int i2 = MainActivity.ZERO_VALUE;
                return false;
        }
    }

    @Override // color.ColorTransform
    public final double applyGamma(double d) {
        // Cases 15 and 16 are algebraic inverses. Each is linear below a threshold and a power
        // curve above it, and copySign mirrors negative inputs.
        switch (this.variant) {
            case 15: {
                double abs = Math.abs(d);
                double divisor;
                // For an input of 1, 1 raised to 0.41667 minus 0.05213 gives 0.94787, and dividing
                // by 0.94787 gives back 1. Below the threshold the value is divided by 0.0774,
                // which is the inverse of case 16's linear part.
                if (abs >= 0.0031308049535603718d) {
                    abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(abs / divisor, d);
            }
            case 16:
                double abs2 = Math.abs(d);
                // For an input of 1, 0.94787 + 0.05213 = 1, and 1 raised to 2.4 gives back 1. The
                // threshold 0.04045 times 0.0774 is about 0.0031308, which is case 15's threshold,
                // so the two branches meet.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            default:
                return d;
        }
    }

    @Override // text.ImageTransform
    public final StyledString toStyled(AnnotatedString annotatedString) {
        return new StyledString(annotatedString, TextStyles.DEFAULT);
    }

    @Override // render.Renderable
    public final void render(RenderSpec renderSpec) {
    }

    public final String getDeviceInfoValue(Context context) {
        PackageManager packageManager;
        boolean hasSystemFeature;
        switch (this.variant) {
            // Both SDK variants return an empty string when there is no ApplicationInfo.
            // minSdkVersion is read only on API 24 and up, the level that added the field.
            case 20:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 21:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                Integer valueOf = (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? null : Integer.valueOf(applicationInfo2.minSdkVersion);
                return valueOf == null ? "" : valueOf.toString();
            case 22:
                // The form factor is checked in a fixed order: tv, then watch, then auto (from API
                // 23), then embedded (from API 26). The first match wins, and no match gives an
                // empty string.
                int i = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (i >= 23) {
                    packageManager = context.getPackageManager();
                    hasSystemFeature = packageManager.hasSystemFeature("android.hardware.type.automotive");
                } else {
                    hasSystemFeature = false;
                }
                if (hasSystemFeature) {
                    return "auto";
                }
                if (i >= 26) {
                    packageManager = context.getPackageManager();
                    hasSystemFeature = packageManager.hasSystemFeature("android.hardware.type.embedded");
                } else {
                    hasSystemFeature = false;
                }
                return hasSystemFeature ? "embedded" : "";
            default:
                // Without an installer package name the result is an empty string; otherwise the
                // name is passed through FirebaseCommonRegistrar.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    public final SelectionState readPairSettings(SettingsReader reader) {
        switch (this.variant) {
            // Builds a pair from the message. Its flag is true only when h() returns 1.
            case 11: {
                androidx.datastore.preferences.protobuf.h_2 message = (androidx.datastore.preferences.protobuf.h_2) reader.message;
                return new SelectionState(message.b(message.b), message.b(message.c), message.h() == 1);
            }
            case 12:
                return AppUtils.createSelection(reader, SelectionMode.START);
            case 13:
                return AppUtils.createSelection(reader, SelectionMode.END);
            default: {
                // With no cached pair, a fresh START selection is created. Otherwise only one end
                // is re-resolved: the anchor when flipped is set, the focus when it is not.
                SelectionState selectionState = (SelectionState) reader.cachedPair;
                if (selectionState == null) {
                    return AppUtils.createSelection(reader, SelectionMode.START);
                }
                androidx.datastore.preferences.protobuf.h_2 message = (androidx.datastore.preferences.protobuf.h_2) reader.message;
                boolean z = reader.flipped;
                SelectionOffset focus = selectionState.focus;
                SelectionOffset anchor = selectionState.anchor;
                SelectionOffset resolved = z ? AppUtils.resolveSelection(reader, message, anchor) : AppUtils.resolveSelection(reader, message, focus);
                // The offset that was re-resolved; an unchanged result keeps the cached pair.
                SelectionOffset original = z ? anchor : focus;
                if (Intrinsics.areEqual(resolved, original)) {
                    return selectionState;
                }
                // The re-resolved offset replaces the end it came from, and the other end stays.
                // When flipped is set, the pair is the new anchor with the old focus; otherwise it
                // is the old anchor with the new focus.
                SelectionOffset start = z ? resolved : anchor;
                SelectionOffset end = z ? focus : resolved;
                boolean z2 = true;
                // The flag is true when h() returns 1. It is also true when h() returns 3 and
                // start lies after end, for example start 8 and end 3.
                if (message.h() != 1) {
                    if (!(message.h() == 3 && start.position > end.position)) {
                        z2 = false;
                    }
                }
                return AppUtils.applyTextSelection(new SelectionState(start, end, z2), reader);
            }
        }
    }
}
}
