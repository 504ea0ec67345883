/*
 * Starts home with two device pictures, red 40 × 30 and blue 20 × 10. It goes from the edit page
 * through the picture picker to each tool, stitching and the portrait screen, then checks the
 * permission prompt. open taps an entry, or clicks More, on the home field that startHome sets, so
 * startHome must run first. confirm taps picker items and then the confirm button.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import flc.ast.activity.*;

import org.junit.Test;
import stark.common.basic.view.PhotoModelView;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

import sshy.kesw.oaqt.R;

/** Edit page: tools, stitch and portrait entries through the picture picker, and the permission ask. */
public class PicEditTest extends TestHost {
    private HomeActivity home;

    private SelectPicActivity open(int list, int item) {
        // More is a single view rather than a list, so it is clicked instead of tapped by
        // position.
        if (list == R.id.tvPicEditMore) {
            home.findViewById(list).performClick();
        } else {
            tapItem(home.findViewById(list), item);
        }
        return next(home, SelectPicActivity.class);
    }

    private static void confirm(SelectPicActivity select, int... items) {
        for (int i : items) {
            tapItem(select.findViewById(R.id.rvSelectPic), i);
        }
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
    }

    private void startHome() {
        devicePicture(Color.RED, 40, 30);
        devicePicture(Color.BLUE, 20, 10);
        home = start(HomeActivity.class);
    }

    @Test
    public void eachToolOpensWithTheOnePickedPicture() throws Exception {
        grantPictures();
        startHome();
        // Positions match rvPicEdit items. Position 4 is stitching, which is tested on its own, so
        // it has no tool class.
        Class<?>[] tools = {PicFilterActivity.class, PicStickerActivity.class, PicPaintBrushActivity.class,
                PicTextActivity.class, null, PicTonalActivity.class, PicNineGridActivity.class, PicTailorActivity.class};
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                continue;
            }
            SelectPicActivity select = open(R.id.rvPicEdit, i);
            // Item i is expected to set the picker type to i + 1.
            assertEquals(i + 1, SelectPicActivity.selectPictureType);
            // Both pictures are ticked, yet the tool must receive only the red, 40-wide one.
            confirm(select, 0, 1);
            Activity tool = next(select, (Class<Activity>) tools[i]);
            // getFields returns public fields, and f.get(null) reads them as static, so every
            // public static Bitmap on the tool is checked.
            for (Field f : tool.getClass().getFields()) {
                if (f.getType() == Bitmap.class) {
                    Bitmap bitmap = (Bitmap) f.get(null);
                    assertEquals(40, bitmap.getWidth());
                    assertEquals(Color.RED, bitmap.getPixel(0, 0));
                }
            }
        }
        SelectPicActivity select = open(R.id.rvPicEdit, 0);
        // Tapping item 1 twice leaves nothing picked, so confirm must refuse with the toast and
        // start nothing.
        confirm(select, 1, 1);
        assertEquals("Pick a picture first", toast());
        assertNull(shadowOf(select).getNextStartedActivity());
        select.findViewById(R.id.ivSelectPicBack).performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void stitchJoinsCheckedPicturesTopToBottom() {
        grantPictures();
        startHome();
        SelectPicActivity select = open(R.id.rvPicEdit, 4);
        // One picture is not enough for stitching.
        confirm(select, 0);
        assertEquals("Pick at least two pictures to stitch", toast());
        // Item 0 stays ticked, so two are now picked.
        tapItem(select.findViewById(R.id.rvSelectPic), 1);
        save(select, R.id.tvSelectPicConfirm);
        Bitmap stitched = savedPicture();
        // The result stacks 10 + 30 rows at the widest width, 40. Blue fills rows 0–9, red starts
        // at row 10, and the area right of the 20-px blue stays transparent (0).
        assertEquals(40, stitched.getWidth());
        assertEquals(40, stitched.getHeight());
        assertEquals(Color.BLUE, stitched.getPixel(0, 9));
        assertEquals(Color.RED, stitched.getPixel(39, 10));
        assertEquals(0, stitched.getPixel(39, 0));
    }

    @Test
    public void moreClearsTheTemplateAndOpensThePortraitScreen() {
        grantPictures();
        startHome();
        // Tapping portrait item 1 stores its drawable under selectPortrait; the picker it opens is
        // closed at once.
        open(R.id.rvPortraitMat, 1).finish();
        assertEquals(R.drawable.aax6, SPUtils.getInstance().getInt("selectPortrait"));
        SelectPicActivity select = open(R.id.tvPicEditMore, 0);
        // Going through More resets the stored template to -1.
        assertEquals(-1, SPUtils.getInstance().getInt("selectPortrait"));
        confirm(select, 1);
        PortraitMatActivity portrait = next(select, PortraitMatActivity.class);
        ImageView shown = ((PhotoModelView) portrait.findViewById(R.id.photoView)).getTfImgView();
        // The portrait screen must show the picked red picture.
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void withoutThePermissionItExplainsAsksAndOpensOnlyWhenGranted() {
        // There is no grantPictures here, so tapping a tool must first show the explanation
        // dialog.
        startHome();
        tapItem(home.findViewById(R.id.rvPicEdit), 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog message must contain the expected text.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("\u6743\u9650"));
        // Negative cancels. Idling the main looper lets any posted start run before checking that
        // nothing was started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        // The first round leaves the permission denied; the second grants it before the result is
        // delivered.
        for (boolean grant : new boolean[]{false, true}) {
            tapItem(home.findViewById(R.id.rvPicEdit), 0);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            UtilsTransActivity ask = next(home, UtilsTransActivity.class);
            String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
            if (grant) {
                grantPictures();
            }
            // new int[] is all zeros, the granted code, in both rounds, so only the grantPictures
            // call tells them apart.
            ask.onRequestPermissionsResult(1, asked, new int[asked.length]);
        }
        // After the granted round, home must start the picker.
        next(home, SelectPicActivity.class);
    }
}
