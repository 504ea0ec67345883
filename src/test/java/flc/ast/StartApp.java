package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;

import sshy.kesw.oaqt.R;

/**
 * Starts the app as a user would (the launcher, HomeActivity), prints what is on its screen and
 * writes a picture of it to start.png. Run it with the start command in README.md.
 */
public class StartApp extends TestHost {

    @Test
    public void start() {
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> ((ImageView) home.findViewById(R.id.ivPortraitMatImage)).getDrawable() != null);
        View screen = home.getWindow().getDecorView();
        print(screen, "");
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        ImageUtils.save(bitmap, System.getProperty("user.dir") + "/start.png", Bitmap.CompressFormat.PNG);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
