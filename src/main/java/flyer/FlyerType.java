package flyer;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

public final class FlyerType {

    /**
     * Resolved once at class load, so TivaApp.instance must be set before first use.
     */
    public final static String ALL_FLYER_TYPES_LABEL = TivaApp.instance.getString(R.string.all_flyer_types);

    /** ALL_FLYER_TYPES_LABEL under the name the flyer type spinner's mapper reads. */
    public final static String ALL_TYPE_NAME = ALL_FLYER_TYPES_LABEL;

    public int id;

    public String name;

}
