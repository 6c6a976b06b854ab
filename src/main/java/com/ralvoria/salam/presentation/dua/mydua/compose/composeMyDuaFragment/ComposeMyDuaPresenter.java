package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.net.Uri;
import com.ralvoria.salam.framework.data.local.MyDua;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Compose-dua screen actions: picking, clearing and copying the attachment, and loading and
 * saving the dua.
 */
public interface ComposeMyDuaPresenter {

    void onPickImage();

    void onCameraCapture();

    void onPickAudio();

    void onSaveClick();

    void onPickVideo();

    void onCancel();

    void loadDua(String uid);

    void setDua(MyDua dua);

    void copyMedia(InputStream inputStream, OutputStream path) throws IOException;

    void onAttachmentSelected(Uri uri);
}

