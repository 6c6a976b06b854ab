package com.ralvoria.salam.presentation.callback;

/**
 * Only onRefreshing takes a flag; the other four states carry no data.
 */
public interface StateListener {
    void onSuccess();
    void onError();
    void onEmpty();
    void onLoading();
    void onRefreshing(boolean refreshing);
}
