package com.ralvoria.salam.presentation.map.details;

public final class LocationDetailsActivityMembersInjector
        implements c.b_2<LocationDetailsActivity> {
    /**
     * Writes the given presenter into the activity's presenter field.
     */
    public static void injectPresenter(LocationDetailsActivity instance, LocationDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
