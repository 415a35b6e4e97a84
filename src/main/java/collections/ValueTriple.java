/*
 * Holds two Pairs and a Trace2 with null-tolerant value equality, so instances can serve as map
 * keys or set members.
 */
package collections;

import kotlin.Pair;
import app.counting.Trace2;
import java.util.Objects;

/**
 * Immutable holder for three items.
 */
public final class ValueTriple {
  public final Pair first;
  public final Pair second;
  public final Trace2 third;

  public ValueTriple(Pair first, Pair second, Trace2 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object other_obj) {
    if (!(other_obj instanceof ValueTriple)) {
      return false;
    }
    ValueTriple other = (ValueTriple) other_obj;
    if (Objects.equals(this.first, other.first) &&
        Objects.equals(this.second, other.second) &&
        Objects.equals(this.third, other.third)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null parts hash to 0 through Objects.hashCode. XOR makes the hash ignore order, so first and
    // second holding equal values cancel each other out.
    return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(third);
  }

  @Override
  public final String toString() {
    // Only third's id is printed, not the whole Trace2, or "null" when third is absent.
    return "[ " + first + " , " + second + " : "
        + (third == null ? "null" : third.id) + " ]";
  }
}
