/*
 * Resolves the device brand to a game mode package through BrandMap, then launches that package or
 * shows a toast.
 */
package app.home

import android.os.Build
import android.view.View
import android.widget.Toast
import brands.BrandMap
import com.renberen.gfxtool.booster.pubg.R
import java.util.Locale

/**
 * Set on the game mode card: opens the game mode app of the device's brand (or of the brand it
 * is an alias of), or says that it is missing.
 */
class GameModeClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // Lower-cased so it can match the map's lower-case keys.
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        // An alias is first turned into its main brand key, and that key is looked up in brands. A
        // brand found in neither map ends the click silently.
        val gameModePackage = BrandMap.brands[BrandMap.aliases[brand] ?: brand] ?: return
        val context = fragment.requireContext()
        // Null when the package is not installed or has no launcher entry, and that case shows the
        // not-found toast.
        val intent = context.packageManager.getLaunchIntentForPackage(gameModePackage)
        if (intent == null) {
            Toast.makeText(context, R.string.game_mode_not_found, Toast.LENGTH_SHORT).show()
        } else {
            fragment.startActivity(intent)
        }
    }
}
