/*
 * Asks for a user name in a full-width dialog and passes it to the listener only after two checks
 * succeed. Errors are shown on the text field itself, and the dialog is bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class SetUserNameDialog extends DialogFragment
{
  public interface UserNameListener
  {
    void onUserNameSubmitted(String userName);
  }

  /**
   * Package-private so SetUserNameDialog_ViewBinding can assign them.
   */
  ImageButton closeDialog;
  EditText userNameEditText;
  Button submitButton;
  private UserNameListener listener;
  private Unbinder unbinder;

  public static SetUserNameDialog newInstance()
  {
    return new SetUserNameDialog();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_set_username, container);

    unbinder = ButterKnife.bind(this, view);

    closeDialog.setOnClickListener(v -> dismiss());

    submitButton.setOnClickListener(v ->
                                    {
                                      String userName = userNameEditText.getText().toString();

                                      // Checked before hasNoSpaces so that empty input gets the
                                      // username_empty message; an empty field shows that error,
                                      // and the listener is not called.
                                      if (userName.length() == 0)
                                      {
                                        userNameEditText.setError(getString(R.string.username_empty));
                                      }
                                      else if (!AppUtils.hasNoSpaces(userName))
                                      {
                                        // Any text that AppUtils.hasNoSpaces rejects gets
                                        // username_invalid and is not submitted.
                                        userNameEditText.setError(getString(R.string.username_invalid));
                                      }
                                      else
                                      {
                                        // setListener must have been called before a valid submit,
                                        // as the listener is used without a null check; the dialog
                                        // does not dismiss itself here.
                                        listener.onUserNameSubmitted(userName);
                                      }
                                    });

    return view;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Done in onStart because the dialog's window exists by then; it fills the screen width and
    // wraps the content height.
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  public void setListener(UserNameListener listener)
  {
    this.listener = listener;
  }
}
