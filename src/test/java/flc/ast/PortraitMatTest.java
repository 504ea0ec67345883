/*
 * Drives the portrait-over-background screen under Robolectric with TestHost's helpers. A template
 * picked on the home page must arrive already selected on the edit page. On the screen itself, the
 * preset list, the device picture picker and the save button must each change what the frame shows
 * or writes. assertShows is the shared check: it compares the frame's background with a drawable
 * and the list's ticks with one expected position.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.PortraitMatActivity;
import flc.ast.activity.SelectPicActivity;

import org.junit.Test;

import java.io.File;

import sshy.kesw.oaqt.R;

/** Portrait over a preset or an own background, and saving the frame. */
public class PortraitMatTest extends TestHost {

    /**
     * Colour of the centre pixel, which is (10, 10) for a 20 by 20 picture, so pictures of
     * different sizes can be compared when the tested part sits in the middle.
     */
    private static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void assertShows(PortraitMatActivity portrait, int tick, int drawable) {
        // The background is read as a BitmapDrawable, so a background of any other drawable type
        // fails the cast rather than the assertion.
        assertEquals(middle(BitmapFactory.decodeResource(portrait.getResources(), drawable)),
                middle(((BitmapDrawable) portrait.findViewById(R.id.flPortraitBg).getBackground()).getBitmap()));
        RecyclerView list = portrait.findViewById(R.id.rvPortraitMat);
        // Position 0 is left out; in the second test, tapping it opens the picture picker instead
        // of choosing a preset.
        for (int i = 1; i < 9; i++) {
            list.scrollToPosition(i);
            int at = i;
            // Scrolling only requests a layout, so the holder is awaited before its selector is
            // read.
            waitFor(() -> list.findViewHolderForAdapterPosition(at) != null);
            // Only the item at tick may show its selector: for tick 4, item 4 must be visible and
            // items 1 to 3 and 5 to 8 must not.
            assertEquals(i == tick, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivPortraitSelector).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void templateOnTheEditPageIsPreselected() {
        grantPictures();
        // Gives the select page one picture to tap at position 0.
        devicePicture(Color.RED, 20, 20);
        HomeActivity home = start(HomeActivity.class);
        // Home item 2 is expected to lead to an edit page with item 4 ticked and aa4 behind the
        // portrait.
        tapItem(home.findViewById(R.id.rvPortraitMat), 2);
        SelectPicActivity select = next(home, SelectPicActivity.class);
        tapItem(select.findViewById(R.id.rvSelectPic), 0);
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertShows(next(select, PortraitMatActivity.class), 4, R.drawable.aa4);
    }

    @Test
    public void presetOrOwnPictureBecomesTheBackgroundAndSaveKeepsBoth() throws Exception {
        // The portrait is handed over through a static field, so it must be set before start,
        // which runs the activity's setup at once.
        PortraitMatActivity.portraitMatBitmap = picture(Color.RED, 20, 20);
        PortraitMatActivity portrait = start(PortraitMatActivity.class);
        // With nothing chosen, item 1 with aa1 is the default.
        assertShows(portrait, 1, R.drawable.aa1);
        RecyclerView list = portrait.findViewById(R.id.rvPortraitMat);
        tapItem(list, 3);
        assertShows(portrait, 3, R.drawable.aa3);

        devicePicture(Color.GREEN, 30, 30);
        tapItem(list, 0);
        PictureSelectActivity selector = next(portrait, PictureSelectActivity.class);
        // The picker's list is reached as the first child of its content view rather than by an
        // id.
        tapItem((RecyclerView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0), 0);
        assertTrue(selector.isFinishing());
        View frame = portrait.findViewById(R.id.flPortraitBg);
        assertEquals(Color.GREEN, middle(((BitmapDrawable) frame.getBackground()).getBitmap()));

        File records = new File(PathUtils.getInternalAppFilesPath(), "appEditPic");
        // A plain file named appEditPic, where the records folder goes, makes the save fail;
        // deleting it lets the next save succeed.
        assertTrue(records.createNewFile());
        save(portrait, R.id.ivPortraitMatConfirm);
        assertEquals("Could not save", toast());
        assertTrue(records.delete());
        save(portrait, R.id.ivPortraitMatConfirm);
        assertEquals("Saved to the records", toast());
        Bitmap saved = savedPicture();
        assertEquals(frame.getWidth(), saved.getWidth());
        // The saved frame keeps both layers: the red portrait covers the centre and the green
        // background shows at corner (0, 0).
        assertEquals(Color.RED, middle(saved));
        assertEquals(Color.GREEN, saved.getPixel(0, 0));
    }
}
