/*
 * An AppCompatTextView that switches to the bold font from the fonts asset folder when it is
 * inflated with attributes. Views built from just a Context keep the default typeface.
 */
package com.fenlaren.lotto.ViewCustoms;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TVBold extends AppCompatTextView {

    public TVBold(Context context) {
        super(context);
    }

    public TVBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public TVBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
        String customFont = "";
        setCustomFont(ctx, customFont);
    }

    /**
     * Loads the fixed bold font path. If creating the typeface throws, it returns false and leaves
     * the current typeface unchanged.
     */
    private boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/helvetica-neue-bold.ttf");
        } catch (Exception e) {
            return false;
        }

        this.setTypeface(tf);
        return true;
    }
}
