package utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import app.resources.ResourceIds;
import compat.CompatFontLoader;

@RunWith(RobolectricTestRunner.class)
public class FontConverterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void convertersSetBrandFonts() {
        TextView textView = new TextView(app);
        FontConverter.convertFontForCityCom(app, textView);
        assertEquals(resources.getFont(R.font.citycom_font), textView.getTypeface());
        FontConverter.convertFontForFastWay(app, textView);
        assertEquals(resources.getFont(R.font.fastway_font), textView.getTypeface());
        FontConverter.convertFontForSSH(app, textView);
        assertEquals(resources.getFont(R.font.calibri), textView.getTypeface());
        FontConverter.convertFontForFastWayDialpadFont(app, textView);
        assertEquals(resources.getFont(R.font.fastway_font), textView.getTypeface());
    }

    @Test
    public void compatLoaderReadsTheSameFontFromCache() throws Exception {
        assertNotNull(CompatFontLoader.loadFont(app, R.font.calibri));

        byte[] font;
        try (InputStream in = resources.openRawResource(R.font.calibri)) {
            font = in.readAllBytes();
        }
        assertArrayEquals(font, Files.readAllBytes(new File(app.getCacheDir(), "font_" + R.font.calibri + ".ttf").toPath()));
    }

    @Test
    public void fontResourceIdIsCalibri() {
        assertEquals("font/calibri", resources.getResourceTypeName(ResourceIds.fontResourceId) + "/"
                + resources.getResourceEntryName(ResourceIds.fontResourceId));
    }
}
