/*
 * Shows the juz list and acts as both the view and the ayah-click listener for the injected
 * presenter. Once the view exists, onViewCreated asks the presenter to load, and the presenter
 * answers with showRubas, which builds the adapter, the sticky headers and two scroll listeners.
 * Those listeners read the fragment's presenter, layoutManager and scrolling fields directly: one
 * asks for more rows, which come back through appendRubas, and the other reports the first visible
 * row after a drag. Ayah clicks go through the presenter, which calls back trackRubaSelect and
 * then openPage.
 */
package com.ralvoria.salam.presentation.quran.juz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.quran.RubaItem;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.base.callback.quran.JuzAyahSelectedListener;
import com.ralvoria.salam.presentation.common.view.decoration.StickyHeaderDecoration;

import java.util.List;

import javax.inject.Inject;

public class JuzFragment extends BaseFragment implements JuzView, JuzAyahSelectedListener {
   private JuzAdapter adapter;

   RecyclerView juzList;

   Unbinder unbinder;

   @Inject JuzPresenter presenter;

   LinearLayoutManager layoutManager;

   boolean scrolling;

   public static JuzFragment newInstance() {
      return new JuzFragment();
   }

   /**
    * adapter is created only in showRubas, so this must not run before the first load.
    */
   @Override public void appendRubas(List<RubaItem> rubas) {
      adapter.appendRubas(rubas);
   }

   @Override public void openPage(int page) {
      navigator.openQuranReader(getActivity(), page, "Juz");
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_juz, container, false);
      unbinder = ButterKnife.bind(this, view);
      return view;
   }

   @Override public void onDestroyView() {
      super.onDestroyView();
      unbinder.unbind();
   }

   @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      presenter.loadRubas();
   }

   @Override public void trackRubaSelect(int juz, int rubaId, int ayahId) {
      analytics.trackRubSelect(juz, rubaId, ayahId);
   }

   @Override public void showRubas(List<RubaItem> rubas) {
      // The adapter keeps this very list and appends to it later, so the presenter's copy of the
      // reference sees appended rows.
      adapter = new JuzAdapter(getActivity(), rubas);
      adapter.setListener(this);
      layoutManager = new LinearLayoutManager(getActivity());
      juzList.setLayoutManager(layoutManager);
      juzList.setAdapter(adapter);
      juzList.addItemDecoration(new StickyHeaderDecoration(adapter));

      JuzScrollListener scrollListener = new JuzScrollListener(this, layoutManager, 80);
      // Seeds the endless listener with eight ninths of the first load, rounded down by integer
      // division: 90 rows give 80, and 100 give 88.
      scrollListener.setPreviousTotal((rubas.size() * 8) / 9);
      juzList.addOnScrollListener(scrollListener);

      juzList.addOnScrollListener(new JuzScrollStateListener(this));
   }

   @Override public void trackListScroll(int juz, int ruba, int ayah) {
      analytics.trackJuzListScroll(juz, ruba, ayah);
   }

   //region JuzAyahSelectedListener

   @Override public void onAyahSelected(int juz, int rubaId, int ayahId, int page) {
      presenter.onAyahSelected(juz, rubaId, ayahId, page);
   }

   @Override public void onSyncUpdateRequired() {

   }

   //endregion
}
