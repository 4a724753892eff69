/*
 * Robolectric tests of StrokedTextView, a TextView that can draw an outline over its filled text.
 * view builds one with blue text and lays it out at its natural size. draws runs a single onDraw
 * on a Canvas whose drawText records the view's own paint style, colour and stroke width at each
 * call. Comparing these lists shows whether a stroke pass follows the fill, what it uses and that
 * the text colour comes back afterwards.
 */
package team.uptech.motionviews.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import appwala.hindu.gods.whatsappstickermaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class StrokedTextViewTest {

    private static StrokedTextView view(AttributeSet attrs) {
        StrokedTextView view = new StrokedTextView(RuntimeEnvironment.getApplication(), attrs);
        view.setText("Om");
        view.setTextColor(Color.BLUE);
        // A MeasureSpec of 0 is UNSPECIFIED with size 0, so the view measures to fit "Om" and is
        // laid out at exactly that size.
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The view's paint style, colour and stroke width at each text draw of one onDraw. */
    private static List<String> draws(final StrokedTextView view) {
        final List<String> draws = new ArrayList<>();
        view.onDraw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint work) {
                // The paint handed to drawText is ignored. The view's getPaint is read instead,
                // because that is the paint whose style, colour and width the view switches
                // between passes.
                Paint paint = view.getPaint();
                draws.add(paint.getStyle() + " " + paint.getColor() + " " + paint.getStrokeWidth());
            }
        });
        return draws;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void attributesGiveAnOutlineDrawnOverTheFill() {
        StrokedTextView view = view(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeColor, "#ff0000")
                .addAttribute(R.attr.strokeWidth, "1.5")
                .build());

        assertEquals(Color.RED, view.strokeColor);
        // 1.5 dp at density 2 is 3.5, stored as 3 px
        assertEquals(3f, view.strokeWidth, 0f);
        // Two draws are expected: a fill in the text colour with width 0, then a stroke in the
        // stroke colour with the stored width. Afterwards getCurrentTextColor must be blue again.
        assertEquals(Arrays.asList("FILL " + Color.BLUE + " 0.0", "STROKE " + Color.RED + " 3.0"), draws(view));
        assertEquals(Color.BLUE, view.getCurrentTextColor());
    }

    @Test
    public void withoutAttributesTheTextIsDrawnOnceUntilAWidthIsSet() {
        StrokedTextView view = view(null);

        assertEquals(0f, view.strokeWidth, 0f);
        // With no attributes the stroke width stays 0, and only the fill pass runs.
        assertEquals(Arrays.asList("FILL " + Color.BLUE + " 0.0"), draws(view));

        view.setStrokeColor(Color.GREEN);
        // Setting a colour and a width brings in the second, stroke pass, drawn in green at a
        // width of 4.0.
        view.setStrokeWidth(4);
        assertEquals(Arrays.asList("FILL " + Color.BLUE + " 0.0", "STROKE " + Color.GREEN + " 4.0"), draws(view));
    }
}
