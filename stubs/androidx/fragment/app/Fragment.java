package androidx.fragment.app;

/**
 * Stand-in for androidx's Fragment: the framework's own Fragment.
 */
public class Fragment extends android.app.Fragment {
}
