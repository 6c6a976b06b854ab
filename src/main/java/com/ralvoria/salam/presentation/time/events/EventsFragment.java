/*
 * Screen that pages through event years. On resume it asks the presenter to load years, and the
 * presenter's callback passes them to showYears. That builds an adapter with one page per year,
 * sets the header text to the first year and installs a listener that updates the header when the
 * page changes. The previous and next buttons move the pager one page and stop at either end.
 */
package com.ralvoria.salam.presentation.time.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import javax.inject.Inject;

public class EventsFragment extends BaseFragment implements EventsView {

    ImageButton prevYearButton;
    ImageButton nextYearButton;
    TextView yearText;
    RtlViewPager yearPager;

    YearsPagerAdapter yearAdapter;
    @Inject
    EventsPresenter presenter;

    public static EventsFragment newInstance() {

        return new EventsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_events, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showYears(String[] years) {
        if (years.length == 0)
            return;
        // getChildFragmentManager needs the fragment to be attached, so years that arrive after it
        // is detached are dropped.
        if (!isAdded()) return;
        yearAdapter = new YearsPagerAdapter(years, getChildFragmentManager());
        yearText.setText(AppUtils.toLocalDigits(years[0]));
        yearPager.setAdapter(yearAdapter);
        yearPager.setOnPageChangeListener(new YearPageListener(this, years));
    }

    @Override
    public void onSyncUpdateRequired() {
    }

    void prevYearButton() {
        int nextItem = yearPager.getCurrentItem() - 1;
        if (nextItem >= 0) {
            yearPager.setCurrentItem(nextItem);
        }
    }

    void nextYearButton() {
        int nextItem = yearPager.getCurrentItem() + 1;
        // yearAdapter stays null until the first non-empty showYears, so the next button does
        // nothing before years load.
        if (yearAdapter != null) {
            if (nextItem < yearAdapter.getCount()) {
                yearPager.setCurrentItem(nextItem);
            }
        }
    }

}
