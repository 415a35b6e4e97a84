package app.lambdas;

import android.content.ClipData;
import android.graphics.Rect;
import android.view.ContentInfo;

public final class WrapperAdapter implements a4.g_2 {
    public final int kind;
    public Object value;

    public WrapperAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 19 gets its own fresh Rect. Every other kind shares Defaults.DEFAULT_SPRING. This
     * constructor runs while Defaults is being initialised, so the order of that class's fields
     * matters.
     */
    public WrapperAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 19:
                this.value = new Rect();
                return;
            default:
                Defaults defaults = Defaults.INSTANCE;
                this.value = Defaults.DEFAULT_SPRING;
                return;
        }
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public ContentInfo p() {
        return (ContentInfo) this.value;
    }

    @Override
    public int m() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public int q() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * getClass() fails fast on a null argument before anything is stored. Kind 2 is the one
     * toString formats as ContentInfoCompat.
     */
    public WrapperAdapter(ContentInfo contentInfo) {
        this.kind = 2;
        contentInfo.getClass();
        this.value = (ContentInfo) contentInfo;
    }
}
