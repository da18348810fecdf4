/*
 * Shows the stored menu entries in a popup list anchored to a given view, building a fresh
 * RecyclerView-backed PopupWindow on every show call.
 */
package app

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerDropDownMenu(private val context: Context) : DropDownMenu {
    private val items = ArrayList<MenuEntry>()
    private var popupWindow: PopupWindow? = null

    override fun show(view: View) {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val popupView = layoutInflater.inflate(2131558530, null as ViewGroup?)
        val recyclerView = popupView
            .findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setAdapter(MenuEntryAdapter(context, items))
        recyclerView.setHasFixedSize(true)
        val popupWindow = PopupWindow(popupView, -2, -2)
        // Each call replaces the stored popup reference; a popup shown by an earlier call is not
        // dismissed here.
        this.popupWindow = popupWindow
        popupWindow.setContentView(popupView)
        popupWindow.setFocusable(true)
        popupWindow.setWidth(-2)
        popupWindow.setHeight(-2)
        // Both the x and y offsets are -12 times the same dimension, so the popup moves left and
        // up from its usual spot below the anchor.
        popupWindow.showAsDropDown(
            view, -12 * context.resources.getDimensionPixelSize(2131165930),
            -12 * context.resources.getDimensionPixelSize(2131165930)
        )

        // An empty list is only logged, after the popup has already been shown; showing is not
        // prevented.
        if (items.size == 0) {
            Log.e(DropDownMenu::class.java.name, "The menu is empty")
        }
    }
}
