/*
 * Shows a confirmation dialog with a title, a question, and Yes, No and close buttons. newInstance
 * puts both texts into the fragment arguments, and onCreate reads them back. onCreateView inflates
 * the layout and calls ButterKnife.bind, which fills the two TextView fields and routes each
 * button's clicks to closeButtonClick, noBtnClick or yesBtnClick. Only Yes reaches the
 * YesListener, which callers attach through setListener after newInstance.
 */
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

public class AlertDialog extends DialogFragment {

    public interface YesListener {
        void onConfirm();
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_QUESTION = "question";

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * the texts also travel in the arguments.
     */
    public AlertDialog() {
    }

    /**
     * Title and question live in fields and are also kept in arguments, so they are restored in
     * onCreate before onCreateView reads them.
     */
    private AlertDialog(String title, String question) {
        this.title = title;
        this.question = question;
    }

    public static AlertDialog newInstance(String title, String question) {
        AlertDialog dialog = new AlertDialog(title, question);
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_QUESTION, question);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Not kept in the arguments, so a dialog restored after recreation has none.
     */
    public void setListener(YesListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private so the binding class in this package can assign them; they stay null until
     * ButterKnife.bind runs.
     */
    TextView titleTextView;
    TextView questionTextView;

    String title;
    String question;
    private YesListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, so it sits here rather than
        // later.
        setStyle(STYLE_NO_FRAME, R.style.ResetPasswordDialogStyle);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARG_TITLE);
            question = args.getString(ARG_QUESTION);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed before any content is set, because the window refuses feature
        // requests after that.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alert_dialog, container, true);
        // Binding has to come before the setText calls, since the TextView fields are null until
        // it assigns them.
        ButterKnife.bind(this, view);
        titleTextView.setText(title);
        questionTextView.setText(question);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Applied in onStart, once the dialog window exists, so the dialog spans the screen width
        // while its height follows the content.
        window.setLayout(width, height);

    }

    /**
     * Close and No both just dismiss, without calling the listener.
     */
    void closeButtonClick() {
        this.dismiss();
    }

    void noBtnClick() {
        this.dismiss();
    }

    /**
     * The listener decides whether the dialog closes. A dialog restored after its activity was
     * recreated has no listener, so Yes then only closes it.
     */
    void yesBtnClick() {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onConfirm();
    }
}
