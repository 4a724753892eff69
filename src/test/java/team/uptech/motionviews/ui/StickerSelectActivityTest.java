/*
 * Robolectric tests of StickerSelectActivity, a picker over the image files in a folder under
 * external storage. make writes test files into that folder, and each test then launches the
 * activity and checks the resulting grid, the result it returns or its up button. The tests cover
 * images versus a text file, a tap on a cell, a folder path blocked by a plain file, an empty
 * folder and the up button.
 */
package team.uptech.motionviews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appwala.hindu.gods.whatsappstickermaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class StickerSelectActivityTest {

    private static final String FOLDER = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers";

    /** Makes a file in the picker's folder, a 200 x 150 image unless it is a text file. */
    private static File make(String name) throws IOException {
        // The folder path is resolved against Environment.getExternalStorageDirectory, which
        // Robolectric gives a writable directory, and mkdirs creates every missing parent.
        File folder = new File(Environment.getExternalStorageDirectory(), FOLDER);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!name.endsWith(".txt")) {
                // Every image gets PNG bytes, even when named .webp, so the picker must be telling
                // images apart by name. A .txt file is left empty.
                Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return file;
    }

    @Test
    public void imagesShowAsThumbnailsInFiveColumns() throws IOException {
        File first = make("one.png");
        File second = make("two.webp");
        File notes = make("notes.txt");
        Robolectric.setupActivity(StickerSelectActivity.class);
        // The first launch is thrown away, and the checks read the second activity and the static
        // stickerCount after it.
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);
        RecyclerView grid = activity.findViewById(R.id.stickers_recycler_view);

        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> shown = ((StickerSelectActivity.StickerAdapter) grid.getAdapter()).paths;
        assertEquals(2, shown.size());
        assertEquals(2, StickerSelectActivity.stickerCount);
        assertTrue(shown.contains(first.getAbsolutePath()));
        assertTrue(shown.contains(second.getAbsolutePath()));
        assertFalse(shown.contains(notes.getAbsolutePath()));
        for (int i = 0; i < 2; i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.sticker_image);
            Bitmap thumbnail = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            // The source image is 200 by 150, so the expected 96 by 96 cell means the thumbnail is
            // scaled to a fixed square, not to the image's aspect ratio.
            assertEquals(96, thumbnail.getWidth());
            assertEquals(96, thumbnail.getHeight());
        }
    }

    @Test
    public void tapReturnsThePathOfTheFile() throws IOException {
        File sticker = make("pick.png");
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);
        RecyclerView grid = activity.findViewById(R.id.stickers_recycler_view);

        // The folder holds only pick.png, so cell 0 must be that file. Clicking it should finish
        // the picker with RESULT_OK and the absolute path under "extra_sticker_id".
        grid.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(sticker.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("extra_sticker_id"));
    }

    @Test
    public void folderThatCannotBeMadeShowsNoCellsAndAnEmptyOneClosesThePicker() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), FOLDER);
        folder.getParentFile().mkdirs();
        // createNewFile puts a plain file where the folder should be, so the folder path exists
        // but is not a directory. With that path blocked, the picker is expected to build an
        // adapter with zero items.
        folder.createNewFile();
        StickerSelectActivity blocked = Robolectric.setupActivity(StickerSelectActivity.class);
        assertEquals(0, ((RecyclerView) blocked.findViewById(R.id.stickers_recycler_view)).getAdapter().getItemCount());

        // Once the blocking file is removed, the next launch finds no images and is expected to
        // close itself with RESULT_CANCELED.
        folder.delete();
        StickerSelectActivity empty = Robolectric.setupActivity(StickerSelectActivity.class);
        assertTrue(empty.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }

    @Test
    public void upIsShownAndClosesThePicker() throws IOException {
        make("up.png");
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);

        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(activity.isFinishing());
        // RoboMenuItem stands in for the action bar's home item. Selecting it should be reported
        // as handled and should finish the activity.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
