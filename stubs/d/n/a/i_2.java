package d.n.a;

import android.app.FragmentManager;

/**
 * Stand-in for androidx's FragmentManager under its R8 name: holds the framework's FragmentManager.
 */
public class i_2 {

    final FragmentManager manager;

    public i_2(FragmentManager manager) {
        this.manager = manager;
    }
}
