/*
 * Exercises the records page for pictures and for videos, opened from two home entries, together
 * with the picture viewer and the video player it leads to. Records are made by writing files
 * through FileUtil.generateFilePath before the page starts. Album copies are checked against the
 * rows that TestHost's MediaStoreProvider collects. Select mode is driven through its header and
 * bottom-bar buttons, and each step is checked by a toast, the select-all label or the item views.
 * The video player is driven by calling its VideoView listeners by hand with a prepared
 * MediaPlayer.
 */
package flc.ast;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicRecordActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.adapter.RecordAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import sshy.kesw.oaqt.R;

import stark.common.basic.utils.FileUtil;

/** Picture and video records and their viewers. */
public class RecordTest extends TestHost {

    /**
     * The same page serves both record kinds; which one it shows is decided by the home entry
     * tapped.
     */
    private static PicRecordActivity records(int entry) {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(entry).performClick();
        return next(home, PicRecordActivity.class);
    }

    private static void savedPic(int color) {
        // A 30 by 20 one-colour PNG saved under the appEditPic folder path that generateFilePath
        // gives; it must be written before the page starts so the page lists it.
        ImageUtils.save(picture(color, 30, 20), FileUtil.generateFilePath("/appEditPic", ".png"), Bitmap.CompressFormat.PNG);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String allLabel(Activity a) {
        return text(a, R.id.tvPicRecordSelectAll);
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static String path(RecyclerView list, int i) {
        // Paths come from the adapter, so each check pairs an item with its own file whatever
        // order the page lists them in.
        return ((RecordAdapter) list.getAdapter()).getItem(i).getRecordPath();
    }

    private static View itemView(RecyclerView list, int i, int id) {
        // A tap rebinds items, so the holder is read only once layout and animations have settled;
        // before that, a stale or missing holder could be returned.
        waitFor(() -> !list.isLayoutRequested() && !list.isAnimating());
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private static void assertCopied(int row, String path) {
        // Row indexes follow insert order. The copy's path is the DATA value that
        // MediaStoreProvider.insert assigned, and its bytes must match the record file exactly.
        String copy = MediaStoreProvider.rows.get(row).getAsString("_data");
        assertArrayEquals(FileIOUtils.readFile2BytesByStream(path), FileIOUtils.readFile2BytesByStream(copy));
    }

    @Test
    public void emptyRecordsShowEmptyImageAndSelectOnlyTips() {
        PicRecordActivity rec = records(R.id.tvHomePicRecord);
        assertEquals(VISIBLE, shown(rec, R.id.ivNoData));
        click(rec, R.id.ivPicRecordSelect);
        // With no records, select mode does not open: only a toast shows and the bottom bar stays
        // hidden.
        assertEquals("Nothing to select", toast());
        assertEquals(GONE, shown(rec, R.id.llBottom));
    }

    @Test
    public void savedPicturesAreListedAndTapOpensViewer() {
        savedPic(Color.RED);
        savedPic(Color.BLUE);
        PicRecordActivity rec = records(R.id.tvHomePicRecord);
        RecyclerView list = rec.findViewById(R.id.rvPicRecord);
        tapItem(list, 1);
        ImageView image = next(rec, SeePicActivity.class).findViewById(R.id.ivSeePicImg);
        waitFor(() -> image.getDrawable() != null);
        int color = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5);
        // Comparing with the file at list position 1 makes the test hold whether the red or the
        // blue picture is listed there.
        assertEquals(ImageUtils.getBitmap(path(list, 1)).getPixel(5, 5), color);
    }

    @Test
    public void selectModeSelectsAllSavesAndDeletes() {
        savedPic(Color.RED);
        savedPic(Color.GREEN);
        savedPic(Color.BLUE);
        PicRecordActivity rec = records(R.id.tvHomePicRecord);
        RecyclerView list = rec.findViewById(R.id.rvPicRecord);
        click(rec, R.id.ivPicRecordSelect);
        // With nothing selected, delete and save only prompt.
        click(rec, R.id.tvPicRecordDelete);
        assertEquals("Select what to delete", toast());
        click(rec, R.id.tvPicRecordSave);
        assertEquals("Select what to save", toast());

        tapItem(list, 0);
        View selector = itemView(list, 0, R.id.ivRecordSelector);
        assertTrue(selector.isShown() && selector.isSelected());
        tapItem(list, 1);
        tapItem(list, 2);
        // Selecting every item one by one turns the label to Deselect all; tapping the label then
        // clears the selection, and tapping it again selects all.
        assertEquals("Deselect all", allLabel(rec));
        click(rec, R.id.tvPicRecordSelectAll);
        assertEquals("Select all", allLabel(rec));
        click(rec, R.id.tvPicRecordSelectAll);
        assertEquals("Deselect all", allLabel(rec));

        click(rec, R.id.tvPicRecordSave);
        // Saving runs in the background, so the test waits for all three rows and the success
        // toast together.
        waitFor(() -> MediaStoreProvider.rows.size() == 3 && "Saved to the album".equals(toast()));
        for (int i = 0; i < 3; i++) {
            // Row i must be the copy of item i, so copies are made in list order.
            assertCopied(i, path(list, i));
        }

        tapItem(list, 0);
        click(rec, R.id.tvPicRecordDelete);
        assertEquals("Deleted", toast());
        // Deleting item 0 leaves one file, and it is the one now listed at position 0.
        assertEquals(path(list, 0), saved().get(0).getPath());
        // A product of 1 means the folder and the list each hold exactly one entry.
        assertEquals(1, saved().size() * list.getAdapter().getItemCount());

        tapItem(list, 0);
        click(rec, R.id.tvPicRecordDelete);
        assertTrue(saved().isEmpty());
        // Deleting the last record brings back the empty image and hides the bottom bar again.
        assertEquals(VISIBLE, shown(rec, R.id.ivNoData));
        assertEquals(GONE, shown(rec, R.id.llBottom));
    }

    @Test
    public void videoRecordSavesAndOpensPlayerThatPlaysSeeksAndShowsTime() throws Exception {
        String path = FileUtil.generateFilePath("/appEditVideo", ".mp4");
        // The record only needs bytes to copy and a path for the player; its content is not a real
        // video.
        FileIOUtils.writeFileFromString(path, "video");
        PicRecordActivity rec = records(R.id.tvHomeVideoRecord);
        RecyclerView list = rec.findViewById(R.id.rvPicRecord);
        click(rec, R.id.ivPicRecordSelect);
        click(rec, R.id.tvPicRecordSelectAll);
        click(rec, R.id.tvPicRecordSave);
        // Any toast is taken as the sign that the save has finished.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("video/*", MediaStoreProvider.rows.get(0).getAsString("mime_type"));
        assertCopied(0, path);
        click(rec, R.id.ivPicRecordCancel);
        // Cancel leaves select mode: the selectors hide and the video mark stays.
        assertEquals(GONE, itemView(list, 0, R.id.ivRecordSelector).getVisibility());
        assertEquals(VISIBLE, itemView(list, 0, R.id.ivRecordVideo).getVisibility());

        tapItem(list, 0);
        SeeVideoActivity player = next(rec, SeeVideoActivity.class);
        VideoView video = player.findViewById(R.id.videoView);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(path, shadow.getVideoPath());
        // The prepared callback is raised by hand, with a MediaPlayer prepared against a
        // registered duration of 65000 ms and the VideoView's duration set to match.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(65000, 0));
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        shadow.setDuration(65000);
        shadow.getOnPreparedListener().onPrepared(mp);
        SeekBar bar = player.findViewById(R.id.sbSeeVideo);
        // 65000 ms is 65 s, shown as 01:05.
        assertEquals("00:00/01:05", text(player, R.id.tvSeeVideoTime));

        bar.setProgress(20000);
        // The seek takes effect when tracking stops, so the listener is called after setting
        // progress 20000.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        ImageView play = player.findViewById(R.id.ivSeeVideoPlay);
        play.performClick();
        // Runs the work the click posted to the main thread before the state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.aazanting, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The seek to 20000 ms shows as 00:20.
        assertEquals("00:20/01:05", text(player, R.id.tvSeeVideoTime));
        play.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.aabof, shadowOf(play.getDrawable()).getCreatedFromResId());

        play.performClick();
        // Playback is restarted first, so completion is seen from the playing state; completion
        // stops it and resets the bar and the time to zero.
        shadow.getOnCompletionListener().onCompletion(mp);
        assertFalse(video.isPlaying());
        assertEquals(0, bar.getProgress());
        assertEquals("00:00/01:05", text(player, R.id.tvSeeVideoTime));
    }
}
