package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's RecyclerView: the framework's own RecyclerView, with the adapter and
 * view holder under their R8 names.
 */
public class RecyclerView extends com.android.internal.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The Adapter: e creates a holder, d binds it, a is the item count. */
    public abstract static class d_2 extends Adapter<y> {

        public abstract y e(ViewGroup parent, int viewType);

        public abstract void d(y holder, int position);

        public abstract int a();

        @Override
        public y onCreateViewHolder(ViewGroup parent, int viewType) {
            return e(parent, viewType);
        }

        @Override
        public void onBindViewHolder(y holder, int position) {
            d(holder, position);
        }

        @Override
        public int getItemCount() {
            return a();
        }
    }

    /** The ViewHolder: e() is its adapter position. */
    public abstract static class y extends ViewHolder {

        public y(View itemView) {
            super(itemView);
        }

        public final int e() {
            return getAdapterPosition();
        }
    }
}
