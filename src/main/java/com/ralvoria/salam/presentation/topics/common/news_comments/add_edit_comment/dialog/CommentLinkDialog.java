/*
 * Shows a dialog where the user types a link's display text and address. Tapping insert hands the
 * pair, formatted as markdown, to the listener set through setLinkListener, and the close button
 * dismisses the dialog. Views are bound in onCreateView and released in onDestroyView.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class CommentLinkDialog extends DialogFragment {

    ImageButton closeDialog;

    AppCompatEditText name;

    AppCompatEditText link;

    Button insertLink;

    private Unbinder unbinder;

    private LinkListener linkListener;

    public static CommentLinkDialog newInstance() {
        return new CommentLinkDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies PlannerDialogStyle here because setStyle must be called before the dialog is
        // created, and onCreate runs before that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PlannerDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_link, container);
        unbinder = ButterKnife.bind(this, view);
        // setLinkListener must be called before insert is tapped, because the insert handler below
        // calls linkListener without a null check. Empty fields give "[]()", and that handler does
        // not dismiss the dialog.
        closeDialog.setOnClickListener(v -> CommentLinkDialog.this.dismiss());
        // Passes the link on in markdown form: [name](url)
        insertLink.setOnClickListener(v -> linkListener.onLinkInserted(String.format("[%s](%s)", name.getText().toString(), link.getText().toString())));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binding; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists, so its window can be sized to full screen width and a
        // height that fits the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    public interface LinkListener {
        void onLinkInserted(String link);
    }
}
