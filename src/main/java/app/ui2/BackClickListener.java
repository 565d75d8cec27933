/*
 * Cancel-button handler for the exit screen that hands the click to the hosting activity's Back
 * handling.
 */
package app.ui2;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ExitFragment fragment;

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
    }

    public BackClickListener(ExitFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
