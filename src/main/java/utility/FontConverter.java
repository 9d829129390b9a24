/*
 * Applies bundled font resources to text views, with one static method per view role. Each method
 * picks a Typeface loader by SDK level, then sets the result on the view it is given. No state is
 * shared, so the methods can be called in any order. fastway_font backs two methods, and
 * citycom_font and calibri back one each.
 */
package utility;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dallelio.kcclvoip.R;

public class FontConverter {

    /**
     * Loads citycom_font through the SDK branch below and applies it to the given view.
     */
    public static void convertFontForCityCom(Context context, TextView txt_city_com) {
        Typeface mediumTypeface;
        // Resources.getFont exists only from API 26 (O), so older devices go through
        // ResourcesCompat.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mediumTypeface = context.getResources().getFont(R.font.citycom_font);
        } else {
            mediumTypeface = ResourcesCompat.getFont(context,R.font.citycom_font);
        }
        txt_city_com.setTypeface(mediumTypeface);
    }

    /**
     * Uses the same SDK branch as convertFontForCityCom, but with fastway_font.
     */
    public static void convertFontForFastWay(Context context, TextView txt_fast_way) {
        Typeface boldTypeface;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boldTypeface = context.getResources().getFont(R.font.fastway_font);
        } else {
            boldTypeface = ResourcesCompat.getFont(context,R.font.fastway_font);
        }
        txt_fast_way.setTypeface(boldTypeface);
    }

    /**
     * Applies calibri, the same resource that ResourceIds exposes as fontResourceId.
     */
    public static void convertFontForSSH(Context context, TextView txtSSHfont) {
        Typeface mediumTypeface;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mediumTypeface = context.getResources().getFont(R.font.calibri);
        } else {
            mediumTypeface = ResourcesCompat.getFont(context,R.font.calibri);
        }
        txtSSHfont.setTypeface(mediumTypeface);
    }

    /**
     * Matches convertFontForFastWay except for the parameter name, so either method styles a view
     * with fastway_font.
     */
    public static void convertFontForFastWayDialpadFont(Context context, TextView fastwaydialpadtextfontupl) {
        Typeface boldTypeface;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boldTypeface = context.getResources().getFont(R.font.fastway_font);
        } else {
            boldTypeface = ResourcesCompat.getFont(context,R.font.fastway_font);
        }
        fastwaydialpadtextfontupl.setTypeface(boldTypeface);
    }
}
