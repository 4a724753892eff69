/*
 * Builds a nine-tab sticker browser. A ViewPager gets a StickerPagerAdapter, which gives a new
 * StickerGridFragment one of the activity's fixed drawable-id arrays for each position and names
 * each tab in getPageTitle. Separately, onCreate scans a fixed sticker folder on shared storage.
 * It records the absolute path and name of each file whose name ends in one of five image
 * extensions. The paths and the count go into static fields, so they outlive this instance and
 * every instance in the process shares them, while the names and the write index stay per
 * instance. Tab setup runs before the scan and does not depend on it.
 */
package team.uptech.motionviews.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import appwala.hindu.gods.whatsappstickermaker.R;

import j.a.a.a.StickerGridFragment;

import java.io.File;

/**
 * Holds the nine drawable-id arrays that the inner adapter reads through the outer instance, so
 * each fragment receives this activity and the array reference itself.
 */
public class StMainActivity extends AppCompatActivity {

    /**
     * Drawable ids for tab 7, "BDay, Love". Each array here goes unchanged to a
     * StickerGridFragment from StickerPagerAdapter.getItem, and only the case numbers there decide
     * which tab shows which array.
     */
    public final int[] bdayLoveStickers = {R.drawable.stl1, R.drawable.stl2, R.drawable.stl3, R.drawable.stl4, R.drawable.stl5, R.drawable.stl6, R.drawable.stl7, R.drawable.stl8, R.drawable.stl9, R.drawable.stl10, R.drawable.stl11, R.drawable.stl12, R.drawable.stl13, R.drawable.stl14, R.drawable.stl15, R.drawable.stp1, R.drawable.stp2, R.drawable.stp3, R.drawable.stp4, R.drawable.stp5, R.drawable.stp6, R.drawable.stp7, R.drawable.stp8, R.drawable.stp9, R.drawable.stp10, R.drawable.stp11, R.drawable.stp12, R.drawable.stp13, R.drawable.stp14, R.drawable.stp15, R.drawable.stp16, R.drawable.stp17, R.drawable.stp18, R.drawable.stp19, R.drawable.stp20, R.drawable.stp21, R.drawable.stp22, R.drawable.stp23, R.drawable.nst31, R.drawable.nst32, R.drawable.nst33, R.drawable.nst34, R.drawable.nst35, R.drawable.nst36, R.drawable.nst37, R.drawable.nst38, R.drawable.nst39, R.drawable.nst40, R.drawable.nst42, R.drawable.nst43, R.drawable.em30};
    /**
     * Shown on tab 6, "Flower, Frames". The stf ids come first, then the stfr ids.
     */
    public final int[] flowerFrameStickers = {R.drawable.stf1, R.drawable.stf2, R.drawable.stf3, R.drawable.stf4, R.drawable.stf5, R.drawable.stf6, R.drawable.stf7, R.drawable.stf8, R.drawable.stf9, R.drawable.stf10, R.drawable.stf11, R.drawable.stf12, R.drawable.stf13, R.drawable.stf14, R.drawable.stf15, R.drawable.stf16, R.drawable.stf17, R.drawable.stf18, R.drawable.stf19, R.drawable.stf20, R.drawable.stf21, R.drawable.stfr1, R.drawable.stfr2, R.drawable.stfr3, R.drawable.stfr4, R.drawable.stfr5, R.drawable.stfr6, R.drawable.stfr7, R.drawable.stfr8, R.drawable.stfr9, R.drawable.stfr10, R.drawable.stfr11, R.drawable.stfr41, R.drawable.stfr42, R.drawable.stfr43, R.drawable.stfr44, R.drawable.stfr45, R.drawable.stfr46, R.drawable.stfr47, R.drawable.stfr48, R.drawable.stfr50, R.drawable.stfr51, R.drawable.stfr52, R.drawable.stfr53, R.drawable.stfr54};
    /**
     * Shown on tab 5, "Wishes". Its stfr ids fill the numbers the frame array skips, so no stfr id
     * here repeats one there.
     */
    public final int[] wishStickers = {R.drawable.stfr12, R.drawable.stfr13, R.drawable.stfr14, R.drawable.stfr15, R.drawable.stfr16, R.drawable.stfr17, R.drawable.stfr18, R.drawable.stfr19, R.drawable.stfr20, R.drawable.stfr21, R.drawable.stfr22, R.drawable.stfr23, R.drawable.stfr24, R.drawable.stfr25, R.drawable.stfr26, R.drawable.nst21, R.drawable.nst22, R.drawable.nst23, R.drawable.nst24, R.drawable.nst25, R.drawable.nst26, R.drawable.nst27, R.drawable.nst28, R.drawable.nst29, R.drawable.nst30};
    /**
     * Shown on tab 0, "Gods", the page the pager starts on. The order of ids here is the order
     * given to the fragment.
     */
    public final int[] godStickers = {R.drawable.dstg01, R.drawable.dstg02, R.drawable.dstg03, R.drawable.dstg04, R.drawable.dstg05, R.drawable.dstg06, R.drawable.dstg07, R.drawable.dstg08, R.drawable.dstg09, R.drawable.dstg10, R.drawable.dstg11, R.drawable.dstg12, R.drawable.dstg13, R.drawable.dstg14, R.drawable.dstg15, R.drawable.dstg16, R.drawable.dstg17, R.drawable.dstg18, R.drawable.dstg19, R.drawable.dstg20, R.drawable.dstg21, R.drawable.dstg22, R.drawable.dstg23, R.drawable.dstg24, R.drawable.dstg25, R.drawable.dstg26, R.drawable.dstg27, R.drawable.dstg28, R.drawable.dstg29, R.drawable.dstg30, R.drawable.dstg31, R.drawable.dstg32, R.drawable.dstg33, R.drawable.dstg34, R.drawable.dstg35, R.drawable.dstg36, R.drawable.dstg37, R.drawable.dstg38, R.drawable.dstg39, R.drawable.dstg40, R.drawable.dstg41, R.drawable.dstg42, R.drawable.dstg43, R.drawable.dstg44, R.drawable.dstg45, R.drawable.dstg46, R.drawable.dstg47, R.drawable.dstg48, R.drawable.dstg49, R.drawable.dstg50, R.drawable.dstg51, R.drawable.dstg52, R.drawable.dstg53, R.drawable.dstg54, R.drawable.dstg55, R.drawable.dstg56, R.drawable.dstg57, R.drawable.dstg58, R.drawable.dstg59, R.drawable.dstg60, R.drawable.dstg61, R.drawable.dstg62, R.drawable.dstg63, R.drawable.dstg64, R.drawable.dstg65, R.drawable.dstg66, R.drawable.dstg67, R.drawable.dstg68, R.drawable.dstg69, R.drawable.dstg70, R.drawable.dstg71, R.drawable.dstg72, R.drawable.dstg73, R.drawable.dstg74, R.drawable.dstg75, R.drawable.dstg76, R.drawable.dstg77, R.drawable.dstg78, R.drawable.dstg79, R.drawable.dstg80, R.drawable.dstg81, R.drawable.dstg82, R.drawable.dstg83, R.drawable.dstg84, R.drawable.dstg85, R.drawable.dstg86, R.drawable.dstg87};
    /**
     * Shown on tab 8, "Emoji New", the last position getCount allows.
     */
    public final int[] emojiStickers = {R.drawable.nst130, R.drawable.nst131, R.drawable.nst132, R.drawable.nst133, R.drawable.nst134, R.drawable.nst135, R.drawable.nst136, R.drawable.nst137, R.drawable.nst138, R.drawable.nst139, R.drawable.nst140, R.drawable.nst141, R.drawable.nst142, R.drawable.nst143, R.drawable.nst144, R.drawable.nst145, R.drawable.nst146, R.drawable.nst147, R.drawable.nst148, R.drawable.nst149, R.drawable.nst150, R.drawable.nst151, R.drawable.nst152, R.drawable.nst153, R.drawable.nst154, R.drawable.nst155, R.drawable.nst156, R.drawable.nst157, R.drawable.nst158, R.drawable.nst159, R.drawable.nst160, R.drawable.nst161, R.drawable.nst162, R.drawable.nst163, R.drawable.nst164, R.drawable.nst167, R.drawable.nst168, R.drawable.nst169};
    /**
     * Shown on tab 1, "Mata".
     */
    public final int[] mataStickers = {R.drawable.dstma01, R.drawable.dstma02, R.drawable.dstma03, R.drawable.dstma04, R.drawable.dstma05, R.drawable.dstma06, R.drawable.dstma07, R.drawable.dstma08, R.drawable.dstma09, R.drawable.dstma10, R.drawable.dstma11, R.drawable.dstma12, R.drawable.dstma13, R.drawable.dstma14, R.drawable.dstma15, R.drawable.dstma16, R.drawable.dstma17, R.drawable.dstma18, R.drawable.dstma19, R.drawable.dstma20, R.drawable.dstma21, R.drawable.dstma22, R.drawable.dstma23, R.drawable.dstma24, R.drawable.dstma25, R.drawable.dstma26, R.drawable.dstma27, R.drawable.dstma28, R.drawable.dstma29, R.drawable.dstma30, R.drawable.dstma31, R.drawable.dstma32, R.drawable.dstma33};
    /**
     * Shown on tab 2, "Hindi Wishes".
     */
    public final int[] hindiWishStickers = {R.drawable.dw1, R.drawable.dw2, R.drawable.dw3, R.drawable.dw4, R.drawable.dw5, R.drawable.dw6, R.drawable.dw7, R.drawable.dw8, R.drawable.dw9, R.drawable.dw10, R.drawable.dw11, R.drawable.dw12, R.drawable.dw13, R.drawable.dw14, R.drawable.dw15, R.drawable.dw16, R.drawable.dw17, R.drawable.dw18, R.drawable.dw19, R.drawable.dw20, R.drawable.dw22, R.drawable.dw23};
    /**
     * Shown on tab 4, "Festival Wishes".
     */
    public final int[] festivalWishStickers = {R.drawable.dfs01, R.drawable.dfs02, R.drawable.dfs03, R.drawable.dfs04, R.drawable.dfs05, R.drawable.dfs06, R.drawable.dfs07, R.drawable.dfs08, R.drawable.dfs09, R.drawable.dfs10, R.drawable.dfs11, R.drawable.dfs12, R.drawable.dfs13, R.drawable.dfs14, R.drawable.dfs15, R.drawable.dfs16, R.drawable.dfs17, R.drawable.dfs18, R.drawable.dfs19, R.drawable.dfs20, R.drawable.dfs21, R.drawable.dfs22, R.drawable.dfs23, R.drawable.dfs24, R.drawable.dfs25, R.drawable.dfs26, R.drawable.dfs27, R.drawable.dfs28, R.drawable.dfs29, R.drawable.dfs30, R.drawable.dfs31, R.drawable.dfs32, R.drawable.dfs33, R.drawable.dfs34, R.drawable.dfs35, R.drawable.dfs36, R.drawable.dfs37, R.drawable.dfs38, R.drawable.dfs29, R.drawable.dfs40, R.drawable.dfs41, R.drawable.dfs42, R.drawable.dfs43, R.drawable.dfs44, R.drawable.dfs45, R.drawable.dfs46, R.drawable.dfs47, R.drawable.dfs48, R.drawable.dfs49, R.drawable.dfs50, R.drawable.dfs51, R.drawable.dfs52, R.drawable.dfs53, R.drawable.dfs54, R.drawable.dfs55, R.drawable.dfs56, R.drawable.dfs57, R.drawable.dfs58, R.drawable.dfs59, R.drawable.dfs60, R.drawable.dfs61, R.drawable.dfs62, R.drawable.dfs63};
    /**
     * Shown on tab 3, "Flower Stages". Moving any array to another tab means editing the getItem
     * case and the matching getPageTitle branch together.
     */
    public final int[] flowerStageStickers = {R.drawable.dfrst01, R.drawable.dfrst02, R.drawable.dfrst03, R.drawable.dfrst04, R.drawable.dfrst05, R.drawable.dfrst06, R.drawable.dfrst07, R.drawable.dfrst08, R.drawable.dfrst09, R.drawable.dfrst10, R.drawable.dfrst11, R.drawable.dfrst12, R.drawable.dfrst13, R.drawable.dfrst14, R.drawable.dfrst15, R.drawable.dfrst16, R.drawable.dfrst17, R.drawable.dfrst18, R.drawable.dfrst19, R.drawable.dfrst20, R.drawable.dfrst21, R.drawable.dfrst22, R.drawable.dfrst23, R.drawable.dfrst24, R.drawable.dfrst25, R.drawable.dfrst26, R.drawable.dfrst27, R.drawable.dfrst28, R.drawable.dfrst29, R.drawable.dfrst30, R.drawable.dfrst31, R.drawable.dfrst32, R.drawable.dfrst33, R.drawable.dfrst34, R.drawable.dfrst35, R.drawable.dfrst36, R.drawable.dfrst37, R.drawable.dfrst38, R.drawable.dfrst29, R.drawable.dfrst40, R.drawable.dfrst41, R.drawable.dfrst42, R.drawable.dfrst43, R.drawable.dfrst44, R.drawable.dfrst45, R.drawable.dfrst46, R.drawable.dfrst47, R.drawable.dfrst48, R.drawable.dfrst49, R.drawable.dfrst50, R.drawable.dfrst51, R.drawable.dfrst52, R.drawable.dfrst53, R.drawable.dfrst54, R.drawable.dfrst55, R.drawable.dfrst56, R.drawable.dfrst57, R.drawable.dfrst58, R.drawable.dfrst59, R.drawable.dfrst60, R.drawable.dfrst61, R.drawable.dfrst62, R.drawable.dfrst63, R.drawable.dfrst64, R.drawable.dfrst65, R.drawable.dfrst66, R.drawable.dfrst67, R.drawable.dfrst68, R.drawable.dfrst69, R.drawable.dfrst70, R.drawable.dfrst71, R.drawable.dfrst72, R.drawable.dfrst73, R.drawable.dfrst74, R.drawable.dfrst75, R.drawable.dfrst76, R.drawable.dfrst77, R.drawable.dfrst78, R.drawable.dfrst79, R.drawable.dfrst80, R.drawable.dfrst81, R.drawable.dfrst82, R.drawable.dfrst83, R.drawable.dfrst84};
    /**
     * Listing of the sticker folder from the last scan, with every entry whether or not it is an
     * image. Each onCreate that finds the folder replaces it.
     */
    public static File[] files;

    /**
     * Number of image files matched in the last scan. It is static, so every instance shares it.
     * It is reset to zero just before counting, so it does not add up across onCreate calls.
     */
    public static int stickerCount = 0;
    /**
     * Absolute paths of the matched files, in listing order. Its length is one more than the
     * number of matches, so the last slot stays null; for example, three images give length 4 with
     * slots 0 to 2 filled.
     */
    public static String[] filePaths;
    /**
     * Bare file names parallel to filePaths: fileNames[k] is the name of the file at filePaths[k].
     */
    public String[] fileNames;
    /**
     * Folder that onCreate creates if needed and then scans.
     */
    public File stickerDir;
    /**
     * Next free slot in filePaths and fileNames. onCreate does not reset it, so it starts at zero
     * only through its field initializer.
     */
    public int fileIndex = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fast_activity_main);
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new StickerPagerAdapter(getSupportFragmentManager()));

        PagerTitleStrip pagerTitleStrip = findViewById(R.id.pagerTitleStrip);
        // This is a fixed /sdcard path, not the SDK-dependent path that StickerSelectActivity
        // picks, so the two screens can read different folders.
        this.stickerDir = new File("/sdcard/WhatsApp/Media/WhatsApp Stickers");
        // mkdirs also creates any missing parent folders. Its boolean result is ignored, and the
        // isDirectory check below decides whether the scan runs.
        this.stickerDir.mkdirs();

        if (this.stickerDir.isDirectory()) {
            // listFiles returns null when the folder cannot be read. Putting an empty array in its
            // place makes both loops run zero times.
            files = this.stickerDir.listFiles();
            if (files == null) {
                files = new File[0];
            }

            // the count starts at one, so the arrays get one extra slot
            int j = 1;
            // The first pass only counts matches, so the two arrays can be sized before the second
            // pass fills them. Both passes must use the same extension test, or the count and
            // fileIndex drift apart.
            for (int i = 0; i < files.length; i++) {

                // endsWith is case-sensitive: "a.jpg", "a.JPG", "a.png", "a.PNG" and "a.webp"
                // match, but "a.Png" or "a.WEBP" do not.
                if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".JPG") || files[i].getName().endsWith(".PNG") || files[i].getName().endsWith(".webp") || files[i].getName().endsWith(".png")) {
                    j++;
                }
            }

            if (j == 0) {
                finish();
            }

            // Sized from j, which is one more than the number of matches; for example, five images
            // give j = 6 and arrays of length 6.
            filePaths = new String[j];
            this.fileNames = new String[j];
            // Reset after sizing and before filling, so the second loop leaves it equal to the
            // number of matches.
            stickerCount = 0;

            // The second pass walks the same files array in the same order, so the k-th match
            // lands at index k.
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".JPG") || files[i].getName().endsWith(".PNG") ||
                        files[i].getName().endsWith(".webp") || files[i].getName().endsWith(".png")) {
                    // fileIndex is the shared write position. Advancing it once per match keeps
                    // paths and names aligned, and it ends equal to stickerCount when it started
                    // at zero.
                    filePaths[fileIndex] = files[i].getAbsolutePath();
                    this.fileNames[this.fileIndex] = files[i].getName();
                    fileIndex = fileIndex + 1;
                    stickerCount = stickerCount + 1;
                }
            }


        }
    }


    /**
     * Gives each pager position 0 to 8 a new StickerGridFragment over one sticker array. The count
     * in getCount, the cases in getItem and the titles in getPageTitle must all cover the same
     * positions.
     */
    public class StickerPagerAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            // Matches the nine cases in getItem. Because getItem throws for any position outside 0
            // to 8, this value and that switch must change together.
            return 9;
        }


        /**
         * FragmentPagerAdapter keeps its fragments in this manager and calls getItem only when no
         * fragment for a position exists yet, so getItem does not run on every swipe.
         */
        public StickerPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        /**
         * Each case builds a new fragment over the array for that position and passes the outer
         * activity as StMainActivity.this. The tab titles must follow the position order used
         * here.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new StickerGridFragment(StMainActivity.this, godStickers);
                case 1:
                    return new StickerGridFragment(StMainActivity.this, mataStickers);
                case 2:
                    return new StickerGridFragment(StMainActivity.this, hindiWishStickers);
                case 3:
                    return new StickerGridFragment(StMainActivity.this, flowerStageStickers);
                case 4:
                    return new StickerGridFragment(StMainActivity.this, festivalWishStickers);
                case 5:
                    return new StickerGridFragment(StMainActivity.this, wishStickers);
                case 6:
                    return new StickerGridFragment(StMainActivity.this, flowerFrameStickers);
                case 7:
                    return new StickerGridFragment(StMainActivity.this, bdayLoveStickers);
                case 8:
                    return new StickerGridFragment(StMainActivity.this, emojiStickers);
                default:
                    // Reached only for positions outside 0 to 8, which getCount keeps the pager
                    // from requesting.
                    throw new IllegalArgumentException(String.format("No fragment returned for position: %d", i));
            }
        }

        @Override
        @SuppressLint("DefaultLocale")
        public CharSequence getPageTitle(int i) {
            // Each title must name the array that getItem returns for the same position. The titles
            // pass through String.format with no arguments, so they come back unchanged as long as
            // they contain no '%'.
            if (i == 0) {
                return String.format("Gods");
            }
            // The branches are not in position order, but each tests a different value, so their
            // order does not change the result.
            if (i == 5) {
                return String.format("Wishes");
            }
            if (i == 6) {
                return String.format("Flower, Frames");
            }

            if (i == 7) {
                return String.format("BDay, Love");
            }
            if (i == 8) {
                return String.format("Emoji New");
            }
            if (i == 1) {
                return String.format("Mata");
            }
            if (i == 3) {
                return String.format("Flower Stages");
            }
            if (i == 4) {
                return String.format("Festival Wishes");
            }
            if (i == 2) {
                return String.format("Hindi Wishes");
            }
            // Only positions outside 0 to 8 reach this line; for example, position 9 gives "Page
            // 10" because the label counts from one.
            return String.format("Page %d", i + 1);
        }


    }
}
