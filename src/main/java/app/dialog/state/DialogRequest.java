/*
 * Carries a dialog request's id and cancelable flag; the three-argument constructor also sets tag
 * to a fixed string, while the two-argument one leaves it null.
 */
package app.dialog.state;

public final class DialogRequest {

    public final long id;
    public final boolean cancelable;
    public String tag;

    public DialogRequest(long id, boolean cancelable) {
        this.id = id;
        this.cancelable = cancelable;
    }

    public DialogRequest(int variant, long id, boolean cancelable) {
        this.id = id;
        this.cancelable = cancelable;
        this.tag = "OPEN_CHANGE_PAR_DIALOG";
    }
}
