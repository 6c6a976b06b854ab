/*
 * Drives the sai screen: setManasik picks hajj or umrah storage, loads its saved round count and
 * shows it, and each completed step is written back to that storage and reported to analytics
 * through the view. Reaching round 7 marks the sai completed, and that flag is passed to
 * finishWithResult on back. Button clicks are forwarded to view navigation.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;

public class SaiPresenterImpl implements SaiPresenter {

    SaiView view;
    SaiDataSource dataSource;
    MessageCallback logger;
    /**
     * Set when a loaded or reported count equals 7; back reports it, while onCompleteClicked
     * always reports true.
     */
    private boolean completed = false;
    private PilgrimageType manasik;

    public SaiPresenterImpl(SaiView view, SaiDataSource dataSource, MessageCallback logger) {
        this.view = view;
        this.dataSource = dataSource;
        this.logger = logger;
    }

    @Override
    public void setManasik(PilgrimageType MANASIK) {

        this.manasik = MANASIK;
        int sai = manasik == PilgrimageType.HAJJ ? dataSource.getHajjProgress() :
                dataSource.getUmrahProgress();

        // A stored count of 7 means the sai is already completed.
        if (sai == 7) completed = true;
        view.setSaiProgress(sai);

    }

    @Override
    public void onResume() {
        // Throws NullPointerException if setManasik has not run yet.
        if (manasik.equals(PilgrimageType.HAJJ)) {
            view.trackScreenView("Hajj sai");
        } else {
            view.trackScreenView("Umrah sai");
        }

    }

    @Override
    public void onBackPressed() {
        view.finishWithResult(completed);
        view.closeScreen();
    }

    @Override
    public Dua getDua(int id) {
        return dataSource.getDua(id);
    }

    @Override
    public void onStepCompleted(int currentSai) {

        // Seven rounds complete the sai; the stored progress is then reset to -1
        if (manasik == PilgrimageType.HAJJ) {
            // For example, currentSai 3 is stored as 3, and the -1 sent by a reset is stored as
            // -1.
            dataSource.setHajjProgress(currentSai == 7 ? -1 : currentSai);
        } else {
            dataSource.setUmrahProgress(currentSai == 7 ? -1 : currentSai);
        }
        // Skips 0 and the -1 sent by a reset, so only real rounds are tracked.
        if (currentSai > 0) view.trackSaiProgress(currentSai);

        if (currentSai == 7) {
            completed = true;
            view.trackSaiCompleted();
        }

    }

    @Override
    public void onRefreshClicked() {
        view.resetProgress();
    }

    @Override
    public void onMyDuaListClicked() {
        view.openDuaListScreen();
    }

    @Override
    public void onQuranClicked() {
        view.openQuranScreen();
    }

    @Override
    public void onCompleteClicked() {
        view.finishWithResult(true);
        view.closeScreen();
    }

}
