/*
 * Draws a button's text twice when the stroke width is positive: first filled in the current text
 * color, then as an outline in strokeColor. After the outline pass it restores the original text
 * color.
 */
package team.uptech.motionviews.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import appwala.hindu.gods.whatsappstickermaker.R;

/**
 * A button whose text is drawn with a stroke outline.
 */
public class StrokedTextView extends AppCompatButton {
    public int strokeColor;
    public float strokeWidth;

    /**
     * XML inflation uses this constructor. Passing defStyle 0 means no theme attribute supplies
     * default styling.
     */
    public StrokedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextView);
            strokeColor = a.getColor(R.styleable.StrokedTextView_strokeColor, getCurrentTextColor());
            // Read as a plain float in dp, where the default 0 means no outline. For example, 2 on
            // a density-3 screen becomes (int)(2 * 3 + 0.5) = 6 pixels below.
            strokeWidth = a.getFloat(R.styleable.StrokedTextView_strokeWidth, 0);
            a.recycle();
        } else {
            strokeColor = getCurrentTextColor();
            strokeWidth = 0;
        }
        // Convert to pixel unit.
        strokeWidth = (int) (strokeWidth * context.getResources()
                .getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Both passes share the one Paint from getPaint(), so its style is set before each call to
        // super.onDraw.
        if (strokeWidth > 0) {
            Paint paint = getPaint();
            // draw fill text.
            paint.setStyle(Paint.Style.FILL);
            super.onDraw(canvas);

            // keep the text color to restore it after the stroke.
            int color = getCurrentTextColor();
            // draw stroke.
            paint.setStyle(Paint.Style.STROKE);
            // The width stays on the paint after this draw. It does not affect the next fill pass,
            // because the FILL style ignores stroke width.
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);

            // restore state.
            setTextColor(color);
        } else {
            super.onDraw(canvas);
        }
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * Takes pixels directly, with no density conversion. Neither setter redraws the view, so a
     * change shows only at the next draw.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }
}
