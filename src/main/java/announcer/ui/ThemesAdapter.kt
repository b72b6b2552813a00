/*
 * Shows a list of ThemeItem as RecyclerView rows: items tagged "ADs" become native ad slots and
 * all others become theme tiles. A theme tile shows its image and is marked when its iconRes
 * matches the theme saved in shared preferences. On click it opens a ThemeDialogFragment for that
 * image, with a ThemeDialogListener built from AppPreferences, the row's view type and this
 * adapter. The context must be an AppCompatActivity for the dialog to open.
 */
package announcer.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.flashalerts.callflashalert.smsannouncer.textringtone.announcertheme.R
import appsettings.AppPreferences
import databinding.ThemeItemBinding
import databinding.NativeAdContainerBinding
import model.ThemeItem
import app.dialog.ThemeDialogFragment

class ThemesAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedIndex = 0
    var items = arrayListOf<ThemeItem>()

    // View type 1 is a theme row, 0 is a native ad slot
    override fun getItemViewType(position: Int): Int {
        // The match is exact: the tag "ADs" gives 0, while "ads" or a null tag gives 1.
        return if (items[position].tag!="ADs") {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                BaseViewHolder.AdViewHolder(NativeAdContainerBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }
            else -> {
                BaseViewHolder.ThemeViewHolder(ThemeItemBinding.inflate(LayoutInflater.from(parent.context),parent, false))

            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding, such as a null iconRes in bindTheme, is logged and
        // swallowed, leaving the row partly bound.
        try
        {
            when (getItemViewType(position)) {
                1 -> {
                    val holderViewType = holder.itemViewType
                    Log.d("12345TAG"," ThemesViewHolder $position ${holder.itemViewType}")
                    (holder as BaseViewHolder.ThemeViewHolder).bindTheme(context,items[position])
                    {
                        // This runs on click, after onBindViewHolder has returned, so the try
                        // around the binding does not cover it. holderViewType is 1 here, since
                        // only theme rows reach this branch.
                        item ->
                        val appPreferences = AppPreferences(context)
                        val dialog = ThemeDialogFragment(ThemeDialogListener(appPreferences,holderViewType,this))
                        dialog.imageId = item.iconRes!!
                        (context as AppCompatActivity).supportFragmentManager.let {
                            dialog.show(it, "DialogFragment")
                        }
                    }
                }
                else -> {
                    Log.d("12345TAG"," AdsViewHolder $position ${holder.itemViewType}")
                    val adViewHolder = holder as BaseViewHolder.AdViewHolder
                    val activity = context as Activity
                }
            }
        }
        catch (e:Exception)
        {
            Log.e("adapterException :",e.toString())
        }


    }


    sealed class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {


        class AdViewHolder(binding: NativeAdContainerBinding) : BaseViewHolder(binding)

        class ThemeViewHolder(val binding: ThemeItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bindTheme(context: Context,item: ThemeItem, onItemClick: (ThemeItem) -> Unit) {
                val sharedPref = context.getSharedPreferences("com.seldarix.flashannouncer", Context.MODE_PRIVATE)

                binding.theme.setImageResource(item.iconRes!!)
                // Falls back to theme_caller_5 when nothing is saved, so that theme's tile is
                // marked on first run.
                val saveTheme = sharedPref.getInt("CallThemes", R.drawable.theme_caller_5)
                if (saveTheme == item.iconRes) {
                    item.selected = true
                    binding.selectedIcon.visibility = View.VISIBLE
                }
                // selected is set to true above but never cleared here, so a tile once marked
                // stays marked for as long as the same item object is reused.
                binding.selectedIcon.visibility = if (item.selected) View.VISIBLE else View.GONE

                itemView.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
