package server;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.priverel.proto.ProtoDateTime;
import com.priverel.proto.ProtoDateTimeOffset;
import com.priverel.proto.ProtoTimeSpan;
import com.priverel.proto.ProtoTimeSpanScale;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's server's database: protobuf records kept per kind, first loaded from
 * the seed file server/seed.txt, then added to and replaced by what the app posts.
 * A kind names a whole message ("Version.VersionModel") or a repeated field of a response message
 * ("Items.ItemsModel.items"). Each record keeps the time it was stored and the location it
 * belongs to (its location_id, or the seed's @loc), so reads can ask for what is newer and for
 * one location.
 */
public final class BackendStore {
    /** One stored message. */
    public static final class Rec {
        public final String kind;
        public final MessageLite msg;
        public final long stamp;
        public final int loc;

        Rec(String kind, MessageLite msg, long stamp, int loc) {
            this.kind = kind;
            this.msg = msg;
            this.stamp = stamp;
            this.loc = loc;
        }
    }

    private final List<Rec> recs = new ArrayList<>();
    private long lastStamp;

    public BackendStore() {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BackendStore.class.getResourceAsStream("/server/seed.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                int[] pos = {0};
                String kind = word(line, pos);
                Map<String, List<Object>> fields = fields(line, pos);
                List<Object> at = fields.remove("@loc");
                MessageLite msg = build(typeOf(kind), fields);
                recs.add(new Rec(kind, msg, 1, at == null ? locationOf(msg) : Integer.parseInt((String) at.get(0))));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.txt: " + e, e);
        }
    }

    /** A stamp newer than every stored one, in milliseconds. */
    public synchronized long now() {
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return lastStamp;
    }

    /** Records of a kind for a location (0 or less: any) stored after since. */
    public synchronized List<Rec> find(String kind, int loc, long since) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : recs) {
            if (r.kind.equals(kind) && r.stamp > since && (loc <= 0 || r.loc == 0 || r.loc == loc)) out.add(r);
        }
        return out;
    }

    /** The kinds stored under a prefix ("Items.ItemsModel." gives "Items.ItemsModel.items"...). */
    public synchronized List<String> kinds(String prefix) {
        List<String> out = new ArrayList<>();
        for (Rec r : recs) if (r.kind.startsWith(prefix) && !out.contains(r.kind)) out.add(r.kind);
        return out;
    }

    /**
     * Stores msg, replacing the record of the same kind whose key fields are equal (when the key
     * fields are set; no key fields replace the whole kind). Returns the stored record.
     */
    public synchronized Rec put(String kind, MessageLite msg, String... keys) {
        remove(kind, msg, keys);
        Rec r = new Rec(kind, msg, now(), locationOf(msg));
        recs.add(r);
        return r;
    }

    /** Removes the records of a kind with the same key field values as msg. */
    public synchronized boolean remove(String kind, MessageLite msg, String... keys) {
        boolean keyed = keys.length == 0;
        for (String k : keys) keyed |= !isDefault(get(msg, k));
        if (!keyed) return false;
        return recs.removeIf(r -> {
            if (!r.kind.equals(kind)) return false;
            for (String k : keys) if (!get(r.msg, k).equals(get(msg, k))) return false;
            return true;
        });
    }

    /** A field's value read through its getter (field name in camel case, any case). */
    public static Object get(MessageLite msg, String field) {
        try {
            return method(msg.getClass(), "get" + field, 0, null).invoke(msg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    private static boolean isDefault(Object v) {
        return v == null || v.equals(0) || v.equals(0L) || v.equals("") || v.equals(false);
    }

    private static int locationOf(MessageLite msg) {
        return method(msg.getClass(), "getLocationId", 0, null) == null ? 0 : (Integer) get(msg, "locationId");
    }

    /** The message class of a kind: "Version.VersionModel" or the element type of "Items.ItemsModel.items". */
    public static Class<?> typeOf(String kind) throws ClassNotFoundException {
        String[] p = kind.split("\\.");
        Class<?> c = Class.forName("com.priverel.proto." + p[0] + "$" + p[1]);
        if (p.length == 2) return c;
        Method add = method(builderOf(c).getClass(), "add" + p[2], 1, null);
        if (add == null) add = method(builderOf(c).getClass(), "set" + p[2], 1, null);
        return add.getParameterTypes()[0];
    }

    static Object builderOf(Class<?> type) {
        try {
            return type.getMethod("newBuilder").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    /** A public method by name (any case) and parameter count, not taking a Builder or ByteString for a string. */
    static Method method(Class<?> c, String name, int params, Class<?> param) {
        for (Method m : c.getMethods()) {
            if (m.getName().equalsIgnoreCase(name) && m.getParameterCount() == params
                    && (params == 0 || !m.getParameterTypes()[0].getSimpleName().equals("Builder"))
                    && (param == null || m.getParameterTypes()[0] == param)) return m;
        }
        return null;
    }

    /** Builds a message of type from parsed fields (values: strings, or nested field maps). */
    @SuppressWarnings("unchecked")
    static MessageLite build(Class<?> type, Map<String, List<Object>> fields) throws ReflectiveOperationException {
        Object b = builderOf(type);
        for (Map.Entry<String, List<Object>> f : fields.entrySet()) {
            Method m = method(b.getClass(), "set" + f.getKey(), 1, null);
            if (m == null) m = method(b.getClass(), "add" + f.getKey(), 1, null);
            if (m == null) throw new IllegalArgumentException(type.getSimpleName() + " has no " + f.getKey());
            Class<?> t = m.getParameterTypes()[0];
            for (Object v : f.getValue()) {
                m.invoke(b, v instanceof Map ? build(t, (Map<String, List<Object>>) v) : value((String) v, t));
            }
        }
        return (MessageLite) b.getClass().getMethod("build").invoke(b);
    }

    /** A seed text as a value of type t. Times: "now", "now+7d", "now-3h", "2026-12-01", "2026-12-01T08:00". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object value(String s, Class<?> t) {
        if (t == int.class) return Integer.parseInt(s);
        if (t == long.class) return Long.parseLong(s);
        if (t == boolean.class) return Boolean.parseBoolean(s);
        if (t == double.class) return Double.parseDouble(s);
        if (t == float.class) return Float.parseFloat(s);
        if (t == ByteString.class) return ByteString.copyFromUtf8(s);
        if (t.isEnum()) return Enum.valueOf((Class) t, s);
        ProtoTimeSpanScale.TimeSpanScale ms = ProtoTimeSpanScale.TimeSpanScale.MILLISECONDS;
        if (t == ProtoDateTime.DateTime.class) {
            return ProtoDateTime.DateTime.newBuilder().setValue(millis(s)).setScale(ms).build();
        }
        if (t == ProtoDateTimeOffset.DateTimeOffset.class) {
            return ProtoDateTimeOffset.DateTimeOffset.newBuilder()
                    .setProtoDateTime(ProtoDateTime.DateTime.newBuilder().setValue(millis(s)).setScale(ms))
                    .setOffset(ProtoTimeSpan.TimeSpan.newBuilder().setValue(0).setScale(ms)).build();
        }
        return s;
    }

    static long millis(String s) {
        if (s.startsWith("now")) {
            if (s.length() == 3) return System.currentTimeMillis();
            long n = Long.parseLong(s.substring(3, s.length() - 1));
            long unit = s.endsWith("d") ? 86400000L : s.endsWith("h") ? 3600000L : 60000L;
            return System.currentTimeMillis() + n * unit;
        }
        LocalDateTime d = s.contains("T") ? LocalDateTime.parse(s) : LocalDate.parse(s).atStartOfDay();
        return d.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    // Seed line syntax: kind name=value name="quoted value" name={nested fields} ...; a name given
    // twice adds to a repeated field.
    private static Map<String, List<Object>> fields(String s, int[] pos) {
        Map<String, List<Object>> out = new LinkedHashMap<>();
        while (true) {
            skip(s, pos);
            if (pos[0] >= s.length() || s.charAt(pos[0]) == '}') {
                pos[0]++;
                return out;
            }
            int eq = s.indexOf('=', pos[0]);
            String name = s.substring(pos[0], eq);
            pos[0] = eq + 1;
            Object v;
            if (s.charAt(pos[0]) == '{') {
                pos[0]++;
                v = fields(s, pos);
            } else if (s.charAt(pos[0]) == '"') {
                StringBuilder sb = new StringBuilder();
                for (pos[0]++; s.charAt(pos[0]) != '"'; pos[0]++) {
                    if (s.charAt(pos[0]) == '\\') pos[0]++;
                    sb.append(s.charAt(pos[0]));
                }
                pos[0]++;
                v = sb.toString();
            } else {
                v = word(s, pos);
            }
            out.computeIfAbsent(name, k -> new ArrayList<>()).add(v);
        }
    }

    private static String word(String s, int[] pos) {
        skip(s, pos);
        int start = pos[0];
        while (pos[0] < s.length() && s.charAt(pos[0]) != ' ' && s.charAt(pos[0]) != '}') pos[0]++;
        return s.substring(start, pos[0]);
    }

    private static void skip(String s, int[] pos) {
        while (pos[0] < s.length() && s.charAt(pos[0]) == ' ') pos[0]++;
    }
}
