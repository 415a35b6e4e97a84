// Stand-in for the KDC reader SDK's pelvatia.kdc.sdk.DeviceModel (not served by the registry):
// only the members the app calls. The SDK's model table is not known here: each model has no serial
// code (so no serial selects it) and no capability flags; a reader's model stays UNKNOWN unless
// its reply names one.
package pelvatia.kdc.sdk;

public enum DeviceModel {
    UNKNOWN("UNKNOWN"),
    KDCEX("KDCEX"),
    KDC450UHF("KDC450UHF");

    /** The model letter at index 2 of a 10-character serial. */
    public final String code = "";
    public final String modelName;
    public final boolean flagL = false;
    public final boolean flagM = false;
    public final boolean flagN = false;
    public final boolean flagO = false;
    public final boolean flagP = false;
    public final boolean flagQ = false;
    public final boolean flagR = false;
    public final boolean flagS = false;
    public final boolean flagT = false;
    public final boolean flagU = false;
    public final boolean flagV = false;
    public final boolean flagW = false;
    public final boolean flagX = false;
    public final boolean flagY = false;
    public final boolean flagZ = false;
    public final boolean flagA0 = false;

    DeviceModel(String modelName) {
        this.modelName = modelName;
    }
}
