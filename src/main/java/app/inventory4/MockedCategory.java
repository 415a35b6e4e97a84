/*
 * Plain category value with an integer id and a name, compared and hashed on both.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class MockedCategory {
    public final int id;
    public final String name;

    public MockedCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MockedCategory)) {
            return false;
        }
        MockedCategory mockedCategory = (MockedCategory) obj;
        return this.id == mockedCategory.id && Intrinsics.areEqual(this.name, mockedCategory.name);
    }

    public final int hashCode() {
        // Computes id * 31 plus the name's hash, so id 2 with a name hashing to 10 gives 72. A
        // null name fails here, though equals accepts it.
        return this.name.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return StringUtils.appendToString(new StringBuilder("MockedCategory(id=").append(this.id).append(", name="), this.name, ")");
    }
}
