/*
 * Feeds a pager with three fixed premium pages, each inflated from the same item layout. Binding
 * turns the page's event number into a title string, a section id and an image id. It then shows
 * only that section and, for events 2 and 3, moves the crop window of that section's
 * CropImageView.
 */
package com.ralmevio.admobstats.general

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.admobstats.R

class PremiumViewPagerAdapter(val context: Context) : RecyclerView.Adapter<PremiumViewPagerAdapter.EventViewHolder>() {

    /**
     * These are event numbers, not resource ids. getItemCount follows the list's size, and every
     * when below maps only 1, 2 and 3.
     */
    private val eventList: List<Int> = listOf(1,2,3)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {

        // A root view that is not a LinearLayout is left unbound.
        val linearLayout = holder.view as? LinearLayout

        if (linearLayout != null) {
            // The else branches give 0, which no entry in eventList reaches.
            val title: Int = when (eventList[position]) {
                1 -> R.string.premiumEventTitleOne
                2 -> R.string.premiumEventTitleTwo
                3 -> R.string.premiumEventTitleThree
                else -> 0
            }
            val backgroundImageId: Int = when (eventList[position]) {
                1 -> R.id.cropImageView1
                2 -> R.id.cropImageView2
                3 -> R.id.cropImageView3
                else -> 0
            }
            val relativeLayoutId: Int = when (eventList[position]) {
                1 -> R.id.layoutEventOne
                2 -> R.id.layoutEventTwo
                3 -> R.id.layoutEventThree
                else -> 0
            }
            val titleView: TextView = linearLayout.findViewById(R.id.premiumTilte)
            titleView.text = context.resources.getString(title)

            // Only this event's section is made visible. A recycled page first hides the section
            // it showed before.
            listOf(R.id.layoutEventOne, R.id.layoutEventTwo, R.id.layoutEventThree).forEach { linearLayout.findViewById<View>(it).visibility = View.GONE }
            val layout = linearLayout.findViewById<RelativeLayout>(relativeLayoutId)
            layout.visibility = View.VISIBLE

            // Event 1 keeps the view's default centred crop of 0.5, 0.5. Event 2 aligns the
            // image's top-left corner, because CropImageView shifts by (drawable size minus
            // visible size) times the percent, so 0 means no shift.
            if(eventList[position] == 2){
                val imageView: CropImageView = linearLayout.findViewById(backgroundImageId)
                imageView.setCropOffset(0.0f, 0.0f)
            }
            else if(eventList[position] == 3){
                val imageView: CropImageView = linearLayout.findViewById(backgroundImageId)
                // Vertical 1.0 shifts by the full overflow, so the bottom edge of the image shows
                // while the left edge stays aligned.
                imageView.setCropOffset(0.0f, 1.0f)
            }


        }
    }

    /**
     * Every page uses the same layout. attachToRoot is false because the RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.premium_viewpager_item_view, parent, false)
        return EventViewHolder(view)
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    /**
     * Holds the inflated root so onBindViewHolder can search it with findViewById.
     */
    class EventViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
