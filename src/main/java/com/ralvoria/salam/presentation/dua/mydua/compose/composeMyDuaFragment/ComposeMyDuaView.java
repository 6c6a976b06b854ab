package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.net.Uri;

import com.ralvoria.salam.framework.data.local.MyDua;

interface ComposeMyDuaView {

    void clearInput();

    boolean isDuaValid(MyDua dua);

    void showDuaPreview(MyDua dua);

    boolean isEditMode();

    void pickMedia(String mediaType);

    void showSaveProgress();

    void hideSaveProgress();

    void showEmptyError();

    void resetSaveState();

    void showDua(MyDua dua);

    void showMediaCopied();

    void hideMediaProgress();

    void navigateBack();

    void showAttachment(MyDua dua, Uri uri);
}
