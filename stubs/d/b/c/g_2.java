package d.b.c;

import android.app.Activity;

import d.n.a.i_2;

/**
 * Stand-in for androidx's AppCompatActivity under its R8 name: the framework's own Activity.
 */
public class g_2 extends Activity {

    /** The fragment manager (getSupportFragmentManager). */
    public i_2 m() {
        return new i_2(getFragmentManager());
    }

    /** The action bar (getSupportActionBar). */
    public a r() {
        return new a(getActionBar());
    }
}
