/*
 * Holds two insertion-ordered sets of devices, one paired and one new, with value semantics. Two
 * states are equal when both pairs of sets are equal, and the hash and the text form come from the
 * same two sets.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BluetoothDevicesState {
    public final Set pairedDevices;
    public final Set newDevices;

    /**
     * Both sets start empty. They are LinkedHashSets, so iteration follows insertion order, and
     * because the fields are final the contents change but the set objects stay the same.
     */
    public BluetoothDevicesState() {
        LinkedHashSet paired = new LinkedHashSet();
        LinkedHashSet fresh = new LinkedHashSet();
        pairedDevices = paired;
        newDevices = fresh;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BluetoothDevicesState)) {
            return false;
        }
        BluetoothDevicesState other = (BluetoothDevicesState) o;
        Set pairedDevices = other.pairedDevices;
        if (!Intrinsics.areEqual(this.pairedDevices, pairedDevices)) {
            return false;
        }
        if (!Intrinsics.areEqual(newDevices, other.newDevices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as hash(paired) * 31 + hash(new). With both sets empty, each set
        // hash is 0, so the result is 0.
        int hash = pairedDevices.hashCode() * 31;
        return newDevices.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BluetoothDevicesState(pairedDevices=" + pairedDevices + ", newDevices=" + newDevices + ")";
    }
}
