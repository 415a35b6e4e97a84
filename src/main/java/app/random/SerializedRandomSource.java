/*
 * Serializable, member-free RandomHolder subclass; one instance backs RandomHolder.DEFAULT_RANDOM.
 */
package app.random;

import java.io.Serializable;

public final class SerializedRandomSource extends RandomHolder implements Serializable {
}
