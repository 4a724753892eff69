/*
 * A fragment that inflates a layout holding a RecyclerView and fills it with a five-column grid
 * with one cell per drawable id in the stickers array, in array order. The adapter is an anonymous
 * inner class, so it reads the fragment's stickers field directly on every bind. The grid's
 * LayoutManager is built from the Context given to the constructor, not from the fragment's host.
 */
package j.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appwala.hindu.gods.whatsappstickermaker.R;

/**
 * One tab of the sticker pager: shows each drawable of its array, in order, in a five-column grid.
 */
public class StickerGridFragment extends Fragment {

    public final Context context;
    /**
     * The array reference is stored as given, and both getItemCount and onBindViewHolder read it
     * later, so its length and contents at bind time decide what shows.
     */
    public final int[] stickers;

    public StickerGridFragment(Context context, int[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.motion_select_sticker_activity, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.stickers_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // Cells are created by onCreateViewHolder and then filled by onBindViewHolder at a
        // position in 0 to stickers.length - 1, so the array index in the bind step stays in
        // range.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // wrap the inflated cell. Passing false leaves attaching the cell to the
                // RecyclerView.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.motion_sticker_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
                ((ImageView) h.itemView.findViewById(R.id.sticker_image)).setImageResource(stickers[position]);
            }

            @Override
            public int getItemCount() {
                return stickers.length;
            }
        });
        return view;
    }
}
