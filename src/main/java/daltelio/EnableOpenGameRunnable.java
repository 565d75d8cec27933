/*
 * Puts the apply button into its open-game state and must run on the UI thread; the "OPEN_GAME"
 * tag is what the click listener checks, so later clicks launch the game instead of applying.
 */
package daltelio;

import com.renberen.gfxtool.booster.pubg.R;

public final class EnableOpenGameRunnable implements Runnable {

  public final DalteLioFragment fragment;

  public EnableOpenGameRunnable(DalteLioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    fragment.binding.applyBtn.setTag("OPEN_GAME");
    fragment.binding.applyBtn.setText(R.string.open_game);
  }
}
