/*
 * Shows text in the Lato-Regular typeface loaded from the app's assets. Each of the three
 * constructors runs the matching TextView constructor and then replaces the typeface, so the font
 * applies whether the view is built in code or inflated from a layout.
 */
package com.velrerio.fastcharger.custum_fonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FontTextViewRegular extends TextView {

    public FontTextViewRegular(Context context) {
        super(context);
        // This runs after super() so it overrides any typeface set from XML attributes or the
        // style. The font file is loaded again for every instance.
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(myFont);
    }

    public FontTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(myFont);
    }

    public FontTextViewRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(myFont);
    }

    /**
     * This only delegates to TextView, so drawing is unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
