/*
 * Ties a settings adapter callback to the fragment it was created for.
 */
package daltelio;

public final class FragmentListener implements SettingsAdapter.Callback {

  public final DalteLioFragment fragment;

  public FragmentListener(DalteLioFragment fragment) {
    this.fragment = fragment;
  }
}
