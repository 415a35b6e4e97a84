package app.lambdas;

import android.content.ClipData;
import android.graphics.Rect;
import android.view.ContentInfo;

public final class WrapperAdapter {
    public final int kind;
    public Object value;

    public WrapperAdapter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

}
