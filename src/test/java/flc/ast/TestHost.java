/*
 * The test classes extend this base and call its static helpers. Before each test, setUpHost
 * resets shared state: the utility library's context and preferences, and the rows of
 * MediaStoreProvider. It then registers that provider for the media store authority, so the app's
 * queries, inserts and file opens land in an in-memory list. Pictures are placed with
 * devicePicture before a screen lists them. Background work is awaited with waitFor, which toast,
 * save and tapItem build on. start runs a screen fully, and next runs the screen the previous one
 * asked for, with its intent.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host around the app under Robolectric: the device's media store (a provider serving the
 * pictures of a folder and taking inserts), the user's permission grants, waiting for background
 * work, and the screens that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestHost {

    /**
     * Rows are shared statically, and a row's index in the list is its id in every URI the
     * provider returns or reads.
     */
    public static class MediaStoreProvider extends ContentProvider {
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI ending in digits asks for one row; any other URI asks for a whole collection.
            // The selection, its args and the order are ignored.
            boolean one = uri.getLastPathSegment().matches("\\d+");
            // Rows are walked from the end, so the latest insert comes first in the cursor.
            for (int i = rows.size() - 1; i >= 0; i--) {
                ContentValues row = rows.get(i);
                if (one ? uri.equals(ContentUris.withAppendedId(collection(row), i)) : uri.equals(collection(row))) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        // Columns that a row lacks come out as null.
                        values[c] = row.get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        private static Uri collection(ContentValues row) {
            // Rows whose mime type starts with video belong to the video collection, all others to
            // the images one; devicePicture rows are image/png.
            return row.getAsString(MediaStore.MediaColumns.MIME_TYPE).startsWith("video")
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "public");
            dir.mkdirs();
            ContentValues row = new ContentValues(values);
            // Each insert gets a file path under cache/public, named by index and display name;
            // the third insert of a.png gets 2_a.png. The app then writes the bytes through
            // openFile.
            row.put(MediaStore.MediaColumns.DATA, new File(dir, rows.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                // Marks video inserts so that later queries place them in the video collection.
                row.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
            }
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The URI's id picks the row whose DATA file is opened in the requested mode.
            String path = rows.get((int) ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.DATA);
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed but stores nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Removes nothing and reports zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Before
    public void setUpHost() {
        // The utility library needs the application before helpers such as SPUtils and PathUtils
        // work.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        // The list is static and outlives a test, so it is emptied before the provider is
        // registered.
        MediaStoreProvider.rows.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDownHost() {
        // Glide keeps a process-wide singleton; tearing it down keeps it from holding on to this
        // test's application.
        Glide.tearDown();
    }

    static void grantPictures() {
        // Camera is granted together with image and video reading.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA);
    }

    /** A picture of one colour on the device, listed by the media store; returns its path. */
    static String devicePicture(int color, int width, int height) {
        Bitmap bitmap = picture(color, width, height);
        // Named by the current row count, so each call writes a fresh file. The row carries only
        // DATA and a mime type, and no display name.
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device_" + MediaStoreProvider.rows.size() + ".png").getPath();
        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, path);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        MediaStoreProvider.rows.add(row);
        return path;
    }

    static Bitmap picture(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of draining the main looper and sleeping 20 ms, about ten seconds, give
        // background threads real time to finish.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static <T extends Activity> T start(Class<T> cls) {
        // setup runs create, start and resume and makes the window visible before the activity is
        // returned.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Starts the screen that the activity asked for, checking that it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or when another screen was started.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but got " + intent);
        }
        // The same intent is used, so the new screen sees its extras.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    static String toast() {
        // Toasts come through posted work, so the looper is drained before the latest one's
        // message text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static List<File> saved() {
        return FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appEditPic");
    }

    /** Taps a save button and waits for the save's toast, shown once the files are written; returns them in order. */
    static List<File> save(Activity screen, int id) {
        // Counting toasts before the click makes the wait end on this save's own toast, even if an
        // earlier toast is still the latest.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(id).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        List<File> files = saved();
        // Sorted in the natural order of File, which is by path.
        files.sort(null);
        return files;
    }

    static Bitmap savedPicture() {
        List<File> files = saved();
        // Exactly one saved file is expected; otherwise the listing is reported.
        if (files.size() != 1) {
            throw new AssertionError("saved " + files);
        }
        return BitmapFactory.decodeFile(files.get(0).getPath());
    }

    /** Taps item i of a list once it is shown. */
    static void tapItem(RecyclerView list, int i) {
        // Items may load in the background, so the adapter must hold item i before the list
        // scrolls to it and lays out its holder.
        waitFor(() -> list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }
}
