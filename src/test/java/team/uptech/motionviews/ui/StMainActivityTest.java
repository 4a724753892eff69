/*
 * Robolectric tests of StMainActivity, its sticker pager and its scan of the shared stickers
 * folder. The @Before step records which folders on the path to STICKERS are missing. A test that
 * creates files adds them to the front of the same list, and the @After step deletes that list in
 * order, so the device is left as the tests found it. assertTab finds the current page's fragment,
 * reads its grid and checks the title, the span count, the item count and the resource id behind
 * each laid-out cell.
 */
package team.uptech.motionviews.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import appwala.hindu.gods.whatsappstickermaker.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StMainActivityTest {

    private static final File STICKERS = new File("/sdcard/WhatsApp/Media/WhatsApp Stickers");

    /** What the test made, deepest first: the folders of STICKERS that were missing, and files. */
    private final List<File> made = new ArrayList<>();

    @Before
    public void findMissingFolders() {
        // The walk climbs until it reaches a folder that exists. For example, if only /sdcard
        // exists, the list becomes the stickers folder, then Media, WhatsApp and /sdcard/WhatsApp,
        // deepest first, which is the order they can be deleted in.
        for (File folder = STICKERS; !folder.exists(); folder = folder.getParentFile()) {
            made.add(folder);
        }
    }

    @After
    public void removeWhatTheTestMade() {
        for (File file : made) {
            file.delete();
        }
    }

    private static void assertTab(StMainActivity activity, String title, int[] stickers, int count) {
        // the strip's middle text is the title of the current page
        PagerTitleStrip strip = activity.findViewById(R.id.pagerTitleStrip);
        assertEquals(title, ((TextView) strip.getChildAt(1)).getText().toString());
        // the pager's adapter shows the menu of the current page's fragment alone
        RecyclerView grid = null;
        // Other pages' fragments may also be held by the fragment manager, so the loop keeps the
        // one whose menu is visible. Its root view is the RecyclerView itself.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible()) {
                grid = (RecyclerView) fragment.getView();
            }
        }
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(count, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildCount() > 0);
        // Only laid-out cells are checked, so child i must be adapter position i. This holds while
        // the grid sits at its top, showing the array's first entries in order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.sticker_image);
            assertEquals(stickers[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachTabShowsItsTitleAndStickers() {
        StMainActivity activity = Robolectric.setupActivity(StMainActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);

        assertTab(activity, "Gods", activity.godStickers, 87);
        // Page 5 is moved to without smooth scrolling. Idling the main looper then lets the pager
        // finish its fragment transaction before the new page is read.
        pager.setCurrentItem(5, false);
        shadowOf(getMainLooper()).idle();
        assertTab(activity, "Wishes", activity.wishStickers, 25);
    }

    @Test
    public void scanKeepsOnlyImageFiles() throws IOException {
        STICKERS.mkdirs();
        // The names mix lowercase and all-uppercase extensions with a mixed-case one and a
        // non-image. The test expects the first three kept and both d.txt and e.Jpg left out.
        for (String name : new String[] {"a.png", "b.webp", "c.JPG", "d.txt", "e.Jpg"}) {
            File file = new File(STICKERS, name);
            file.createNewFile();
            made.add(0, file);
        }
        // The activity is created twice, and the checks read the second instance together with the
        // static count and path array as they stand after it.
        Robolectric.setupActivity(StMainActivity.class);
        StMainActivity activity = Robolectric.setupActivity(StMainActivity.class);

        assertEquals(3, StMainActivity.stickerCount);
        List<String> names = Arrays.asList(activity.fileNames);
        for (String image : new String[] {"a.png", "b.webp", "c.JPG"}) {
            // The name and path arrays must line up: each image's index in fileNames picks its
            // absolute path in filePaths.
            assertEquals(new File(STICKERS, image).getAbsolutePath(), StMainActivity.filePaths[names.indexOf(image)]);
        }
        assertFalse(names.contains("d.txt"));
        assertFalse(names.contains("e.Jpg"));
    }

    @Test
    public void adapterRejectsOtherPositionsAndNumbersTheirTitles() {
        StMainActivity activity = Robolectric.setupActivity(StMainActivity.class);
        final StMainActivity.StickerPagerAdapter adapter =
                (StMainActivity.StickerPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();

        // The adapter has nine pages, and getItem rejects any position outside 0 to 8 with
        // IllegalArgumentException. getPageTitle still answers for position 9, numbering it from
        // one as "Page 10".
        assertEquals(9, adapter.getCount());
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(9));
        assertThrows(IllegalArgumentException.class, () -> adapter.getItem(-1));
        assertEquals("Page 10", adapter.getPageTitle(9).toString());
    }
}
