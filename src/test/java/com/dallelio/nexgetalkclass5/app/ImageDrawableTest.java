/*
 * Loads every drawable declared in R.drawable through reflection and requires a positive intrinsic
 * size. It then checks ImageDrawable's key lookup: two keys share the logo, Erase maps to its
 * button, and a key differing only in case yields 0.
 */
package com.dallelio.nexgetalkclass5.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.dallelio.kcclvoip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ImageDrawableTest {

    @Test
    public void keysGiveDrawablesThatLoadAndUnknownKeysGiveZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getFields lists the static int ids, which field.getInt(null) reads without an instance.
        // The field name labels a failure.
        for (Field field : R.drawable.class.getFields()) {
            Drawable drawable = app.getDrawable(field.getInt(null));
            assertTrue(field.getName(), drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0);
        }
        assertEquals(R.drawable.kccl_logo_333_77, ImageDrawable.getDrawable("About Logo"));
        assertEquals(R.drawable.kccl_logo_333_77, ImageDrawable.getDrawable("Logo"));
        assertEquals(R.drawable.erase_button, ImageDrawable.getDrawable("Erase"));
        // Lookup is case sensitive: the lower-case key misses and returns 0 rather than throwing.
        assertEquals(0, ImageDrawable.getDrawable("about logo"));
    }
}
