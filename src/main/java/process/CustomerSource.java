package process;

import app.view.finder.LowStockAdapter;

/**
 * Builds a process's details (crashlytics.session.CrashlyticsProcessUtils): the caller sets the
 * fields, then {@link #build} makes the details. kind and flag are kept as the caller gives them
 * (1 and false); no member reads them.
 */
public final class CustomerSource {
    public final int kind;
    public final boolean flag;
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;

    public CustomerSource(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public LowStockAdapter build() {
        return new LowStockAdapter(this.processName, this.pid, this.importance, this.defaultProcess);
    }
}
