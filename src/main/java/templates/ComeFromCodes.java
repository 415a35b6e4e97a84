package templates;

/**
 * The label template types of the print settings, kept as int codes (0 = none). The code names
 * no template, so a type is shown by its code.
 */
public final class ComeFromCodes {

    private ComeFromCodes() {
    }

    public static String nameOf(int templateType) {
        return templateType == 0 ? "null" : String.valueOf(templateType);
    }
}
