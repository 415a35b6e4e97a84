/*
 * Replaces computeScore for kinds whose EnumCodes ordinal is 0 or 2 with fixed formulas that
 * ignore weight; every other kind uses ScoreModel's formula.
 */
package scoring;

import enums.EnumCodes;

/**
 * Score model with fixed scores for some kinds.
 */
public final class ExtendedScoreModel extends ScoreModel {

  public ExtendedScoreModel(int label, float weight, int index) {
    super(label, weight, index);
  }

  @Override
  public final float computeScore(int kind, int count) {
    switch (EnumCodes.ordinalOf(kind)) {
      case 0: {
        return 32 * (float) count + 56;
      }
      case 2: {
        // Odd counts add 33, so count 3 gives 77+33+33=143 and count 2 gives 99. A negative odd
        // count gets no bonus because its remainder is -1.
        return 77 + 11 * (float) count + (count % 2 == 1 ? 33 : 0);
      }
      default: {
        return super.computeScore(kind, count);
      }
    }
  }
}
