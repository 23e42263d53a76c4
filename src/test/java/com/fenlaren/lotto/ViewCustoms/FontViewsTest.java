/*
 * Checks that each custom text view, built through the two-argument constructor that layout
 * inflation uses, ends up with its expected font from the assets folder.
 */
package com.fenlaren.lotto.ViewCustoms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontViewsTest {

    @Test
    public void viewsFromLayoutsGetTheirAssetFonts() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();

        assertEquals("fonts/helvetica-neue-bold.ttf", fontOf(new TVBold(context, attrs)));
        assertEquals("fonts/helvetica-neue-regular.ttf", fontOf(new TVReg(context, attrs)));
        assertEquals("fonts/helvetica-neue-regular.ttf", fontOf(new ETRegular(context, attrs)));
    }

    private static String fontOf(TextView view) {
        // The Robolectric typeface shadow reports the asset path a typeface was created from as
        // its family name.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }
}
