package com.ralvoria.salam.contracts;

/** An activity that passes its activity results on to registered listeners. */
public interface OnActivityResultNotifier {

    void registerOnActivityResultListener(OnActivityResultListener listener);

    void unRegisterOnActivityResultListener(OnActivityResultListener listener);
}
