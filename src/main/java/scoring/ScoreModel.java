/*
 * Scores a kind and a count with per-kind multipliers scaled by weight. getPrimaryScore and
 * getSecondaryScore map EnumCodes ordinals 0, 2 and 4 to multipliers and return 0 for any other
 * ordinal. computeScore adds the primary score to the secondary score times count.
 */
package scoring;

import enums.EnumCodes;

/**
 * Computes scores from a kind and a count, scaled by a weight.
 */
public class ScoreModel {
  public final String label;
  public final String description;
  public final String index;
  public final float weight;
  public final String majorVersion = String.valueOf(2);
  public final String threshold = String.valueOf(40);

  /**
   * label, index and weight are kept as strings, with weight's text in description; the float
   * weight is kept separately for the arithmetic.
   */
  public ScoreModel(int label, float weight, int index) {
    this.label = String.valueOf(label);
    this.index = String.valueOf(index);
    this.description = String.valueOf(weight);
    this.weight = weight;
  }

  public final float getPrimaryScore(int kind) {
    float multiplier = 0;
    switch (EnumCodes.ordinalOf(kind)) {
      case 0:
        multiplier = 7;
        break;
      case 2:
        multiplier = 27;
        break;
      case 4:
        multiplier = 3;
        break;
      default:
        return 0;
    }
    return multiplier * this.weight;
  }

  public final float getSecondaryScore(int kind) {
    float multiplier = 0;
    switch (EnumCodes.ordinalOf(kind)) {
      case 0:
        multiplier = 13;
        break;
      case 2:
        multiplier = 7.6f;
        break;
      case 4:
        multiplier = 7;
        break;
      default:
        return 0;
    }
    return multiplier * this.weight;
  }

  public float computeScore(int kind, int count) {
    // This compares the raw kind, not its ordinal. With S secondary and P primary, count 5 gives S
    // + P + 2S + 2.5S = P + 5.5S.
    if (kind == 3) {
      // The secondary score is added once more on top of the sum.
      return getSecondaryScore(kind) + (getPrimaryScore(kind) + (getSecondaryScore(kind) * (count / 2.5f)) + (getSecondaryScore(kind) * (count % 2 == 0 ? .5f : 2.5f)));
    }
    // For ordinal 0, weight 2 and count 3, this gives 14 + 26×3 = 92.
    return getPrimaryScore(kind) + (getSecondaryScore(kind) * (float) count);
  }
}
