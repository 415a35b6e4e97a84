/*
 * Gives each Context one shared StateFlow of the global animator_duration_scale setting, memoised
 * in scaleCache so later calls with the same Context return the same flow. The flow is built from
 * a producer that holds the content resolver, the setting's Uri and a change observer tied to the
 * main looper. It is started in a scope on the main dispatcher. getCompositionContext separately
 * reads a view tag.
 */
package app.compose.support;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;
import app.compose.support.y3_2;
import app.compose.support.z3_2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.util.LinkedHashMap;

public abstract class AnimatorDurationScales {
    public static final LinkedHashMap scaleCache = new LinkedHashMap();

    public static final StateFlow getAnimatorDurationScaleFlow(final Context context) {
        StateFlow result;
        LinkedHashMap linkedHashMap = scaleCache;
        // Holding the map's lock across both lookup and creation ensures that concurrent first
        // calls for one Context build only one flow.
        synchronized (linkedHashMap) {
            Object obj = linkedHashMap.get(context);
            if (obj == null) {
                final ContentResolver contentResolver = context.getContentResolver();
                final Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                final zl.d_2 channel = pm.l_2.b(-1, 0, 6);
                Handler handler = nb.b.F(Looper.getMainLooper());
                z3_2 observer = new z3_2(channel, handler);
                final y3_2 producer = new y3_2(contentResolver, uriFor, observer, channel, context, null);
                final am.i_2 flow = new am.i_2(1, producer);
                xl.u1_2 job = xl.e0_2.c();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The setting is read synchronously as the initial value, defaulting to 1.0f when
                // unset, so collectors see a value before any change arrives.
                obj = am.i0_2.k(flow, CoroutineScopeKt.CoroutineScope(android.support.v4.media.session.a_2.T(job, Dispatchers.getMain())), new am.s0_2(0L, Long.MAX_VALUE), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, obj);
            }
            result = (StateFlow) obj;
        }
        return result;
    }

    public static final r0.r_2 getCompositionContext(View view) {
        Object tag = view.getTag(e1.r_2.androidx_compose_ui_view_composition_context);
        // Returns null both when the tag is absent and when it holds another type.
        if (tag instanceof r0.r_2) {
            return (r0.r_2) tag;
        }
        return null;
    }
}
