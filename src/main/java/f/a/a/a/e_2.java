package f.a.a.a;

import appwala.hindu.gods.whatsappstickermaker.R;

/**
 * The app's styleables as StrokedTextView reads them.
 */
public class e_2 {
    /**
     * StrokedTextView: index 0 the stroke color, index 1 the stroke width in dp.
     */
    public static final int[] c = R.styleable.StrokedTextView;
}
