/*
 * Provides a binary search over sorted text ranges and a walk built on it, a parser that turns
 * push message data into a tg.b record, and two crossfade composables. D calls A to find where to
 * start, then visits items in order until one starts at or past the range's end. j checks its
 * arguments, fills in defaults, builds a transition with y.d_2.v and hands it to k. k keeps a
 * remembered list of states and a map from state to content across recompositions, and draws every
 * listed state inside one layout node, each keyed by contentKey.
 */
package com.bumptech.glide;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.view.r1_2;
import androidx.appcompat.widget.a0_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import app.dispatch2.v_2;
import app.navigation.h0_2;
import app.navigation.j0_2;
import app.navigation.k0_2;
import h2.w_2;
import hm.z_2;
import app.inventory4.d2_2;
import app.inventory4.e2_2;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import app.ui.effects.s3_2;
import r0.c1_2;
import r0.d0_2;
import r0.m1_2;
import r0.n0_2;
import r0.y0_2;
import x.q_2;
import x1.r_2;
import x1.u0_2;
import y.b0_2;
import y.f1_2;

/**
 * Members of {@link MergedStatics} (from the R8-merged {@link c_2}) that no built file calls, moved
 * here unchanged: A and D (a binary search over text ranges and its walk), M (the push message
 * parser; {@code app.message.PushMessages} parses the message), j and k (copies of Compose
 * animation's {@code Crossfade}, which the served library has). This file stays pending.
 */
public abstract class MergedStaticsCopy {
    // Binary search over the items by their [b, c) range; returns -(insertion point + 1) when not found.
    public static final int A(ArrayList list, int index) {
        // On an empty list high is -1, so the loop never runs and the result is -(0 + 1) = -1.
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (low <= high) {
            // Addition binds tighter than the shift, so this is (low + high) >>> 1; the unsigned
            // shift keeps mid correct even if the sum overflows int.
            mid = low + high >>> 1;
            h2.k item = (h2.k) list.get(mid);
            int comparison;
            // An item whose range starts after index lies to the right, and one ending at or
            // before index lies to the left; otherwise b <= index < c and it matches. This needs
            // the list sorted by b with no overlaps. Example with [0,3), [3,5), [7,9): index 4
            // matches at mid 1. Index 6 moves low to 2, then high to 1, and returns -(2 + 1) = -3.
            if (item.b > index) {
                comparison = 1;
            } else if (item.c <= index) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // low is now the insertion point, so a miss is always negative and a hit is never
        // negative.
        mid = -(low + 1);
        return mid;
    }

    // Invokes the action for every non-empty item that starts inside the packed range.
    public static final void D(ArrayList list, long range, Function1 action) {
        // The search key is w_2.e(range), and the walk below stops at w_2.d(range).
        int index = A(list, w_2.e(range));
        int size = list.size();
        for (; index < size; index++) {
            h2.k item = (h2.k) list.get(index);
            // Because items are sorted by start, the first one starting at or past the bound ends
            // the walk.
            if (item.b >= w_2.d(range)) {
                break;
            }
            // Zero-length items, where b equals c, are passed over without calling action.
            if (item.b != item.c) {
                action.invoke(item);
            }
        }
    }

    public static tg.b M(d6.g_2 data) {
        // A null message yields null, and so does a missing or empty MessageId below.
        if (data == null) {
            return null;
        }
        String messageId = data.b("MessageId");
        if (messageId != null && messageId.length() != 0) {
            // A MessageId that is not a decimal long makes parseLong throw NumberFormatException,
            // which is not caught here.
            long id = Long.parseLong(messageId);
            String rawTitle = data.b("gcm.notification.title");
            // Title and body fall back to "" when absent, while the file names and MessageType
            // stay null if missing.
            String title = rawTitle == null ? "" : rawTitle;
            String rawBody = data.b("gcm.notification.body");
            String body = rawBody == null ? "" : rawBody;
            String pdfFileName = data.b("PdfFileName");
            String pdfPreviewFileName = data.b("PdfPreviewFileName");
            String imageFileName = data.b("ImageFileName");
            String imagePreviewFileName = data.b("ImagePreviewFileName");
            // The received time is when this method runs, formatted by dj.f_2.f, not a time
            // carried in the message.
            String receivedAt = dj.f_2.f.format(new Date());
            String messageType = data.b("MessageType");
            Intrinsics.checkNotNull(receivedAt);
            // The image names come before the PDF names here, in the reverse of the order they
            // were read.
            return new tg.b(id, title, body, imageFileName, imagePreviewFileName, pdfFileName, pdfPreviewFileName,
                    receivedAt, messageType);
        }
        return null;
    }

    // Crossfade over a target state.
    public static final void j(Object targetState, e1.o_2 modifier, b0_2 animationSpec, String label, Function3 content,
            r0.o_2 composer, int changed, int defaults) {
        composer.a0(-310686752);
        int dirty;
        // Each parameter has a bit slot in changed and dirty (targetState 0xe, modifier 0x70, spec
        // 0x380, label 0x1c00, content 0xe000). Within a slot 4 means changed and 2 means the
        // same, and a defaulted slot is marked as already settled.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(targetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        e1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int specDefault = defaults & 4;
        if (specDefault != 0) {
            dirty |= 0x80;
        }
        int labelDefault = defaults & 8;
        String currentLabel;
        if (labelDefault != 0) {
            dirty |= 0xc00;
            currentLabel = label;
        } else if ((changed & 0x1c00) == 0) {
            currentLabel = label;
            dirty |= composer.g(label) ? 2048 : 1024;
        } else {
            currentLabel = label;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        b0_2 currentSpec;
        // 0xb6db masks each slot's low bits, and 9362 equals 2 | 16 | 128 | 1024 | 8192, meaning
        // every slot reads as the same. If the spec is defaulted and the composer allows skipping,
        // the body is skipped.
        if (specDefault == 4 && (0xb6db & dirty) == 9362 && composer.G()) {
            composer.U();
            currentSpec = animationSpec;
        } else {
            if (modifierDefault != 0) {
                // The defaults are e1.l_2.b for the modifier, y.d_2.t(0, 0, null, 7) for the spec
                // and "Crossfade" for the label.
                currentModifier = e1.l_2.b;
            }
            if (specDefault != 0) {
                currentSpec = y.d_2.t(0, 0, null, 7);
            } else {
                currentSpec = animationSpec;
            }
            if (labelDefault != 0) {
                currentLabel = "Crossfade";
            }
            // A defaults value of 4 sets k's contentKey bit, so k uses x.c_2.H as the key. 0x200
            // marks k's spec slot, and the modifier and content bits are passed on unchanged.
            k(y.d_2.v(targetState, currentLabel, composer, dirty & 8 | dirty & 0xe | dirty >> 6 & 0x70),
                    currentModifier, currentSpec, null, content, composer, dirty & 0x70 | 0x200 | dirty & 0xe000, 4);
        }
        // When a restart scope exists, it is handed ef.b so it can rerun this call with the same
        // arguments and flags.
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ef.b(targetState, currentModifier, currentSpec, currentLabel, content, changed, defaults);
        }
    }

    // Crossfade driven by a transition; keeps content for every state still animating.
    public static final void k(f1_2 transition, e1.o_2 modifier, b0_2 animationSpec, Function1 contentKey,
            Function3 content, r0.o_2 composer, int changed, int defaults) {
        composer.a0(679005231);
        int dirty;
        // Here the transition's default bit is the sign bit, while the other defaults use bits 1
        // to 8.
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 1;
        e1.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int specDefault = defaults & 2;
        if (specDefault != 0) {
            dirty |= 0x80;
        }
        int keyDefault = defaults & 4;
        Function1 currentKey;
        if (keyDefault != 0) {
            dirty |= 0xc00;
            currentKey = contentKey;
        } else if ((changed & 0x1c00) == 0) {
            currentKey = contentKey;
            dirty |= composer.i(contentKey) ? 2048 : 1024;
        } else {
            currentKey = contentKey;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        b0_2 currentSpec;
        // This is the same skip test as in j: the spec is defaulted and every slot reads as the
        // same.
        if (specDefault == 2 && (dirty & 0xb6db) == 9362 && composer.G()) {
            composer.U();
            currentSpec = animationSpec;
        } else {
            if (modifierDefault != 0) {
                currentModifier = e1.l_2.b;
            }
            if (specDefault != 0) {
                currentSpec = y.d_2.t(0, 0, null, 7);
            } else {
                currentSpec = animationSpec;
            }
            if (keyDefault != 0) {
                currentKey = x.c_2.H;
            }
            composer.Z(-492369756);
            // The state list is created once per call site and seeded with the transition's
            // current state from b().
            Object remembered = composer.P();
            n0_2 emptySlot = r0.k.a;
            if (remembered == emptySlot) {
                v_2 created = new v_2();
                remembered = created;
                created.add(transition.b());
                composer.k0(remembered);
            }
            composer.t(false);
            v_2 states = (v_2) remembered;
            composer.Z(-492369756);
            // This map from state to content is kept alongside the list, cleared and refilled
            // whenever the list changes.
            Object rememberedMap = composer.P();
            if (rememberedMap == emptySlot) {
                rememberedMap = new LinkedHashMap<>();
                composer.k0(rememberedMap);
            }
            composer.t(false);
            Map contentByState = (Map) rememberedMap;
            Object currentState = transition.b();
            ParcelableSnapshotMutableState targetState = transition.c;
            // Once the transition has settled, with its current state equal to its target, entries
            // are removed with the q_2 filter unless the list is already just the target. The map
            // is then cleared so it gets rebuilt.
            if (Intrinsics.areEqual(currentState, targetState.getValue())
                    && (states.size() != 1 || !Intrinsics.areEqual(states.get(0), targetState.getValue()))) {
                composer.Z(-928916520);
                boolean transitionChanged = composer.g(transition);
                Object rememberedFilter = composer.P();
                // The filter is rebuilt when the transition object changes, so it never holds an
                // old transition.
                if (transitionChanged || rememberedFilter == emptySlot) {
                    rememberedFilter = new q_2(transition, 0);
                    composer.k0(rememberedFilter);
                }
                Function1 removeFilter = (Function1) rememberedFilter;
                composer.t(false);
                zk.r_2.p0(states, removeFilter);
                contentByState.clear();
            }
            // A new target replaces the first state with an equal key, or else is appended. Then
            // every state gets fresh content. Example: [A] with a target B whose key differs
            // becomes [A, B], and both are drawn while they animate.
            if (!contentByState.containsKey(targetState.getValue())) {
                ListIterator iterator = states.listIterator();
                int matchIndex = 0;
                while (true) {
                    al.a_2 stateIterator = (al.a_2) iterator;
                    if (!stateIterator.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(currentKey.invoke(stateIterator.next()), currentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    matchIndex++;
                }
                if (matchIndex == -1) {
                    states.add(targetState.getValue());
                } else {
                    states.set(matchIndex, targetState.getValue());
                }
                contentByState.clear();
                int size = states.size();
                for (int i = 0; i < size; i++) {
                    Object state = states.get(i);
                    contentByState.put(state,
                            z0.f_2.b(composer, -1426421288, new ef.a_2(transition, currentSpec, state, content)));
                }
            }
            composer.Z(733328855);
            x1.h0_2 boxPolicy = d0.q_2.c(e1.b.q, false, composer);
            composer.Z(-1323940314);
            int boxHash = composer.P;
            y0_2 boxLocals = composer.p();
            z1.j_2.B.getClass();
            z1.n_2 nodeFactory = z1.i_2.b;
            z0.a_2 boxContent = u0_2.i(currentModifier);
            // The node can only be built with an r0.c_2 applier. Otherwise r0.p_2.I() is called
            // and the throw ends the call.
            if (!(composer.a instanceof r0.c_2)) {
                r0.p_2.I();
                throw null;
            }
            composer.c0();
            // While inserting, a new node is built from nodeFactory. Otherwise the existing node
            // is reused.
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.n0();
            }
            r0.p_2.V(boxPolicy, z1.i_2.e, composer);
            r0.p_2.V(boxLocals, z1.i_2.d, composer);
            z1.h_2 setHash = z1.i_2.f;
            // The hash is written on insertion or when the stored value differs from boxHash.
            if (composer.O || !Intrinsics.areEqual(composer.P(), boxHash)) {
                r0.l_2.C(boxHash, composer, boxHash, setHash);
            }
            r0.l_2.D(0, boxContent, new m1_2(composer), composer, 2058660585);
            composer.Z(-1621447954);
            int size = states.size();
            // Each state is drawn inside a group keyed by currentKey, so content with the same key
            // keeps its slot when states are replaced or removed. A state with no mapped content
            // is skipped.
            for (int i = 0; i < size; i++) {
                Object state = states.get(i);
                composer.V(-450541366, 0, currentKey.invoke(state), null);
                Function2 stateContent = (Function2) contentByState.get(state);
                if (stateContent != null) {
                    stateContent.invoke(composer, 0);
                }
                composer.t(false);
            }
            // These calls close the node and groups opened for the box, in reverse order.
            r0.l_2.G(composer, false, false, true, false);
            composer.t(false);
        }
        c1_2 scope = composer.x();
        if (scope != null) {
            scope.d = new ef.b(transition, currentModifier, currentSpec, currentKey, content, changed, defaults);
        }
    }
}
