package com.ralvoria.salam.presentation.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * Confirmation dialog with a title, a question and Yes/No/close buttons. Yes only reports to the
 * listener; No and close only dismiss.
 */
public class AlertDialog extends DialogFragment {

    public interface YesListener {
        void onConfirm();
    }

    /**
     * Title and question live in fields, not in arguments, so they must be set before onCreateView
     * reads them.
     */
    private AlertDialog(String title, String question) {
        this.title = title;
        this.question = question;
    }

    public static AlertDialog newInstance(String title, String question) {
        return new AlertDialog(title, question);
    }

    /**
     * Must be called before the user can tap Yes, since yesBtnClick calls the listener without a
     * null check.
     */
    public void setListener(YesListener listener) {
        this.listener = listener;
    }

    TextView titleTextView;
    TextView questionTextView;

    String title;
    String question;
    private YesListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A title feature can only be requested before the dialog's content is set, so this comes
        // right after creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setStyle(STYLE_NO_FRAME, R.style.ResetPasswordDialogStyle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_dialog, container, true);
        ButterKnife.bind(this, view);
        // The text views are only assigned once binding has run on the inflated view, so the text
        // is set after that call.
        titleTextView.setText(title);
        questionTextView.setText(question);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog's window exists by onStart, so the size is applied here rather than at
        // creation.
        Window window = getDialog().getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Full screen width, and height that fits the content.
        window.setLayout(width, height);

    }

    void closeButtonClick() {
        this.dismiss();
    }

    void noBtnClick() {
        this.dismiss();
    }

    /**
     * Does not dismiss; the listener decides whether the dialog closes. A missing listener throws
     * NullPointerException here.
     */
    void yesBtnClick() {
        listener.onConfirm();
    }
}
