/*
 * An EditText that switches to the regular font from the fonts asset folder when it is inflated
 * with attributes. Views built from just a Context keep the default typeface.
 */
package com.fenlaren.lotto.ViewCustoms;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class ETRegular extends EditText {

    public ETRegular(Context context) {
        super(context);
    }

    public ETRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public ETRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
        String customFont = "";
        setCustomFont(ctx, customFont);
    }

    /**
     * Loads the fixed font path. If creating the typeface throws, it returns false and leaves the
     * current typeface unchanged.
     */
    private boolean setCustomFont(Context ctx, String asset) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), "fonts/helvetica-neue-regular.ttf");
        } catch (Exception e) {
            return false;
        }

        this.setTypeface(tf);
        return true;
    }
}
