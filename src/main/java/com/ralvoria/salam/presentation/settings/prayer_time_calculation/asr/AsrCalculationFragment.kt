/*
 * Settings screen for choosing the Asr calculation madhab from a list. Once its view exists, it
 * asks the presenter for the saved choice, and the presenter replies through showAdjustment, which
 * builds the list. Taps go through AdjustmentSelectionListener back to the presenter, which saves
 * the choice and then calls logAsrCalculation.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.prayer.api.Options
import app.prayer.api.PrayerSettings
import com.ralvoria.salam.R
import com.ralvoria.salam.presentation.BaseFragment
import com.ralvoria.salam.presentation.settings.common.adapters.SelectedSettingAdapter
import javax.inject.Inject

class AsrCalculationFragment : BaseFragment(), AsrView {

    /**
     * Injected through the setter. Nullable, so the presenter?. calls do nothing before injection.
     * Not private, because AdjustmentSelectionListener reads it.
     */
    @set:Inject
    var presenter: AsrPresenter? = null

    companion object {
        fun newInstance() = AsrCalculationFragment()
    }

    override fun onSyncUpdateRequired() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_asr_calculation, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after inflation, so showAdjustment can find the list through requireView().
        presenter?.onViewReady()
    }

    override fun logAsrCalculation(index: Int) {
        // An index outside Options.madhabs throws here.
        analytics.logAsrCalculation(Options.madhabs[index])
    }

    override fun showAdjustment(adjustment: PrayerSettings.Madhab) {
        // Labels and Madhab values are passed side by side; the presenter treats a selected index
        // as a position in Madhab.values(), so the labels should follow that order.
        val values = resources.getStringArray(R.array.asrCalculation_listItems).toList()
        val valueList = ArrayList(values)
        val settings = PrayerSettings.Madhab.values()

        val exampleAdapter = SelectedSettingAdapter(
            valueList,
            settings,
            adjustment,
            AdjustmentSelectionListener(this)
        )

        // The divider reuses the manager's orientation so lines fall between rows.
        val layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(
            context,
            layoutManager.orientation
        )

        requireView().findViewById<RecyclerView>(R.id.asrCalculationList)!!.layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.asrCalculationList)!!.adapter = exampleAdapter
        requireView().findViewById<RecyclerView>(R.id.asrCalculationList)!!
            .addItemDecoration(dividerItemDecoration)
    }

}
