/*
 * Lets the user pick one image from the messenger's sticker folder and returns its path to the
 * caller. onCreate chooses the folder by SDK level and collects the absolute paths of files with
 * one of five image extensions into the static stickerPaths. It then shows them as 96 by 96
 * thumbnails in a five-column grid. Tapping a cell looks up the path in stickerPaths by adapter
 * position, puts it in the "extra_sticker_id" extra of a RESULT_OK result, and finishes the
 * activity.
 */
package team.uptech.motionviews.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appwala.hindu.gods.whatsappstickermaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerSelectActivity extends AppCompatActivity {


    /**
     * Matched paths from the latest onCreate, in listing order. The click handler reads this
     * static array by position, so its order must match the adapter's list, which is copied from
     * it.
     */
    public static String[] stickerPaths;
    public File stickersDir;
    public static int stickerCount = 0;
    public String[] stickerNames;
    /**
     * Write position for the fill loop. It starts at zero from its initializer, and onCreate does
     * not reset it.
     */
    public int fileIndex = 0;
    public static File[] stickerFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.motion_select_sticker_activity);


        stickersDir = new File("/storage/emulated/0/Android/Media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers");

        // Below API 30 (R) the folder sits under the shared external storage root. From 30 on it
        // is the messenger's folder under Android/media on the same root.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            String pathString =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/WhatsApp Stickers";
            stickersDir = new File(pathString);
        } else {
            String pathString = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers";
            stickersDir = new File(pathString);
        }

        // The result is ignored; the isDirectory check below decides whether any scan happens.
        this.stickersDir.mkdirs();


        // Cleared before the scan, so a missing or unreadable folder gives an empty grid instead
        // of the paths from an earlier scan.
        stickerPaths = new String[0];
        stickerCount = 0;
        if (stickersDir.isDirectory()) {
            stickerFiles = stickersDir.listFiles();
            if (stickerFiles == null) {
                stickerFiles = new File[0];
            }

            // Here the count starts at zero, so the arrays are sized exactly; for example, three
            // images give length 3 with every slot filled.
            int j = 0;
            for (int i = 0; i < stickerFiles.length; i++) {

                if (stickerFiles[i].getName().endsWith(".jpg") || stickerFiles[i].getName().endsWith(".JPG") || stickerFiles[i].getName().endsWith(".PNG") || stickerFiles[i].getName().endsWith(".webp") || stickerFiles[i].getName().endsWith(".png")) {
                    j++;
                }
            }

            // finish() does not return from onCreate. With no matches the arrays have length zero,
            // so the code below builds an empty grid while the activity closes.
            if (j == 0) {
                finish();
            }

            stickerPaths = new String[j];
            this.stickerNames = new String[j];

            // Uses the same extension test as the counting loop; if the two tests differed,
            // fileIndex could run past the array length.
            for (int i = 0; i < stickerFiles.length; i++) {
                if (stickerFiles[i].getName().endsWith(".jpg") || stickerFiles[i].getName().endsWith(".JPG") || stickerFiles[i].getName().endsWith(".PNG") ||
                        stickerFiles[i].getName().endsWith(".webp") || stickerFiles[i].getName().endsWith(".png")) {
                    stickerPaths[fileIndex] = stickerFiles[i].getAbsolutePath();
                    this.stickerNames[this.fileIndex] = stickerFiles[i].getName();
                    fileIndex = fileIndex + 1;
                    stickerCount = stickerCount + 1;
                }
            }

        }


        // getSupportActionBar() returns null when the activity's theme provides no action bar, so
        // this line needs a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.stickers_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(StickerSelectActivity.this, 5));
        // A list copy of the array for the adapter. Its indices match stickerPaths, which the
        // click handler relies on.
        final List<String> stickersList = new ArrayList<>(stickerPaths.length);
        for (final String path : stickerPaths) {
            stickersList.add(path);
        }
        recyclerView.setAdapter(new StickerAdapter(stickersList, this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

        public final List<String> paths;
        public final LayoutInflater inflater;

        public StickerAdapter(final List<String> paths, final Context context) {
            this.paths = paths;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public StickerViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new StickerViewHolder(inflater.inflate(R.layout.motion_sticker_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final StickerViewHolder stickerViewHolder, final int position) {
            // Decodes the full file on every bind, then ThumbnailUtils scales and center-crops it
            // to 96 by 96 pixels.
            Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(paths.get(position)), 96, 96);
            stickerViewHolder.image.setImageBitmap(ThumbImage);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;

            public StickerViewHolder(final View v) {
                super(v);
                image = v.findViewById(R.id.sticker_image);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // getAdapterPosition() returns NO_POSITION (-1) while the holder is
                        // unbound or a layout is pending, so a tap at that moment does nothing.
                        final int position = getAdapterPosition();
                        if (position >= 0) {
                            final Intent intent = new Intent();
                            // Reads the static array, not the adapter's list. Both hold the same
                            // paths in the same order because the list was copied from the array.
                            intent.putExtra("extra_sticker_id", stickerPaths[position]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        }
    }


}
