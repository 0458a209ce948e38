package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the support library's text view: the framework's TextView. */
public class I extends TextView {

    public I(Context context) {
        super(context);
    }

    public I(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public I(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
