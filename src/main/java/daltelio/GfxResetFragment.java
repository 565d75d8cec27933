/*
 * Shows the reset screen. Its only behaviour is wiring the reset button to a ResetClickListener,
 * which asks for confirmation before clearing saved settings.
 */
package daltelio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renberen.gfxtool.booster.pubg.R;

public class GfxResetFragment extends Fragment {

    /**
     * Created lazily and reused by GfxMenuProvider, so every navigation shows the same instance.
     */
    public static GfxResetFragment instance;

    public GfxResetFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.resetBtn).setOnClickListener(new ResetClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_gfx_settings_reset,container,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
