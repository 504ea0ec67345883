/*
 * Checks the filter and sticker tools. Each is opened on a one-colour picture through the
 * shot-select path, an item is tapped, and the saved file's pixels are read back. saveNth relies
 * on save returning every file written so far, so the n-th save is read at index n - 1.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicStickerActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import sshy.kesw.oaqt.R;

/** The filter tool saves the picture with the chosen filter, the sticker tool with its stickers. */
public class FilterStickerTest extends TestHost {

    /**
     * Checking the count first makes a save that wrote nothing, or wrote twice, fail here instead
     * of decoding the wrong file.
     */
    private static Bitmap saveNth(Activity screen, int id, int n) {
        List<File> files = save(screen, id);
        assertEquals(n, files.size());
        return BitmapFactory.decodeFile(files.get(n - 1).getPath());
    }

    @Test
    public void filterSavesTheChosenFilterAndOriginalLeavesThePicture() {
        int color = Color.rgb(200, 100, 50);
        PicFilterActivity filter = NineGridTailorTest.open(0, PicFilterActivity.class, picture(color, 40, 40));
        RecyclerView strip = filter.findViewById(R.id.rvPicFilter);
        tapItem(strip, 3);
        // Filter item 3 turns each channel into 255 minus its value, so (200, 100, 50) becomes
        // (55, 155, 205).
        assertEquals(Color.rgb(55, 155, 205), saveNth(filter, R.id.ivPicFilterConfirm, 1).getPixel(1, 1));
        // Waits until item 3's selector is shown, so the next tap switches away from a selection
        // the screen has applied.
        waitFor(() -> strip.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivPicFilterSelector).isShown());
        tapItem(strip, 0);
        // Item 0 leaves the picture unchanged; this is checked on the second saved file.
        assertEquals(color, saveNth(filter, R.id.ivPicFilterConfirm, 2).getPixel(1, 1));
        assertEquals(filter.getString(R.string.save_success2), toast());
        NineGridTailorTest.assertBackCloses(filter, R.id.ivPicFilterBack);
    }

    @Test
    public void tappedStickerIsInTheSavedPicture() {
        PicStickerActivity sticker = NineGridTailorTest.open(1, PicStickerActivity.class, picture(Color.GRAY, 80, 80));
        tapItem(sticker.findViewById(R.id.rvPicSticker), 2);
        Bitmap saved = saveNth(sticker, R.id.ivPicStickerConfirm, 1);
        Bitmap art = BitmapFactory.decodeResource(sticker.getResources(), R.drawable.sticker3);
        // The sticker is expected at the centre: saved pixel (40, 40) matches the centre of
        // sticker3's art, while corner (2, 2) keeps the grey.
        assertEquals(art.getPixel(art.getWidth() / 2, art.getHeight() / 2), saved.getPixel(40, 40));
        assertEquals(Color.GRAY, saved.getPixel(2, 2));
        NineGridTailorTest.assertBackCloses(sticker, R.id.ivPicStickerBack);
    }
}
