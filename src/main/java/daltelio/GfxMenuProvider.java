/*
 * Adds the settings menu to the graphics screen's host. When its one item is chosen, it slides to
 * the shared GfxResetFragment through MainActivity. It holds the fragment only to reach its
 * activity and to check that it is still added.
 */
package daltelio;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.renberen.gfxtool.booster.pubg.R;
import com.renberen.gfxtool.booster.pubg.new_design.MainActivity;

public final class GfxMenuProvider implements MenuProvider {

    private final DalteLioFragment fragment;

    public GfxMenuProvider(DalteLioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.gfx_settings_menu, menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == R.id.gfx_settings_btn){
            // A host activity of any other type makes this cast throw ClassCastException; only a
            // null activity gets past it.
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            // Navigation happens only with a MainActivity host and isAdded() true. The item is
            // still reported as handled either way.
            if (mainActivity != null && fragment.isAdded()) {
                final int title = R.string.gfx_settings;
                // The reset fragment is created once and reused on later selections.
                if(GfxResetFragment.instance == null){
                    GfxResetFragment.instance = new GfxResetFragment();
                }
                mainActivity.navigateWithSlide(title, GfxResetFragment.instance);
            }
            return true;
        }else {
            // Other ids return false so that other menu providers can handle them.
            return false;
        }
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

}
