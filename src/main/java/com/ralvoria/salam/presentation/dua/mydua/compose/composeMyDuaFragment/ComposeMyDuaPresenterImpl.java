/*
 * Drives the compose-a-dua screen by turning user actions into calls on the view and the data
 * source. It keeps the dua being edited in its dua field. Async results come back through the
 * callback classes, which read its view, dua and errorHandler fields directly. loadDua and setDua
 * fill the dua field, while save, preview and attachment handling read it.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.net.Uri;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ComposeMyDuaPresenterImpl implements ComposeMyDuaPresenter {
    private MyDuaDataSource dataSource;
    ComposeMyDuaView view;
    /**
     * Stays null until setDua runs or a load succeeds. It is package-visible so that
     * LoadMyDuaObserver can store the loaded dua here.
     */
    MyDua dua;
    MessageCallback errorHandler;

    public ComposeMyDuaPresenterImpl(ComposeMyDuaView modalView, MyDuaDataSource dataSource, MessageCallback errorHandler) {
        this.view = modalView;
        this.dataSource = dataSource;
        this.errorHandler = errorHandler;
    }


    @Override
    public void onPickImage() {
        view.pickMedia("image/*");
    }

    @Override
    public void onCameraCapture() {
        view.showDuaPreview(dua);
    }

    @Override
    public void onPickAudio() {
        view.pickMedia("audio/*");
    }

    @Override
    public void onSaveClick() {
        // The view decides whether the dua is valid. In edit mode the save goes through the
        // media-aware path; otherwise the plain save is used.
        if (view.isDuaValid(dua)) {
            if (view.isEditMode()) {
                dataSource.saveMyDuaWithMedia(dua, new SaveWithMediaCallback(this));
            } else {
                dataSource.saveMyDua(dua, new SaveCallback(this));
            }

        } else {
            view.showEmptyError();
        }
    }

    @Override
    public void onPickVideo() {
        view.pickMedia("video/*");
    }

    @Override
    public void onCancel() {
        view.clearInput();
        view.navigateBack();
    }

    @Override
    public void loadDua(String uid) {
        // Passes null to the view first; LoadMyDuaObserver later shows the loaded dua once the
        // load completes.
        view.showDua(null);
        dataSource.loadMyDua(uid, new LoadMyDuaObserver(this));
    }

    @Override
    public void setDua(MyDua dua) {
        this.dua = dua;
    }

    @Override
    public void copyMedia(InputStream inputStream, OutputStream path) throws IOException {
        dataSource.copyStream(inputStream, path, new CopyCallback(this));
    }

    @Override
    public void onAttachmentSelected(Uri uri) {
        view.showAttachment(dua, uri);
    }
}
