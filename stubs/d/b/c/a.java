package d.b.c;

import android.app.ActionBar;

/**
 * Stand-in for androidx's ActionBar under its R8 name: hands on to the framework's ActionBar.
 */
public class a {

    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled: shows Up in the action bar. */
    public void c(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
