/*
 * Starts the home screen and checks that the edit page shows first. The template tab must then
 * swap the visible page, select the tab and hide the edit list.
 */
package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.PicEditFragment;
import flc.ast.fragment.TemplateFragment;

import org.junit.Test;

import sshy.kesw.oaqt.R;

public class HomeActivityTest extends TestHost {

    /**
     * Reports the visibility of the first added fragment of the given class. It returns false when
     * none is added, so a page never created counts as hidden.
     */
    private static boolean shown(HomeActivity home, Class<? extends Fragment> page) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }

    @Test
    public void startShowsEditPageAndTabSwitchesToTemplates() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(shown(home, PicEditFragment.class));
        assertFalse(shown(home, TemplateFragment.class));
        assertTrue(home.findViewById(R.id.rvPicEdit).isShown());

        home.findViewById(R.id.tvHomeTemplate).performClick();
        assertTrue(shown(home, TemplateFragment.class));
        assertFalse(shown(home, PicEditFragment.class));
        // The tab's own selected state is part of the switch, not just the fragment swap.
        assertTrue(home.findViewById(R.id.tvHomeTemplate).isSelected());
        assertFalse(home.findViewById(R.id.rvPicEdit).isShown());
    }
}
