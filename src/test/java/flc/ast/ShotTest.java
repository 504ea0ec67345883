/*
 * Covers the camera path from the home entry to the edit tools. It checks the permission dialog
 * guarding the camera page and taking a photo through a capture intent whose result is fed back by
 * hand. It also checks filters applied from a dialog, the result screen's album save and tool
 * choice, and the album path through the picture picker to ShotSelectActivity. Bitmaps cross
 * screens through static fields, so tests read those fields to check what was passed. opened
 * checks a started screen without running it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.PicTailorActivity;
import flc.ast.activity.PicTonalActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.activity.ShotSelectActivity;
import flc.ast.dialog.PermissionDialog;
import flc.ast.dialog.ShotFilterDialog;
import flc.ast.dialog.TypeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sshy.kesw.oaqt.R;

/** The camera page, its filters, the shot result and shot select screens, and the permission dialog. */
public class ShotTest extends TestHost {

    /**
     * The newest dialog must be an instance of the class and still showing; anything else fails
     * here.
     */
    private static Dialog dialog(Class<? extends Dialog> cls) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(cls.isInstance(dialog) && dialog.isShowing());
        return dialog;
    }

    private static void pickFilter(ShotActivity shot, int i) {
        shot.findViewById(R.id.tvShotFilter).performClick();
        tapItem(dialog(ShotFilterDialog.class).findViewById(R.id.rvShotFilter), i);
    }

    private static int shown(ShotActivity shot) {
        // Reads pixel (1, 1); the photos are one colour, so any pixel stands for the whole
        // picture.
        return ((BitmapDrawable) ((ImageView) shot.findViewById(R.id.ivShotImage)).getDrawable()).getBitmap().getPixel(1, 1);
    }

    private static void opened(Activity from, Class<?> cls) {
        // Unlike TestHost.next, this only checks the started screen and does not run it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void photoTakesFilterAndConfirmOpensResult() {
        ShotActivity shot = start(ShotActivity.class);
        shot.findViewById(R.id.tvShotTake).performClick();
        Intent camera = shadowOf(shot).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A cancelled capture leaves no photo, so confirm only toasts and starts nothing.
        shadowOf(shot).receiveResult(camera, Activity.RESULT_CANCELED, null);
        shot.findViewById(R.id.tvShotConfirm).performClick();
        assertEquals("Take a photo first", toast());
        assertNull(shadowOf(shot).getNextStartedActivity());
        // The bitmap travels in the data extra, as in a camera's thumbnail result.
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", picture(Color.rgb(200, 40, 10), 8, 6)));
        assertEquals(Color.rgb(200, 40, 10), shown(shot));

        pickFilter(shot, 3);
        // Filter 3 turns rgb(200, 40, 10) into rgb(55, 215, 245), which is 255 minus each channel.
        assertEquals(Color.rgb(55, 215, 245), shown(shot));
        shot.findViewById(R.id.tvShotFilter).performClick();
        RecyclerView filters = dialog(ShotFilterDialog.class).findViewById(R.id.rvShotFilter);
        waitFor(() -> filters.findViewHolderForAdapterPosition(3) != null);
        // On reopening, the dialog marks the filter last applied.
        assertTrue(filters.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivPicFilterSelector).isShown());
        tapItem(filters, 0);
        // Filter 0 brings back the unfiltered colours, so the original photo is kept while filters
        // are applied.
        assertEquals(Color.rgb(200, 40, 10), shown(shot));
        pickFilter(shot, 3);

        shot.findViewById(R.id.tvShotConfirm).performClick();
        ShotResultActivity result = next(shot, ShotResultActivity.class);
        // Confirm hands on the filtered bitmap, not the original.
        assertEquals(Color.rgb(55, 215, 245), ShotResultActivity.shotResultBitmap.getPixel(2, 2));
        waitFor(() -> ((ImageView) result.findViewById(R.id.ivShotResultImg)).getDrawable() != null);
    }

    @Test
    public void resultSavesToAlbumAndEditsInChosenTool() {
        Bitmap photo = picture(Color.BLUE, 10, 10);
        ShotResultActivity.shotResultBitmap = photo;
        ShotResultActivity result = start(ShotResultActivity.class);
        result.findViewById(R.id.ivShotResultSave).performClick();
        // The save shows a dialog while it runs, so the wait ends only once a row exists and that
        // dialog is dismissed.
        waitFor(() -> !MediaStoreProvider.rows.isEmpty() && ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Saved to the album", toast());
        String path = MediaStoreProvider.rows.get(0).getAsString(MediaStore.MediaColumns.DATA);
        // The album copy is read back from the path that MediaStoreProvider assigned.
        assertEquals(Color.BLUE, BitmapFactory.decodeFile(path).getPixel(5, 5));

        result.findViewById(R.id.ivShotResultEdit).performClick();
        Dialog types = dialog(TypeDialog.class);
        // Tool 4 closes the dialog and opens the tonal screen with the same bitmap object, not a
        // copy.
        tapItem(types.findViewById(R.id.rvType), 4);
        assertFalse(types.isShowing());
        opened(result, PicTonalActivity.class);
        assertSame(photo, PicTonalActivity.picTonalBitmap);
    }

    @Test
    public void albumPicksPictureForShotSelectTool() {
        grantPictures();
        String path = devicePicture(Color.GREEN, 12, 12);
        ShotActivity shot = start(ShotActivity.class);
        shot.findViewById(R.id.tvShotAlbum).performClick();
        PictureSelectActivity picker = next(shot, PictureSelectActivity.class);
        tapItem((RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0), 0);
        // The picked path is stored in the static field before ShotSelectActivity starts.
        assertEquals(path, ShotSelectActivity.shotSelectPath);
        ShotSelectActivity select = next(shot, ShotSelectActivity.class);
        waitFor(() -> ((ImageView) select.findViewById(R.id.ivShotSelectImage)).getDrawable() != null);
        // Tool 6 opens the tailor screen with the picture loaded from that path.
        tapItem(select.findViewById(R.id.rvShotSelect), 6);
        opened(select, PicTailorActivity.class);
        assertEquals(Color.GREEN, PicTailorActivity.picTailorBitmap.getPixel(6, 6));
    }

    @Test
    public void cameraEntryAsksPermissionFirst() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.tvHomeShot).performClick();
        // Cancel dismisses the dialog without starting the camera page.
        dialog(PermissionDialog.class).findViewById(R.id.tvPermissionCancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Once permissions are granted, confirm leads to the camera page.
        grantPictures();
        home.findViewById(R.id.tvHomeShot).performClick();
        dialog(PermissionDialog.class).findViewById(R.id.tvPermissionConfirm).performClick();
        next(home, ShotActivity.class);
    }
}
