/*
 * Abstract holder of an int type value; subclasses implement getType.
 */
package app.adapters;

public abstract class ViewType
{

    public final int type;

    public ViewType(int type) {
        this.type = type;
    }


    public abstract int getType();
}
