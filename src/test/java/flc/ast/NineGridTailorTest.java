/*
 * Drives the nine-grid and tailor tools through the shot-select screen and compares saved files
 * with regions cut from a known four-colour picture. open writes the picture to the cache and sets
 * ShotSelectActivity's static path, and it does so before starting that screen. drag sends a down,
 * a move and an up to the crop view. assertTiles checks the newest nine saved files as a 3 × 3
 * grid.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.CropImageView;

import flc.ast.activity.PicNineGridActivity;
import flc.ast.activity.PicTailorActivity;
import flc.ast.activity.ShotSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import sshy.kesw.oaqt.R;

/** Nine grid and tailor cut the dragged frame out of the full-size picture. */
public class NineGridTailorTest extends TestHost {

    /**
     * The base is red, and the loop paints the other quarters. i = 0 gives x = w/2, y = 0 (green,
     * top right); i = 1 gives x = 0, y = h/2 (blue, bottom left); i = 2 gives x = w/2, y = h/2
     * (yellow, bottom right).
     */
    private static Bitmap quarters(int w, int h) {
        Bitmap b = picture(Color.RED, w, h);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        int[] colors = {Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < 3; i++) {
            p.setColor(colors[i]);
            int x = (i + 1) % 2 * w / 2, y = (i + 1) / 2 * h / 2;
            c.drawRect(x, y, x + w / 2, y + h / 2, p);
        }
        return b;
    }

    /**
     * tool is the position tapped in the shot-select list: the tests use 0 for filter, 1 for
     * sticker, 5 for nine grid and 6 for tailor. Each call overwrites the same shot.png.
     */
    static <T extends Activity> T open(int tool, Class<T> cls, Bitmap picture) {
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png").getPath();
        ImageUtils.save(picture, path, Bitmap.CompressFormat.PNG);
        ShotSelectActivity.shotSelectPath = path;
        ShotSelectActivity select = start(ShotSelectActivity.class);
        tapItem(select.findViewById(R.id.rvShotSelect), tool);
        return next(select, cls);
    }

    private static void drag(View crop, float x, float y, float dx, float dy) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The down lands at (x, y) and both later events at (x + dx, y + dy), so each drag is
            // one straight jump with no points in between.
            float f = action == MotionEvent.ACTION_DOWN ? 0 : 1;
            crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + f * dx, y + f * dy, 0));
        }
    }

    static void assertBackCloses(Activity screen, int id) {
        screen.findViewById(id).performClick();
        assertTrue(screen.isFinishing());
    }

    private static void assertTiles(Bitmap src, int x, int y, int w, int h, List<File> files) {
        for (int i = 0; i < 9; i++) {
            // Counting from files.size() - 9 checks only the latest save when earlier files are
            // also listed. Tile i sits at column i % 3 and row i / 3; for example, tile 5 starts
            // at (x + 2w, y + h).
            Bitmap tile = BitmapFactory.decodeFile(files.get(files.size() - 9 + i).getPath());
            assertTrue("tile " + i, tile.sameAs(Bitmap.createBitmap(src, x + i % 3 * w, y + i / 3 * h, w, h)));
        }
    }

    @Test
    public void nineGridSavesNineTilesOfTheFrameInRowOrder() {
        Bitmap src = quarters(240, 162);
        PicNineGridActivity grid = open(5, PicNineGridActivity.class, src);
        CropImageView crop = grid.findViewById(R.id.cropImgView);
        // Waits for the crop frame to have a width before saving, so the first save cuts a real
        // frame.
        waitFor(() -> crop.getCropRect().width() > 0);
        // Before any drag the frame covers the whole 240 × 162 picture, giving 80 × 54 tiles.
        assertTiles(src, 0, 0, 80, 54, save(grid, R.id.ivPicNineGridConfirm));
        drag(crop, 0, 71, 60, 60);
        List<File> files = save(grid, R.id.ivPicNineGridConfirm);
        // 18 files means both saves are listed, nine from each.
        assertEquals(18, files.size());
        // After the drag the frame starts at (45, 45) and spans 195 × 117 picture pixels, giving
        // 65 × 39 tiles.
        assertTiles(src, 45, 45, 65, 39, files);
        assertEquals(grid.getString(R.string.save_success2), toast());
        assertBackCloses(grid, R.id.ivPicNineGridBack);
    }

    @Test
    public void tailorSavesTheWholePictureThenTheResizedAndMovedFrameOnly() {
        Bitmap src = quarters(120, 80);
        PicTailorActivity tailor = open(6, PicTailorActivity.class, src);
        CropImageView crop = tailor.findViewById(R.id.cropImgView);
        waitFor(() -> crop.getCropRect().width() > 0);
        save(tailor, R.id.ivPicTailorConfirm);
        // With no drag, the save keeps the whole picture.
        assertTrue(savedPicture().sameAs(src));
        // The first drag resizes the frame and the second moves it. The result must be the 60 × 50
        // region at (60, 0): the green top-right quarter plus the top 10 rows of yellow.
        drag(crop, 320, 286, -160, -80);
        drag(crop, 80, 139, 400, -50);
        List<File> files = save(tailor, R.id.ivPicTailorConfirm);
        // Two files: the whole picture from the first save and the frame from the second.
        assertEquals(2, files.size());
        assertTrue(BitmapFactory.decodeFile(files.get(1).getPath()).sameAs(Bitmap.createBitmap(src, 60, 0, 60, 50)));
        assertBackCloses(tailor, R.id.ivPicTailorBack);
    }
}
