/*
 * A fragment for writing or editing a personal dua, with an optional image, video or audio
 * attachment, serving as the ComposeMyDuaView for ComposeMyDuaPresenter. Once its view exists, it
 * asks the presenter to load the dua by duaId, and showDua fills the text and the attachment
 * preview. Picking media checks storage permission and opens a content picker; the result goes to
 * presenter.onAttachmentSelected, and showAttachment records the uri, MIME type and extension and
 * previews it. On save, isDuaValid blocks touches, copies any new media into the app's files/media
 * directory and passes the dua to presenter.setDua. The screen closes only after hideSaveProgress
 * and, when media is attached, showMediaCopied have both run, which the saveRequested and
 * uploadFinished flags track.
 */
package com.ralvoria.salam.presentation.dua.mydua.compose.composeMyDuaFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.ImageLoader;
import com.ralvoria.salam.presentation.common.view.AudioPlayerView;
import com.ralvoria.salam.presentation.common.view.textureVideoView.TextureVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.inject.Inject;

public class ComposeMyDuaFragment extends BaseFragment implements ComposeMyDuaView {
    EditText         myDuaEditText;
    ImageButton      cameraButton;
    ImageButton      playButton;
    ImageButton      volumeButton;
    Button           saveToMyDuaButton;
    ConstraintLayout composeContainer;
    ProgressBar      progressbar;
    FrameLayout      mediaContainer;
    ImageView        imageAttachment;
    TextureVideoView videoAttachment;
    AudioPlayerView  audioAttachment;
    ImageButton      cancelAttachment;


    /**
     * Filled by injection; used from onViewCreated onward and in onDetach.
     */
    @Inject ComposeMyDuaPresenter presenter;
    /**
     * Passed to presenter.loadDua; set only by newInstanceForDua, so it is null otherwise.
     */
    private String duaId;
    private String initialText;
    /**
     * An empty string means no attachment, as hasMediaUrl checks. It holds the picked content uri,
     * then the copied local path after isDuaValid.
     */
    private String mediaUrl       = "";
    /**
     * A dot plus the MIME subtype, for example ".mp4" from "video/mp4"; appended to the copied
     * file's name.
     */
    private String mediaExtension = "";
    /**
     * The top-level MIME type, such as "image", "video" or "audio"; showDua and showAttachment
     * choose the preview by it.
     */
    private String mediaType      = "";
    private boolean newDua = true;

    /**
     * We need to save two different states. As we want to determine if the creation of this dua
     * was successful, we need to know if the presenter sent back a successful result through
     * the hideSaveProgress method, as well as the state of the media file.
     */
    private boolean saveRequested  = false;
    /**
     * Cleared by showAttachment and hideMediaProgress; set by showMediaCopied and when isDuaValid
     * keeps existing media.
     */
    private boolean uploadFinished = false;

    public ComposeMyDuaFragment () {
        // Required empty public constructor
    }

    public static ComposeMyDuaFragment newInstance () {
        return new ComposeMyDuaFragment();
    }

    /**
     * Clears newDua and stores the id, so onViewCreated loads that dua.
     */
    public static ComposeMyDuaFragment newInstanceForDua (String duaId) {
        ComposeMyDuaFragment fragment = new ComposeMyDuaFragment();
        fragment.duaId = duaId;
        fragment.newDua = false;
        return fragment;
    }

    /**
     * The text is shown only when showDua receives no dua.
     */
    public static ComposeMyDuaFragment newInstanceWithText (String text) {
        ComposeMyDuaFragment fragment = new ComposeMyDuaFragment();
        fragment.initialText = text;
        return fragment;
    }

    @Override
    public void onSyncUpdateRequired () {

    }

    /**
     * Undoes the touch block and spinner that isDuaValid turns on.
     */
    @Override
    public void resetSaveState () {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressbar.setVisibility(View.GONE);
    }

    /**
     * Reports a failed copy. Clearing uploadFinished means a later hideSaveProgress won't close
     * the screen.
     */
    @Override
    public void hideMediaProgress () {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), R.string.could_not_save_file, Toast.LENGTH_LONG).show();
        uploadFinished = false;
    }


    @Override
    public void showMediaCopied () {
        // If the save came first, the screen closes here. Otherwise uploadFinished stays true and
        // hideSaveProgress closes it later.
        uploadFinished = true;
        if (saveRequested) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Toast.makeText(getContext(), R.string.my_dua_save_successful, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showSaveProgress () {
        // Only records the analytics event; the spinner is shown by isDuaValid.
        analytics.trackMyDuaCreate();
    }

    @Override
    public boolean isEditMode () {
        // Returns newDua as it is: true for newInstance and newInstanceWithText, false for
        // newInstanceForDua.
        return newDua;
    }

    @Override
    public void showEmptyError () {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressbar.setVisibility(View.GONE);
        Toast.makeText(getContext(), R.string.fill_at_least_one_field, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideSaveProgress () {
        // Trace: with media attached and the copy still running, this sets saveRequested and
        // waits; showMediaCopied then closes. With no media, or the copy already done, it closes
        // at once.
        saveRequested = true;
        //If the media has copied already, or it hasn't been requested, close.
        if (!hasMediaUrl() || uploadFinished) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Toast.makeText(getContext(), R.string.my_dua_save_successful, Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    @Override
    public void navigateBack () {
        // Empties the hosting activity's intent (extras, action, data, flags), so later reads of
        // it find nothing; no navigation happens here.
        Intent intent = getActivity().getIntent();
        intent.replaceExtras(new Bundle());
        intent.setAction("");
        intent.setData(null);
        intent.setFlags(0);
    }

    private boolean hasMediaUrl () {
        return mediaUrl.length() != 0;
    }

    @Override
    public boolean isDuaValid (MyDua myDua) {
        // Touches are blocked and the spinner shown before the check, so the false path leaves
        // both on; showEmptyError and resetSaveState clear them.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressbar.setVisibility(View.VISIBLE);
        // Fails only when the text and the attachment are both empty.
        if (myDuaEditText.getText().toString().length() == 0 && !hasMediaUrl()) {
            return false;
        }
        //TODO: Move this to a new thread of project is performance impact
        boolean copyFailed = false;
        try {
            if (mediaUrl.length() != 0) {
                //Copy file to directory for future use and save the new url
                String myDirectory = mediaType + "_" + new Date().getTime() + mediaExtension;
                // Lands in files/media, which getMediaDirectory creates if needed.
                String realPath = getMediaDirectory(getContext()) + "/" + myDirectory;
                InputStream inputStream = getContext().getContentResolver().openInputStream(Uri.parse(mediaUrl));
                FileOutputStream outputStream = new FileOutputStream(realPath);
                presenter.copyMedia(inputStream, outputStream);
                // From here on the local copy's path, not the content uri, goes into the saved
                // dua.
                mediaUrl = realPath;
                // The stored dua's previous media file is replaced by this copy, so it goes now.
                if (myDua != null) {
                    File myDuaMediaFile = new File(myDua.getMyDuaMediaUrl());
                    myDuaMediaFile.delete();
                }
            } else {
                //If no new media, just keep the same url
                if (myDua != null) {
                    mediaUrl = myDua.getMyDuaMediaUrl();
                    mediaType = myDua.getMediaType();
                    // Marks the media as ready, so hideSaveProgress can close without waiting for
                    // a copy.
                    uploadFinished = true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            copyFailed = true;
            // Opening either stream can throw FileNotFoundException, an IOException, which ends
            // here too.
            hideMediaProgress();
        } finally {
            // This runs even if opening a stream failed, but then nothing is saved. A new dua gets
            // this millisecond time as both created and updated time. An edit keeps its id and
            // created time.
            long timestamp_s = new Date().getTime();
            MyDua myDuaToSave = myDua == null ?
                    new MyDua(myDuaEditText.getText().toString(), mediaUrl, mediaType, timestamp_s, timestamp_s) :
                    new MyDua(myDua.getId(), myDuaEditText.getText().toString(), mediaUrl, mediaType, myDua.getCreated_at(), timestamp_s);

            // After a failed copy the built dua is dropped and setDua is never called.
            if (!copyFailed) {
                presenter.setDua(myDuaToSave);
            }

        }
        // True even when the copy failed; the failure is reported through hideMediaProgress.
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void showDua (MyDua myDua) {
        // A down on the container background hides the soft keyboard and consumes the touch.
        composeContainer.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return true;
            }
            return false;
        });
        if (myDua != null) {
            myDuaEditText.setText(myDua.getMyDuaText());
            // A null media type throws here, since a String switch can't take null. Any value
            // other than the three cases leaves the attachment views as they are.
            switch (myDua.getMediaType()) {
                case "image":
                    highlightCameraTab();
                    mediaContainer.setVisibility(View.VISIBLE);
                    imageAttachment.setVisibility(View.VISIBLE);

                    ImageLoader.getInstance().loadImageDefault(getContext(), myDua.getMyDuaMediaUrl(), imageAttachment);
                    imageAttachment.setImageURI(Uri.parse(myDua.getMyDuaMediaUrl()));

                    videoAttachment.setVisibility(View.GONE);
                    audioAttachment.setVisibility(View.GONE);
                    break;
                case "video":
                    highlightPlayTab();
                    mediaContainer.setVisibility(View.VISIBLE);
                    videoAttachment.setVisibility(View.VISIBLE);
                    // The video loads once the texture is available, or on a later seekTo.
                    videoAttachment.setDataSource(myDua.getMyDuaMediaUrl());

                    imageAttachment.setVisibility(View.GONE);
                    audioAttachment.setVisibility(View.GONE);
                    break;
                case "audio":
                    highlightVolumeTab();
                    mediaContainer.setVisibility(View.VISIBLE);
                    audioAttachment.setVisibility(View.VISIBLE);
                    audioAttachment.setAudioPath(myDua.getMyDuaMediaUrl());

                    imageAttachment.setVisibility(View.GONE);
                    videoAttachment.setVisibility(View.GONE);
                    break;
            }
        } else if (initialText != null) {
            // Used only when there is no stored dua.
            myDuaEditText.setText(initialText);
        }
    }

    @Override
    public void showDuaPreview (MyDua myDua) {
        if (myDua != null) {
            // Empties the dua's media fields along with the fragment's own, so a later save of
            // either carries no attachment.
            myDua.setMyDuaMediaUrl("");
            myDua.setMediaType("");
        }
        stopMediaPlayback();
        mediaUrl = "";
        mediaType = "";
        mediaExtension = "";
        mediaContainer.setVisibility(View.GONE);
        deselectAllTabs();
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 matches the code used by startMediaPicker; data is assumed non-null when the result
        // is OK.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            Uri dataUri = data.getData();
            presenter.onAttachmentSelected(dataUri);
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_compose_my_dua, container, false);
    }

    @Override
    public void onDetach () {
        // Notifies the presenter before the fragment detaches.
        presenter.onCancel();
        super.onDetach();
    }

    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // duaId is null for a new dua.
        presenter.loadDua(duaId);
    }

    @Override
    public void clearInput () {
        // Only resets the tab highlights; text and attachment state stay.
        deselectAllTabs();
    }

    void playButtonClick () {
        presenter.onPickVideo();
    }

    void saveToMyDuaButtonClick () {
        presenter.onSaveClick();
    }

    void setCancelAttachment () {
        presenter.onCameraCapture();
    }

    void volumeButtonClick () {
        presenter.onPickAudio();
    }

    void cameraButtonClick () {
        presenter.onPickImage();
    }

    @Override
    public void pickMedia (String mediaType) {
        // Stops any preview playing before a new pick.
        stopMediaPlayback();

        // The picker opens only when at least one of the two permissions is held. If both are
        // missing, they are requested with code 0 and nothing more happens in this call.
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //Ask permissions and work on it when back
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            startMediaPicker(mediaType);
        }
    }

    /**
     * The argument becomes the intent's MIME filter; the result returns to onActivityResult under
     * code 102.
     */
    private void startMediaPicker (String mediaType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mediaType);
        startActivityForResult(intent, 102);
    }

    /**
     * The selected tab is tinted colorPrimary and the other two textColorPrimary; highlightPlayTab
     * and highlightVolumeTab follow the same pattern.
     */
    private void highlightCameraTab () {
        cameraButton.setSelected(true);
        playButton.setSelected(false);
        volumeButton.setSelected(false);
        DrawableCompat.setTint(cameraButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        DrawableCompat.setTint(playButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(volumeButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
    }

    private void deselectAllTabs () {
        cameraButton.setSelected(false);
        playButton.setSelected(false);
        volumeButton.setSelected(false);
        DrawableCompat.setTint(cameraButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(playButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(volumeButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));

    }

    private void highlightPlayTab () {
        cameraButton.setSelected(false);
        playButton.setSelected(true);
        volumeButton.setSelected(false);
        DrawableCompat.setTint(cameraButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(playButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        DrawableCompat.setTint(volumeButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
    }

    private void highlightVolumeTab () {
        cameraButton.setSelected(false);
        playButton.setSelected(false);
        volumeButton.setSelected(true);
        DrawableCompat.setTint(cameraButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(playButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        DrawableCompat.setTint(volumeButton.getDrawable(), ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    @Override
    public void showAttachment (MyDua oldDua, Uri uri) {
        // A newly picked file has not been copied yet, so uploadFinished goes back to false.
        uploadFinished = false;
        ContentResolver cR = getContext().getContentResolver();
        mediaUrl = uri.toString();
        // getType must return a type/subtype string: "video/mp4" gives "video" and ".mp4". A null
        // type or one with no slash throws here.
        mediaType = cR.getType(uri).split("/")[0];
        mediaExtension = "." + cR.getType(uri).split("/")[1];
        // The video and audio players get a file path; the image preview uses the uri itself.
        String absolutePath = resolveFilePath(uri);

        switch (mediaType) {
            case "image":
                highlightCameraTab();
                mediaContainer.setVisibility(View.VISIBLE);
                imageAttachment.setVisibility(View.VISIBLE);

                imageAttachment.setImageURI(uri);//TODO: Image library

                videoAttachment.setVisibility(View.GONE);
                audioAttachment.setVisibility(View.GONE);
                videoAttachment.hideControls();

                break;
            case "video":
                highlightPlayTab();
                mediaContainer.setVisibility(View.VISIBLE);
                videoAttachment.setVisibility(View.VISIBLE);
                videoAttachment.setDataSource(absolutePath);
                // Because the source is new, seekTo loads it into the player and then shows the
                // frame at 1 ms.
                videoAttachment.seekTo(1);

                imageAttachment.setVisibility(View.GONE);
                audioAttachment.setVisibility(View.GONE);

                break;
            case "audio":
                highlightVolumeTab();
                mediaContainer.setVisibility(View.VISIBLE);
                audioAttachment.setVisibility(View.VISIBLE);
                audioAttachment.setAudioPath(absolutePath);

                imageAttachment.setVisibility(View.GONE);
                videoAttachment.setVisibility(View.GONE);
                videoAttachment.hideControls();

                break;
        }
    }

    private void stopMediaPlayback () {
        if (videoAttachment.isPlaying()) {
            videoAttachment.stopPlayback();
        }
        if (audioAttachment.isPlaying()) {
            audioAttachment.resetPlayback();
        }
    }

    /**
     * Turns a picked uri into a file path; it returns null when the path can't be resolved.
     */
    private String resolveFilePath (Uri uri) {
        String filePath;
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Document uris from the three known providers are rewritten first; any other uri goes
        // straight to the scheme check below.
        if (currentapiVersion >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(getContext().getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");

                // The part after the first colon is taken as relative to external storage:
                // "vol:Movies/clip.mp4" gives "<external>/Movies/clip.mp4".
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Expects a numeric document id, which becomes the row id appended to the public
                // downloads uri. Any other id gives null.
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaStoreDocument(uri)) {
                // An id like "video:42" selects the video media table with the selection "_id=?"
                // and the argument "42"; any other prefix keeps the original uri but still uses
                // that selection.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Content uris are queried for the data column, and the first row's value is returned; no
        // row, or any exception, gives null.
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContext().getContentResolver().query(contentUri, proj, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                } else {
                    filePath = null;
                }
            } catch (Exception e) {
                filePath = null;
                e.printStackTrace();
            }
            return filePath;
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            // File uris already carry the path.
            return contentUri.getPath();
        }
        // Any other scheme gives null.
        return null;
    }

    /**
     * These three checks match the uri authority exactly against a fixed provider name.
     */
    private boolean isMediaStoreDocument (Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    private boolean isExternalStorageDocument (Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    private boolean isDownloadsDocument (Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * The media subdirectory of the app's files directory, made when missing; isDuaValid joins it
     * with the file name through toString.
     */
    private File getMediaDirectory (Context context) {
        File direct = new File(context.getFilesDir().toString(), "media");

        if (!direct.exists()) {
            direct.mkdir();
        }

        return direct;
    }

}
