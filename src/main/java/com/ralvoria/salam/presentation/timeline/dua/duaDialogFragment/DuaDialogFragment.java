/*
 * Shows one dua in a full-screen dialog and can play a matching raw audio resource. The dialog has
 * a caption and three swipeable tabs: the Arabic text, the text in the dua's own language, and the
 * spoken form. The Dua travels in the arguments bundle, wrapped by Parceler. onCreateDialog
 * unwraps it, and onViewCreated reads it later to fill the pager and to look up audioResId. The
 * audio button starts or stops a MediaPlayer kept in a field, and onDetach releases that player.
 */
package com.ralvoria.salam.presentation.timeline.dua.duaDialogFragment;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.Dua;
import com.ralvoria.salam.presentation.timeline.dua.DuaPagerAdapter;

import org.parceler.Parcels;

public class DuaDialogFragment extends DialogFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.duaPager)
    ViewPager duaPager;
    @BindView(R.id.tipText)
    TextView tipText;
    @BindView(R.id.tipBox)
    LinearLayout tipBox;

    private Dua dua;
    private int audioResId;
    private MediaPlayer mediaPlayer;

    public static DuaDialogFragment newInstance(Dua dua) {

        DuaDialogFragment fragment = new DuaDialogFragment();
        Bundle bundle = new Bundle();
        // The key "DuaID" must match the key that onCreateDialog reads back.
        bundle.putParcelable("DuaID", Parcels.wrap(dua));
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Maps a language code to a localized display name by exact match, so "ms-MY" gives the
     * malaysian string, but a plain "ms" falls to the default duaSpokenLang string.
     */
    private String getLanguageName(String language) {

        String result = "";

        switch (language) {
            case "ar":
                result = getResources().getString(R.string.arabic);
                break;
            case "en":
                result = getResources().getString(R.string.english);
                break;
            case "fr":
                result = getResources().getString(R.string.french);
                break;
            case "ms-MY":
                result = getResources().getString(R.string.malaysian);
                break;
            case "id-ID":
                result = getResources().getString(R.string.indonesian);
                break;
            case "ur":
                result = getResources().getString(R.string.urdu);
                break;
            case "tr":
                result = getResources().getString(R.string.turkish);
                break;
            case "ru":
                result = getResources().getString(R.string.russian);
                break;
            case "hi-IN":
                result = getResources().getString(R.string.hindi);
                break;
            case "bn-IN":
                result = getResources().getString(R.string.bengali);
                break;
            default:
                result = getResources().getString(R.string.duaSpokenLang);
                break;
        }

        return result;
    }

    @OnClick(R.id.duaDoneButton)
    void closeDialog() {

        this.dismiss();
    }

    @OnClick(R.id.duaAudioButton)
    void duaAudioButtonClick() {

        // A click during playback releases the player and clears the field, so the next click
        // creates a new player.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        else if (audioResId != 0) {
            // A player that has finished is not playing but still holds resources, so it is
            // released before a new one replaces it. Each later click therefore plays from the
            // start.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getContext(), audioResId);
            mediaPlayer.start();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with DialogStyle removes the default dialog frame, so the layout fills
        // the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window feature must be requested before the dialog's content is set, which happens
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // DialogFragment calls onCreateDialog before onCreateView, so dua is set by the time
        // onViewCreated uses it.
        dua = Parcels.unwrap(getArguments().getParcelable("DuaID"));

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dua_dialog, container, true);

        // Fills the BindView fields and wires the two OnClick methods to the inflated view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDetach() {
        // Frees the native player when the fragment leaves its activity, including while it is
        // still playing.
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDetach();
    }

    @Override
    public void onStart() {

        super.onStart();

        // The dialog window exists by onStart. Setting MATCH_PARENT for both width and height
        // makes the dialog full screen.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        ButterKnife.bind(view);

        tipText.setText(dua.getCaption());

        // These arrays are parallel: the page at index i shows duaVersions[i] under tabTitles[i],
        // with the Arabic text first and the spoken form last.
        String[] duaVersions = new String[] { dua.getArabic(), dua.getNativeLanguage(), dua.getSpoken() };
        String[] tabTitles = new String[] { getResources().getString(R.string.arabic), getLanguageName(dua.getLang()), getResources().getString(R.string.spoken) };

        DuaPagerAdapter adapter = new DuaPagerAdapter(duaVersions, tabTitles);
        duaPager.setAdapter(adapter);

        // TabLayout builds one tab per adapter page and takes each tab title from the adapter's
        // page title.
        tabLayout.setupWithViewPager(duaPager);

        // When the filename is null, audioResId keeps its default of 0, and the audio button stays
        // inactive.
        String name = dua.getFilename();

        // getIdentifier returns 0 when no raw resource has this name; a dua without audio has none.
        if (name != null)
            audioResId = getResources().getIdentifier(name, "raw", getContext().getPackageName());
    }
}
