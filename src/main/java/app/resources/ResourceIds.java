/*
 * Exposes the calibri font's resource identifier as one static constant.
 */
package app.resources;

import com.dallelio.kcclvoip.R;

public final class ResourceIds {

    public static final int fontResourceId = R.font.calibri;
}
