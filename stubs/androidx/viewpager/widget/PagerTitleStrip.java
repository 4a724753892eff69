package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for androidx's PagerTitleStrip: kept as decor in its ViewPager, it shows the adapter's
 * title of the current page and follows page changes.
 */
public class PagerTitleStrip extends TextView implements ViewPager.OnPageChangeListener {

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewPager pager = (ViewPager) getParent();
        ((ViewPager.LayoutParams) getLayoutParams()).isDecor = true;
        pager.setOnPageChangeListener(this);
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        setText(((ViewPager) getParent()).getAdapter().getPageTitle(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
