package com.ralvoria.salam.contracts;

import android.content.Intent;

/** Gets the activity results its OnActivityResultNotifier passes on. */
public interface OnActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
