/*
 * Immutable holder that pairs a label string with four integer values, all stored as decimal text.
 */
package labels;

public final class LabelSizes {

    public final String label;
    public final String valueOne;
    public final String valueTwo;
    public final String valueThree;
    public final String valueFour;

    /**
     * Each int is converted with String.valueOf, so 12 becomes "12" and -3 becomes "-3".
     */
    public LabelSizes(String label, int valueOne, int valueTwo, int valueThree, int valueFour) {
        this.label = label;
        this.valueOne = String.valueOf(valueOne);
        this.valueTwo = String.valueOf(valueTwo);
        this.valueThree = String.valueOf(valueThree);
        this.valueFour = String.valueOf(valueFour);
    }
}
