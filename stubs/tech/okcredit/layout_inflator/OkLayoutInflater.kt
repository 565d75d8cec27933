// Stand-in for the okcredit layout inflater library (not served): androidx AsyncLayoutInflater
// inflates off the main thread, then the suspend callback runs on the main thread with the view.
package tech.okcredit.layout_inflator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OkLayoutInflater private constructor(private val context: () -> Context) {

    constructor(context: Context) : this({ context })

    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    fun e(layout: Int, parent: ViewGroup?, callback: suspend (View) -> Unit) {
        AsyncLayoutInflater(context()).inflate(layout, parent) { view, _, _ ->
            CoroutineScope(Dispatchers.Main.immediate).launch { callback(view) }
        }
    }
}
