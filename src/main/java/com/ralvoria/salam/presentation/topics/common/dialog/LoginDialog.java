/*
 * Shows a login prompt as a full-width dialog with a close button and a login button. The view is
 * inflated and bound in onCreateView, released in onDestroyView and resized in onStart. A tap on
 * login goes to the listener given to setLoginListener, and the dialog itself does nothing else
 * with it.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class LoginDialog extends DialogFragment
{
  public interface LoginClickListener
  {
    void onLoginClick();
  }

  /**
   * Package-private so LoginDialog_ViewBinding can assign the bound views; both are null outside
   * the view's lifetime.
   */
  ImageButton closeDialog;
  Button loginButton;
  private Unbinder unbinder;
  private LoginClickListener loginListener;

  public static LoginDialog newInstance()
  {
    return new LoginDialog();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // setStyle only takes effect before the dialog is created, which happens after onCreate.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.PlannerDialogStyle);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_login, container);

    unbinder = ButterKnife.bind(this, view);

    closeDialog.setOnClickListener(v -> dismiss());
    // setLoginListener must be called before the button is tapped, as the listener is used without
    // a null check.
    loginButton.setOnClickListener(v -> loginListener.onLoginClick());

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
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  public void setLoginListener(LoginClickListener listener)
  {
    this.loginListener = listener;
  }
}
