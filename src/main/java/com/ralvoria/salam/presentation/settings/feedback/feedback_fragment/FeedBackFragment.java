/*
 * Feedback form fragment that lists topic types, takes a message and an optional image, shows
 * device, language, location and method details, and sends everything as an email through a
 * chooser. Creating the view binds widgets and calls the presenter, which calls back into
 * showDeviceInfo; the location comes in later through showLocation. A picked image goes through
 * onActivityResult and the presenter into showAttachment, which stores the URI for sendEmail. The
 * send button reaches the presenter, which picks either sendEmail or showEmptyTopicError.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

public class FeedBackFragment extends BaseFragment implements FeedBackFragmentView
{
    /**
     * Stays empty until an accepted image is picked. sendEmail attaches it only when non-empty,
     * and the value persists across later sends.
     */
    String attachmentUri = "";
    Spinner topicType;
    AppCompatEditText topicEditText;
    LinearLayout topicAttachmentButton;
    ImageView topicAttachment;
    FloatingActionButton sendFeedBack;
    TextView deviceText;
    TextView osText;
    TextView languageText;
    TextView locationText;
    TextView methodText;
    TextView sdkText;
    TextView versionCodeText;
    TextView versionNameText;
    @Inject FeedBackFragmentPresenter presenter;

    public static FeedBackFragment newInstance()
    {
        return new FeedBackFragment();
    }

    @Override public void showEmptyTopicError()
    {
        // Tints the message field red; the next sendEmail resets the tint to null.
        topicEditText.setSupportBackgroundTintList(
                ColorStateList.valueOf(getResources().getColor(android.R.color.holo_red_dark)));
        Toast.makeText(getContext(), R.string.fill_at_least_one_field, Toast.LENGTH_LONG).show();
    }

    @Override public void showAttachment(String uri)
    {
        // Only images from the media store can be attached
        if(Uri.parse(uri).getAuthority().equals("media"))
        {
            attachmentUri = uri;
            topicAttachment.setImageURI(Uri.parse(uri));
        } else Toast.makeText(getContext(), "App Not Supported", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // Request code 0 is the image picker started in showDeviceInfo; other results, including
        // the chooser's, are ignored.
        if(resultCode == Activity.RESULT_OK)
            if(requestCode == 0) presenter.onAttachmentSelected(data.getData().toString());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        ButterKnife.bind(this, view);

        // Runs after binding, so showDeviceInfo, which is called back from here, finds its views
        // already set.
        presenter.onViewCreated();

        return view;
    }

    @Override public void onSyncUpdateRequired()
    {

    }

    @Override public void sendEmail()
    {
        topicEditText.setSupportBackgroundTintList(null);
        // Fills the feedbackEmail format with SDK release, model, version name and version code,
        // in that order, then strips every space. The result becomes the mailto address.
        String body = String.format(getString(R.string.feedbackEmail), sdkText
                .getText(), deviceText.getText(), versionNameText.getText(), versionCodeText.getText())
                .replaceAll(" ", "");
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", body, null));
        String subject = "WeSalam: " + topicType.getSelectedItem().toString();
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        String extra = "Device Data:\n\nDevice: " + deviceText.getText() + "\nOS: "
                + osText.getText() + "\nLanguage: " + languageText.getText() + "\nLocation: "
                + locationText.getText() + "\nMethod: " + methodText.getText() + "\nSDK: "
                + sdkText.getText() + "\nVersion Code: " + versionCodeText
                .getText() + "\nVersion Name: " + versionNameText.getText() + "\n";

        emailIntent.putExtra(Intent.EXTRA_TEXT, topicEditText.getText()
                .toString() + "\n\n" + extra);

        if (attachmentUri.length() > 0)
        {
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(attachmentUri));
            // The clip data and read-grant flag let the receiving app open the content URI, not
            // just see it in the extra.
            emailIntent.setClipData(ClipData.newRawUri("", Uri.parse(attachmentUri)));
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(Intent.createChooser(emailIntent, "Send Email"), 542);
    }

    void sendFeedBackClick()
    {
        presenter.submitFeedback(topicEditText.getText().toString());
    }

    @Override public void showLocation(String name)
    {
        locationText.setText(name);
    }

    @Override public void showDeviceInfo()
    {
        // A spinner with these four labels starts on the first, so the subject uses that label
        // unless the user picks another.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_expandable_list_item_1, new String[]
                {
                        getString(R.string.question),
                        getString(R.string.request),
                        getString(R.string.bug_report),
                        getString(R.string.other)
                });

        topicType.setAdapter(adapter);

        topicAttachmentButton.setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0));

        deviceText.setText(Build.MODEL);
        osText.setText(osCodename());
        languageText.setText(presenter.getLanguage());
        // Returns nothing; the country name reaches locationText only through showLocation, when
        // the callback succeeds.
        presenter.getLocation();
        methodText.setText(presenter.getMethod());
        sdkText.setText(Build.VERSION.RELEASE);
        versionCodeText.setText(String.valueOf(423));
        versionNameText.setText("4.1.3");
    }

    private static String osCodename()
    {
        // Returns the name of the first public static constant in VERSION_CODES whose value equals
        // SDK_INT, in getFields order. With no match, it returns the number itself.
        for (Field field : Build.VERSION_CODES.class.getFields())
        {
            try
            {
                // The static check lets getInt take null as the instance. Non-int fields throw
                // IllegalArgumentException and are skipped.
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == Build.VERSION.SDK_INT) return field.getName();
            } catch (IllegalAccessException | IllegalArgumentException ignored) { }
        }
        return String.valueOf(Build.VERSION.SDK_INT);
    }
}
