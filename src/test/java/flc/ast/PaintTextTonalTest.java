/*
 * Opens the paint brush, text and tonal tools on a 900 × 500 device picture picked from the
 * picture list, acts on each, and checks pixels of the saved result. The fixed screen qualifiers
 * keep the image view's size, and so the view-to-picture scale, the same on every run. open stores
 * the shown image view in a field that scale, px and count read, so it must run first in each
 * test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import flc.ast.activity.PicPaintBrushActivity;
import flc.ast.activity.PicTextActivity;
import flc.ast.activity.PicTonalActivity;
import flc.ast.activity.SelectPicActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import sshy.kesw.oaqt.R;

/** Paint brush, text and tonal tools, each opened from the picture list. */
@Config(qualifiers = "w400dp-h720dp")
public class PaintTextTonalTest extends TestHost {
    private static final int RED = 0xFFFF0000;
    private View image;

    /**
     * type picks the tool through SelectPicActivity's static selectPictureType. Item 0 is tapped
     * because only one device picture is added.
     */
    private <T extends Activity> T open(int type, Class<T> cls, int imageId, int color) {
        grantPictures();
        devicePicture(color, 900, 500);
        SelectPicActivity.selectPictureType = type;
        SelectPicActivity select = start(SelectPicActivity.class);
        tapItem(select.findViewById(R.id.rvSelectPic), 0);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        T tool = next(select, cls);
        image = tool.findViewById(imageId);
        // Waits until the image view has the picture before the test acts on it.
        waitFor(() -> ((ImageView) image).getDrawable() != null);
        return tool;
    }

    /**
     * Points are offsets from the view's centre. The first move passes through the midpoint so the
     * stroke has an inner point, and the up repeats the end point.
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx + x0, cy + y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, cx + (x0 + x1) / 2, cy + (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, cx + x1, cy + y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, cx + x1, cy + y1, 0));
    }

    private float scale() {
        // The fit-centre scale of the 900 × 500 picture in the view; for a 450 × 400 view it would
        // be min(0.5, 0.8) = 0.5.
        return Math.min(image.getWidth() / 900f, image.getHeight() / 500f);
    }

    /** The saved pixel under the view point (dx, dy) from the centre. */
    private int px(Bitmap out, float dx, float dy) {
        // Inverts the fit. At scale 0.5, dx = -60 maps to x = 450 - 120 = 330, and dy = -40 maps
        // to y = 250 - 80 = 170.
        return out.getPixel((int) (450 + dx / scale()), (int) (250 + dy / scale()));
    }

    /** Pixels of the colour in the saved picture within 30 view px of (dx, dy) from the centre. */
    private int count(Bitmap out, float dx, float dy, int color) {
        int n = 0;
        // Steps of 0.5 from -30 to +30 give 121 × 121 = 14641 samples, so a single picture pixel
        // can be counted more than once.
        for (float x = dx - 30; x <= dx + 30; x += 0.5f) {
            for (float y = dy - 30; y <= dy + 30; y += 0.5f) {
                n += px(out, x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void strokeInPickedColourLandsAtMappedPlaceAndEraserRemovesIt() {
        PicPaintBrushActivity ac = open(3, PicPaintBrushActivity.class, R.id.ivPicPaintBrushImage, RED);
        // Item 3 picks the blue (#266FA6) checked below.
        tapItem(ac.findViewById(R.id.rvPicPaintBrush), 3);
        SeekBar bar = ac.findViewById(R.id.sbPicPaintBrush);
        bar.setProgress(20);
        View paint = ac.findViewById(R.id.customPaintView);
        // A horizontal stroke 160 view px long, 40 px above the centre.
        drag(paint, -80, -40, 80, -40);
        ac.findViewById(R.id.ivPicPaintBrushErase).performClick();
        bar.setProgress(10);
        // The eraser runs down the centre line and crosses the stroke at dx 0.
        drag(paint, 0, -90, 0, 0);
        save(ac, R.id.ivPicPaintBrushConfirm);
        Bitmap out = savedPicture();
        assertEquals(ac.getString(R.string.save_success2), toast());
        int blue = Color.parseColor("#266FA6");
        assertEquals(blue, px(out, -60, -40));
        // A point 18 px below the stroke's line must still be blue at this setting.
        assertEquals(blue, px(out, -60, -22));
        assertEquals(blue, px(out, 20, -40));
        // A point 10 px beside the eraser line is cleared back to red, while one 20 px beside it
        // stays blue.
        assertEquals(RED, px(out, 10, -40));
        // Below the stroke the picture stays red.
        assertEquals(RED, px(out, -60, 0));
    }

    @Test
    public void textNeedsInputThenLandsInPickedColourWhereDragged() {
        PicTextActivity ac = open(4, PicTextActivity.class, R.id.ivPicTextImage, RED);
        View add = ac.findViewById(R.id.ivPicTextRight);
        // Adding with empty input only shows the tip.
        add.performClick();
        assertEquals(ac.getString(R.string.et_text_content_tips), toast());
        EditText et = ac.findViewById(R.id.etPicTextContent);
        et.setText("HH");
        // Item 4 picks the green (#3EB589) counted below.
        tapItem(ac.findViewById(R.id.rvPicText), 4);
        add.performClick();
        // Moves the text from the centre by (100, 60); the counts then expect green there and none
        // left at the centre.
        drag(ac.findViewById(R.id.txtStickerView), 0, 0, 100, 60);
        save(ac, R.id.ivPicTextConfirm);
        Bitmap out = savedPicture();
        int green = Color.parseColor("#3EB589");
        assertTrue(count(out, 100, 60, green) > 50);
        assertEquals(0, count(out, 0, 0, green));
        // The input is cleared once the text has been added.
        assertEquals("", et.getText().toString());
    }

    private static int tonal(Activity ac, int tab, int bar, int progress) {
        // The row count is taken before saving, so rows.get(rows) is the row this save adds.
        int rows = MediaStoreProvider.rows.size();
        ac.findViewById(tab).performClick();
        assertTrue(ac.findViewById(tab).isSelected());
        SeekBar seek = ac.findViewById(bar);
        assertTrue(seek.isShown());
        seek.setProgress(progress);
        save(ac, R.id.ivPicTonalConfirm);
        assertEquals(ac.getString(R.string.save_success), toast());
        // Decodes the file the new row's DATA column points at and samples one pixel; the picture
        // is one colour, so any pixel serves.
        return BitmapFactory.decodeFile(MediaStoreProvider.rows.get(rows).getAsString(MediaStore.MediaColumns.DATA)).getPixel(5, 5);
    }

    @Test
    public void tonalSlidersChangeSavedPixelsAfterTip() {
        PicTonalActivity ac = open(6, PicTonalActivity.class, R.id.ivAdjustImage, 0xFF402010);
        // Confirming before any slider change must give the tip.
        ac.findViewById(R.id.ivPicTonalConfirm).performClick();
        assertEquals(ac.getString(R.string.pic_tonal_tips), toast());
        // Brightness 200 adds 73 to each channel of (64, 32, 16), giving (137, 105, 89).
        assertEquals(0xFF896959, tonal(ac, R.id.tvTintBrightness, R.id.sbBrightness, 200));
        // Contrast 0 halves each channel of the original, giving (32, 16, 8), so this save does
        // not carry the brightness change.
        assertEquals(0xFF201008, tonal(ac, R.id.tvTintContrast, R.id.sbContrast, 0));
        // Saturation 0 must give a grey: all three channels equal, and green within 1 of 38.
        int grey = tonal(ac, R.id.tvTintSaturation, R.id.sbSaturation, 0);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertEquals(38, Color.green(grey), 1);
        assertEquals(Color.red(grey), Color.green(grey));
    }
}
