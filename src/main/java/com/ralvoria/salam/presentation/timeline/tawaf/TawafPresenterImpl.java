/*
 * Keeps the tawaf round count for the current pilgrimage type in the data source and tells the
 * view what to show, open or track. The type set by setManasik chooses between the Hajj and Umrah
 * stores in both onResume and onTawafCountChanged. A count of -1 stands for no progress.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.constants.AppConstants;

import app.prayer.api.MessageCallback;

public class TawafPresenterImpl implements TawafPresenter {

    TawafView view;
    TawafDataSource dataSource;
    MessageCallback logger;
    private AppConstants.PilgrimageType manasik;

    public TawafPresenterImpl(TawafView view, TawafDataSource dataSource, MessageCallback logger) {
        this.view = view;
        this.dataSource = dataSource;
        this.logger = logger;
    }

    @Override
    public void setManasik(AppConstants.PilgrimageType manasik) {
        this.manasik = manasik;
    }

    @Override
    public void onRefreshClicked() {
        view.resetProgress();
    }

    @Override
    public void onDuaListClicked() {
        // The list is opened first, then trackMyDuaClick logs the analytics event.
        view.openDuaList();
        view.trackMyDuaClick();
    }

    @Override
    public void onQuranClicked() {
        view.openQuranScreen();
    }

    @Override
    public void onNavigateUp() {
        view.navigateBack();
    }

    @Override
    public void onResume() {
        // A null manasik reads Umrah here, but the equals call below would then throw, so
        // setManasik must come first.
        int count = manasik == AppConstants.PilgrimageType.HAJJ ? dataSource.getHajjProgress() : dataSource.getUmrahProgress();
        view.showTawafProgress(count);
        if (manasik.equals(AppConstants.PilgrimageType.HAJJ)) {
            view.trackScreenView("Hajj tawaf");
        } else {
            view.trackScreenView("Umrah tawaf");
        }

    }

    @Override
    public void onBackClicked() {
        view.navigateBack();
    }

    @Override
    public void onTawafCountChanged(int counter) {
        // Zero and the -1 reset value are saved below without a progress event.
        if (counter > 0) {
            view.trackTawafProgress(counter);
        }

        // The seventh round completes the tawaf; the stored progress is cleared.
        if (counter == 7) {
            view.trackTawafCompleted();
            counter = -1;
        }

        // Example: counter 3 tracks progress 3 and saves 3. Counter 7 tracks progress 7, tracks
        // completion and saves -1 to this type's store.
        if (manasik == AppConstants.PilgrimageType.HAJJ) {
            dataSource.saveHajjProgress(counter);
        } else {
            dataSource.saveUmrahProgress(counter);
        }

    }

    @Override
    public Dua getDua(int position) {
        return dataSource.getDua(position);
    }

}
