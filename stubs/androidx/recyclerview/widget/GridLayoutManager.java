package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for androidx's GridLayoutManager: the framework's own grid layout manager.
 */
public class GridLayoutManager extends com.android.internal.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
