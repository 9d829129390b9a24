package compat;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import utility.AndroidLogger;

/**
 * Loads a font resource on devices before O, where Resources.getFont does not exist: the font file
 * is copied to the cache folder and read from there.
 */
public class CompatFontLoader {
    private static final String TAG = CompatFontLoader.class.getSimpleName();

    /**
     * Returns the default typeface when the font cannot be copied.
     */
    public static Typeface loadFont(Context context, int fontResourceId) {
        File fontFile = new File(context.getCacheDir(), "font_" + fontResourceId + ".ttf");
        try (InputStream in = context.getResources().openRawResource(fontResourceId);
             OutputStream out = new FileOutputStream(fontFile)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            AndroidLogger.error(1, TAG, "Unable to copy font resource", e);
            return Typeface.DEFAULT;
        }
        return Typeface.createFromFile(fontFile);
    }
}
