package app.menu;

public abstract class Ranges {

    public static final sl.d_2 defaultRange;

    static {
        // One shared instance built at class load with arguments 1, 33333 and 1.
        defaultRange = new sl.d_2(1, 33333, 1);
    }
}
