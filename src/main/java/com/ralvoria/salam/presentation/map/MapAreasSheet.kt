/*
 * Shows a bottom sheet listing location areas so the user can pick one. newInstance stores the
 * area list (wrapped with Parceler) and the selected id in the fragment arguments, and
 * onCreateView reads them back to build an AreaAdapter. A row tap goes through
 * AreaSelectionCallback into setSelectedArea, which only records the area. The pick reaches the
 * caller only when the sheet is dismissed, through the listener given to setListener, so that
 * listener must be set before dismissal. The close button dismisses through DismissClickListener.
 */
package com.ralvoria.salam.presentation.map

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvoria.salam.R
import com.ralvoria.salam.framework.data.LocationArea
import com.ralvoria.salam.presentation.callback.ResultCallback
import com.ralvoria.salam.presentation.common.utils.ImageLoader
import android.widget.ImageView
import android.widget.TextView
import org.parceler.Parcels

class MapAreasSheet : BottomSheetDialogFragment()  {
    
    /**
     * Receives the picked area on dismissal; while null, the pick is dropped.
     */
    private var listener: ResultCallback<LocationArea>? = null
    /**
     * Null until a row is tapped, so dismissing without a tap reports nothing.
     */
    private var selectedArea: LocationArea? = null

    companion object {
        /**
         * The argument keys must match the ones read in onCreateView. The adapter compares
         * selectedAreaId with each area's parentArea, not with its id.
         */
        fun newInstance(areas: List<LocationArea>, selectedAreaId: Long) : MapAreasSheet {
            val sheet = MapAreasSheet()
            val args = Bundle()
            args.putParcelable("location_areas", Parcels.wrap(areas))
            args.putLong("selected_location", selectedAreaId)
            sheet.arguments = args
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflater comes from the fragment's context and hides the parameter of the same
        // name.
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_location_areas, container, false)
        val list = root.findViewById<RecyclerView>(ResourceIds.locationAreasList)

        list?.apply {
            layoutManager = LinearLayoutManager(this@MapAreasSheet.context)
        }
        
        list?.apply {
            // getLong gives null only when arguments are missing. The callback routes row taps
            // back into this sheet.
            adapter = AreaAdapter(this@MapAreasSheet.context, Parcels.unwrap<List<LocationArea>>(arguments?.getParcelable<Parcelable>("location_areas")), arguments?.getLong("selected_location"), AreaSelectionCallback(this@MapAreasSheet))
        }
        root.findViewById<Button>(ResourceIds.close).setOnClickListener(DismissClickListener(this))
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is delivered only when both a selection and a listener exist.
        if (selectedArea != null && listener != null)
            listener?.onResult(selectedArea ?: return)
        super.onDismiss(dialog)
    }

    fun setListener(listener: ResultCallback<LocationArea>?) {
        this.listener = listener
    }

    fun setSelectedArea(area: LocationArea?) {
        selectedArea = area
    }

    /**
     * Adapter
     */

    class AreaAdapter(private val context: Context?, private val areas: List<LocationArea>, private var selectedId: Long?, private var listener: ResultCallback<LocationArea>?) : RecyclerView.Adapter<AreaAdapter.AreaViewHolder>() {

        override fun getItemCount() = areas.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.item_location_area, parent, false)
            return AreaViewHolder(root)
        }

        /**
         * Binds the icon, label and selected state for one area, and sets up a click handler that
         * moves the selection to this row.
         */
        override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
            ImageLoader.getInstance().run {
                loadImage(context, areas[position].icon, holder.iconView, false)
            }
            holder.labelView.text = areas[position].label
            // A row is selected when its parentArea equals selectedId. For example, with
            // selectedId 7, every row whose parentArea is 7 shows as checked.
            holder.checkView.isSelected = areas[position].parentArea == selectedId
            holder.labelView.isSelected = areas[position].parentArea == selectedId

            // The tap first reports the area, then moves selectedId to it, then rebinds the rows
            // so the old check mark clears.
            holder.rootLayout.setOnClickListener {
                listener?.onResult(areas[position])
                selectedId = areas[position].parentArea
                // The whole list is refreshed because the previously selected position is not
                // tracked.
                notifyItemRangeChanged(0, areas.size)
            }
        }

        /**
         * ViewHolder
         */
        
        class AreaViewHolder : RecyclerView.ViewHolder {

            val iconView: ImageView

            val labelView: TextView

            val checkView: View

            val rootLayout: ConstraintLayout

            /**
             * Each view is looked up once per holder, so item_location_area must contain all four
             * ids.
             */
            constructor(itemView: View) : super(itemView) {
                iconView = itemView.findViewById(ResourceIds.areaIcon)
                labelView = itemView.findViewById(ResourceIds.areaName)
                checkView = itemView.findViewById(ResourceIds.areaCheck)
                rootLayout = itemView.findViewById(ResourceIds.rootLayout)
            }
        }
        
    }
}
