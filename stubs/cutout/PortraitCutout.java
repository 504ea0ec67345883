// Plain stand-in for the portrait cut-out service (no such service here): returns the picture
// unchanged.
package cutout;

import android.graphics.Bitmap;

public class PortraitCutout {
    public static Bitmap cutout(Bitmap picture) {
        return picture;
    }
}
