package team.uptech.motionviews.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class StickerSelectActivityTest {

    /** Makes a file in the picker's folder, a 200 x 150 image unless it is a text file. */
    private static File make(String name) throws IOException {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!name.endsWith(".txt")) {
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
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);
        RecyclerView grid = activity.findViewById(R.id.stickers_recycler_view);

        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> shown = ((StickerSelectActivity.StickerAdapter) grid.getAdapter()).paths;
        assertTrue(shown.subList(0, 2).contains(first.getAbsolutePath()));
        assertTrue(shown.subList(0, 2).contains(second.getAbsolutePath()));
        assertFalse(shown.contains(notes.getAbsolutePath()));
        for (int i = 0; i < 2; i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.sticker_image);
            Bitmap thumbnail = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            assertEquals(96, thumbnail.getWidth());
            assertEquals(96, thumbnail.getHeight());
        }
    }

    @Test
    public void tapReturnsThePathOfTheFile() throws IOException {
        File sticker = make("pick.png");
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);
        RecyclerView grid = activity.findViewById(R.id.stickers_recycler_view);

        grid.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(sticker.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("extra_sticker_id"));
    }

    @Test
    public void upIsShownAndClosesThePicker() {
        StickerSelectActivity activity = Robolectric.setupActivity(StickerSelectActivity.class);

        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
