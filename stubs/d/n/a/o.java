package d.n.a;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.internal.widget.PagerAdapter;

/**
 * Stand-in for androidx's FragmentPagerAdapter under its R8 name: e() is the page count, u(int)
 * the page's fragment and g(int) its title. Each page's fragment goes into the pager's container
 * and is detached, not destroyed, when the page leaves.
 */
public abstract class o extends PagerAdapter {

    private final FragmentManager manager;
    private FragmentTransaction transaction;

    public o(i_2 manager) {
        this.manager = manager.manager;
    }

    /** getCount */
    public abstract int e();

    /** getItem */
    public abstract Fragment u(int position);

    /** getPageTitle */
    public CharSequence g(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return e();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return g(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) {
            transaction = manager.beginTransaction();
        }
        String tag = "pager:" + container.getId() + ":" + position;
        android.app.Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = u(position);
            transaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) {
            transaction = manager.beginTransaction();
        }
        transaction.detach((android.app.Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
