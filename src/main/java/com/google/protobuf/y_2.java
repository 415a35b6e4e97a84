/*
 * Builder for z_2 messages with two int fields (s, E) and one nested o0_2 field. Presence of each
 * field is tracked in q, which merges, parsing and buildPartial all read and update. The nested
 * value lives in F until d() creates the field builder G, which then holds it while F is cleared.
 * e merges another z_2, and f parses wire data into the same fields. build and buildPartial then
 * copy only the fields whose presence bit is set.
 */
package com.google.protobuf;

public final class y_2 extends q3_2 implements s5_2 {
    /**
     * Presence bits: 1 for s, 2 for E, 4 for the nested field. For example, q = 5 means s and the
     * nested field are set and E is not.
     */
    public int q;
    public int s;
    public o0_2 F;
    public h6_2 G;
    public int E;

    public y_2() {
        super(null);
        // With alwaysUseFieldBuilders on, the nested field builder is created eagerly instead of
        // on first use.
        if (b4_2.alwaysUseFieldBuilders) {
            d();
        }
    }

    public y_2(r3_2 parent) {
        super(parent);
    }

    @Override
    public final c2_2 getDescriptorForType() {
        return b2.e;
    }

    @Override
    public final z3_2 internalGetFieldAccessorTable() {
        z3_2 accessorTable = b2.f;
        // Binds the shared table to the message and builder classes before handing it out.
        accessorTable.c(z_2.class, y_2.class);
        return accessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Only a present nested field is checked. Its value comes from G if it exists, otherwise
        // from F, otherwise the o0_2 default.
        if ((this.q & 4) != 0) {
            h6_2 fieldBuilder = this.G;
            o0_2 result = fieldBuilder == null ? (this.F == null ? o0_2.F : this.F) : (o0_2) fieldBuilder.d();
            if (!result.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final a_2 mergeFrom_28(n5_2 other) {
        if (other instanceof z_2) {
            z_2 that = (z_2) other;
            e(that);
            return this;
        }
        // Messages of any other type fall back to the generic merge.
        super.mergeFrom_28(other);
        return this;
    }

    @Override
    public final m5_2 mergeFrom(n5_2 other) {
        if (other instanceof z_2) {
            z_2 that = (z_2) other;
            e(that);
            return this;
        }
        super.mergeFrom_28(other);
        return this;
    }

    // Merges the fields that are set in another message into this builder.
    public final void e(z_2 other) {
        // Merging the default instance would change nothing, so it returns before any onChanged.
        if (other == z_2.H) {
            return;
        }
        // Each scalar is copied only when the other message reports it as set, and it overwrites
        // the current value.
        if (other.h()) {
            this.s = other.s;
            this.q |= 1;
            onChanged();
        }
        if (other.f()) {
            this.E = other.E;
            this.q |= 2;
            onChanged();
        }
        if (other.g()) {
            o0_2 value = other.e();
            h6_2 fieldBuilder = this.G;
            if (fieldBuilder == null) {
                int bits = this.q;
                // If a non-default nested value is already present, the incoming one is merged
                // into it through the field builder, since d() moves F into G. Otherwise the
                // incoming value simply replaces F.
                if ((bits & 4) != 0) {
                    o0_2 current = this.F;
                    if (current != null && current != o0_2.F) {
                        this.q = bits | 4;
                        onChanged();
                        ((n0_2) d().c()).h(value);
                    } else {
                        this.F = value;
                    }
                } else {
                    this.F = value;
                }
            } else {
                fieldBuilder.f(value);
            }
            this.q |= 4;
            onChanged();
        }
        // Unknown fields of the other message are merged as well, even when none of its known
        // fields were set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    @Override
    public final e_2 mergeFrom(r_2 hashCode, c3_2 registry) {
        f(hashCode, registry);
        return this;
    }

    @Override
    public final a_2 mergeFrom_29(r_2 hashCode, c3_2 registry) {
        f(hashCode, registry);
        return this;
    }

    @Override
    public final a_2 mergeUnknownFields_2(z6_2 unknownFields) {
        mergeUnknownFields(unknownFields);
        return this;
    }

    @Override
    public final m5_2 setUnknownFields(z6_2 unknownFields) {
        setUnknownFields_2(unknownFields);
        return this;
    }

    @Override
    public final q5_2 getDefaultInstanceForType() {
        return z_2.H;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 8 is
     * field 1 as a varint into s. Tag 16 is field 2 into E. Tag 26 is field 3, length-delimited,
     * read into the builder from d(). For example, input bytes 08 05 set s to 5 and bit 1.
     */
    public final void f(r_2 hashCode, c3_2 registry) {
        try {
            // Throws NullPointerException at once when registry is null.
            registry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int localTag = hashCode.G();
                        if (localTag != 0) {
                            if (localTag != 8) {
                                if (localTag != 16) {
                                    if (localTag != 26) {
                                        if (!super.parseUnknownField(hashCode, registry, localTag)) {
                                            done = true;
                                        }
                                    } else {
                                        hashCode.x(d().c(), registry);
                                        this.q |= 4;
                                    }
                                } else {
                                    this.E = hashCode.u();
                                    this.q |= 2;
                                }
                            } else {
                                this.s = hashCode.u();
                                this.q |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (o4_2 parseException) {
                        // Parse exceptions are rethrown as whatever their g() returns.
                        throw parseException.g();
                    }
                } catch (Throwable failure) {
                    // onChanged still runs on failure, so the fields set before the error are
                    // reported as changed.
                    onChanged();
                    throw failure;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, escapes unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final n5_2 build() {
        z_2 result = buildPartial();
        // buildPartial skips validation, so the required-field check happens here and throws for
        // an uninitialized result.
        if (!result.isInitialized()) {
            throw a_2.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final n5_2 getDefaultInstanceForType_2() {
        return z_2.H;
    }

    @Override
    public final z_2 buildPartial() {
        z_2 result = new z_2(this);
        // The result starts from zero values and only fields with set bits are copied. For
        // example, q = 5 copies s and the nested field, leaves E at 0, and ORs 5 into result.q.
        result.s = 0;
        result.E = 0;
        result.G = -1;
        int from_bitField = this.q;
        if (from_bitField != 0) {
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
                result.s = this.s;
                to_bitField = 0 | 1;
            }
            if ((from_bitField & 2) != 0) {
                result.E = this.E;
                to_bitField |= 2;
            }
            if ((from_bitField & 4) != 0) {
                h6_2 fieldBuilder = this.G;
                // With a field builder present, its a() produces the nested message; otherwise F
                // is copied as is.
                result.F = fieldBuilder == null ? this.F : (o0_2) fieldBuilder.a();
                to_bitField |= 4;
            }
            result.q = to_bitField | result.q;
        }
        onBuilt();
        return result;
    }

    public final h6_2 d() {
        // G is created only once and seeded with F, or with the o0_2 default when F is null. F is
        // then cleared so that G alone holds the nested value.
        if (this.G == null) {
            h6_2 fieldBuilder = this.G;
            o0_2 message = fieldBuilder == null ? this.F : (o0_2) fieldBuilder.d();
            if (message == null) {
                message = o0_2.F;
            }
            r3_2 parentForChildren = getParentForChildren();
            boolean isClean = isClean();
            this.G = new h6_2(message, parentForChildren, isClean);
            this.F = null;
        }
        return this.G;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and no value is
        // ever returned.
        throw (T) thrown;
    }
}
