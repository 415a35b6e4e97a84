/*
 * An adapter whose int kind, fixed at construction, chooses what each interface method does, so
 * one instance is meaningful only for the methods whose switch handles its kind. create builds
 * components: kind 0 makes a library version list backed by one shared, lazily made
 * DelegateHolder, and every other kind defers to a FirebaseSessionsRegistrar factory. parse reads
 * one JSON object into a report model chosen by kinds 1 to 5, and parses a frame for any other
 * kind; kind 4 uses a nested kind-6 adapter for its frame array. c drives a view property from an
 * animator, and matches filters order items.
 */
package app.dispatch;

import tabs.IntSink;
import app.view.finder.BinaryImage;
import app.view.finder.FileEntry;
import app.view.finder.NativeLibraryInfo;
import app.view.finder.Payload;
import app.view.finder.RolloutAssignment;
import app.view.finder.StackThread;
import app.view.finder.ViewModelLazy;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;
import com.google.android.material.textfield.v_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.priverel.utils.ui.SmallBadgeView;
import app.badge.DismissCallback;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import app.core2.RemoteConfigBuilder;
import app.order3.ItemPredicate;
import app.order3.OrderItem;
import components.Component;
import transform.Transformer;
import json.JsonCodecs;
import text.StringUtils;

/**
 * The members of DispatchAdapter that no file calls (decompiled Firebase components, Crashlytics
 * report JSON parsing, a Material text-field animator and an order-item predicate merged into it),
 * moved out unchanged. Kept out of the build (pending-sources.txt).
 */
final class DispatchAdapterCopy {
  /** The merged class as it stood, without the members that stay in DispatchAdapter. */
  static final class DispatchAdapter implements Component, v_2, Transformer, DismissCallback, ItemPredicate {
    /**
     * One numbering is shared by every switch, so the same value can mean different things in
     * create, c, parse and matches. Kind 13, for instance, falls to the default branch of create.
     */
    public final int kind;

    DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override // components.Component
    public Object create(ViewModelLazy viewModelLazy) {
        switch (this.kind) {
            case 0: {
                // The set of LibraryVersion entries is taken from the lazy before the holder is
                // resolved.
                Set set = viewModelLazy.setOf(LibraryVersion.class);
                // Lazily creates the shared holder with double-checked locking.
                DelegateHolder holder = DelegateHolder.instance;
                if (holder == null) {
                    synchronized (DelegateHolder.class) {
                        // Read again under the lock, so two threads that both saw null still
                        // create only one holder.
                        holder = DelegateHolder.instance;
                        if (holder == null) {
                            holder = new DelegateHolder(0);
                            DelegateHolder.instance = holder;
                        }
                    }
                }
                return new LibraryVersionList(set, holder);
            }
            case 7:
                return FirebaseSessionsRegistrar.f(viewModelLazy);
            case 8:
                return FirebaseSessionsRegistrar.e(viewModelLazy);
            case 9:
                return FirebaseSessionsRegistrar.d(viewModelLazy);
            case 10:
                return FirebaseSessionsRegistrar.c(viewModelLazy);
            case 11:
                return FirebaseSessionsRegistrar.a(viewModelLazy);
            // Covers every kind except 0 and 7 to 11, including any out-of-range value.
            default:
                return FirebaseSessionsRegistrar.b(viewModelLazy);
        }
    }

    @Override // transform.Transformer
    public Object encode(Object obj) {
        Payload payload = (Payload) obj;
        return JsonCodecs.ENCODER.toJson(payload).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * The animated value must be a Float, or the cast throws. Kind 15 applies one value to both
     * scales, and every kind other than 13 to 15 drives alpha.
     */
    public void c(ValueAnimator valueAnimator, View view) {
        switch (this.kind) {
            case 13:
                view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 14:
                view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 15:
                Float f = (Float) valueAnimator.getAnimatedValue();
                view.setScaleX(f.floatValue());
                view.setScaleY(f.floatValue());
                return;
            default:
                view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }

    /**
     * Keys may come in any order, and unknown keys are skipped. Once the object closes, each
     * absent required field is named in one error; for example, an object holding only buildId
     * fails with the message "Missing required properties: arch libraryName".
     */
    public Object parse(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 1: {
                reader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = StringUtils.concat(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new NativeLibraryInfo(arch, libraryName, buildId);
            }
            case 2: {
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "filename":
                            filename = reader.nextString();
                            if (filename == null) {
                                throw new NullPointerException("Null filename");
                            }
                            break;
                        case "contents":
                            // NO_WRAP decoding; text that is not valid Base64 throws
                            // IllegalArgumentException.
                            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new FileEntry(filename, contents);
            }
            case 3: {
                // Unlike the other kinds, this one checks no required fields itself and leaves any
                // such check to builder.build().
                RemoteConfigBuilder builder = new RemoteConfigBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "parameterKey": {
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.parameterKey = parameterKey;
                            break;
                        }
                        case "templateVersion":
                            builder.templateVersion = reader.nextLong();
                            break;
                        // The nested object is parsed inline and must carry both ids, or an
                        // IllegalStateException names the absent ones.
                        case "rolloutVariant": {
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                String variantKey = reader.nextName();
                                switch (variantKey) {
                                    case "variantId":
                                        variantId = reader.nextString();
                                        if (variantId == null) {
                                            throw new NullPointerException("Null variantId");
                                        }
                                        break;
                                    case "rolloutId":
                                        rolloutId = reader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                        break;
                                    default:
                                        reader.skipValue();
                                        break;
                                }
                            }
                            reader.endObject();
                            String missing = "";
                            if (rolloutId == null) {
                                missing = " rolloutId";
                            }
                            if (variantId == null) {
                                missing = missing.concat(" variantId");
                            }
                            if (!missing.isEmpty()) {
                                throw new IllegalStateException("Missing required properties:".concat(missing));
                            }
                            builder.rolloutVariant = new RolloutAssignment(rolloutId, variantId);
                            break;
                        }
                        case "parameterValue": {
                            String parameterValue = reader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.parameterValue = parameterValue;
                            break;
                        }
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                return builder.build();
            }
            case 4: {
                reader.beginObject();
                String name = null;
                // Boxed, so an absent importance stays null and is reported as missing; a present
                // value is never null.
                Integer importance = null;
                List frames = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "frames":
                            // A new kind-6 adapter reads each element. Kind 6 falls to the default
                            // branch of parse, so each element is read as a frame.
                            frames = JsonCodecs.parseArray(reader, new DispatchAdapter(6));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (name == null) {
                    missing = " name";
                }
                if (importance == null) {
                    missing = missing.concat(" importance");
                }
                if (frames == null) {
                    missing = StringUtils.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new StackThread(name, importance, frames);
            }
            // uuid is optional. It is left out of the missing-field checks and stays null when the
            // key is absent.
            case 5: {
                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            size = reader.nextLong();
                            break;
                        case "uuid": {
                            // Decoded from NO_WRAP Base64 and then turned into text with
                            // Payload.CHARSET.
                            byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            uuid = new String(bytes, Payload.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (baseAddress == null) {
                    missing = " baseAddress";
                }
                if (size == null) {
                    missing = missing.concat(" size");
                }
                if (name == null) {
                    missing = StringUtils.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new BinaryImage(baseAddress, size, name, uuid);
            }
            // Kinds 0, 6 and any kind above 5 read a frame.
            default:
                return JsonCodecs.parseFrame(reader);
        }
    }

    @Override // app.order3.ItemPredicate
    public boolean matches(OrderItem orderItem) {
        // Kind 26 wants discontinued items without a replacement SKU, 27 any discontinued item,
        // and 28 discontinued items that have one. A null or empty SKU counts as none.
        switch (this.kind) {
            case 26:
                return orderItem.isDiscontinued && TextUtils.isEmpty(orderItem.replacementSku);
            case 27:
                return orderItem.isDiscontinued;
            case 28:
                return orderItem.isDiscontinued && !TextUtils.isEmpty(orderItem.replacementSku);
            default:
                // Every other kind accepts only items that have neither an item id nor a new item
                // id.
                return (orderItem.hasItemId() || orderItem.hasNewItemId()) ? false : true;
        }
    }

  }

    // From DispatchAdapter: an empty private helper that nothing calls.
    private final void ignore(int i, IntSink intSink) {
    }
}
