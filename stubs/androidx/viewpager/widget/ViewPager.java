package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for androidx's ViewPager: the framework's own pager, which swipes between the pages.
 */
public class ViewPager extends com.android.internal.widget.ViewPager {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
