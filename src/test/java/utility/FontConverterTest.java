/*
 * Checks under Robolectric that each FontConverter brand method sets its expected font resource as
 * a TextView's typeface. One view is reused across all four calls in sequence.
 */
package utility;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.widget.TextView;

import com.dallelio.kcclvoip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontConverterTest {
    /**
     * Robolectric's application gives the context for the view and the resources the expected
     * fonts come from.
     */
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
        // The dialpad variant is expected to give the same fastway font as the plain FastWay
        // converter.
        FontConverter.convertFontForFastWayDialpadFont(app, textView);
        assertEquals(resources.getFont(R.font.fastway_font), textView.getTypeface());
    }
}
