/*
 * ButterKnife binding for the feedback form. The constructor looks up each widget by id, writes it
 * into the fragment's fields, and wires the send button to a debounced click listener that calls
 * sendFeedBackClick. unbind nulls every field and removes the listener, and it may be called only
 * once.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvoria.salam.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment fragment;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View sendFeedBackView;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment fragment, View view) {
    this.fragment = fragment;

    View view2;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    fragment.topicType = Utils.findRequiredViewAsType(view, R.id.topicType, "field 'topicType'", Spinner.class);
    fragment.topicEditText = Utils.findRequiredViewAsType(view, R.id.topicEditText, "field 'topicEditText'", AppCompatEditText.class);
    fragment.topicAttachmentButton = Utils.findRequiredViewAsType(view, R.id.topicAttachmentButton, "field 'topicAttachmentButton'", LinearLayout.class);
    fragment.topicAttachment = Utils.findRequiredViewAsType(view, R.id.topicAttachment, "field 'topicAttachment'", ImageView.class);
    // The send button is first found untyped because it is both a field and a click target.
    // castView then checks its type for the field.
    view2 = Utils.findRequiredView(view, R.id.sendFeedBack, "field 'sendFeedBack' and method 'sendFeedBackClick'");
    fragment.sendFeedBack = Utils.castView(view2, R.id.sendFeedBack, "field 'sendFeedBack'", FloatingActionButton.class);
    sendFeedBackView = view2;
    // The listener holds the fragment, so clearing it in unbind drops the view's reference to the
    // fragment.
    view2.setOnClickListener(new SendFeedBackClickListener(this, fragment));
    fragment.deviceText = Utils.findRequiredViewAsType(view, R.id.deviceText, "field 'deviceText'", TextView.class);
    fragment.osText = Utils.findRequiredViewAsType(view, R.id.osText, "field 'osText'", TextView.class);
    fragment.languageText = Utils.findRequiredViewAsType(view, R.id.languageText, "field 'languageText'", TextView.class);
    fragment.locationText = Utils.findRequiredViewAsType(view, R.id.locationText, "field 'locationText'", TextView.class);
    fragment.methodText = Utils.findRequiredViewAsType(view, R.id.methodText, "field 'methodText'", TextView.class);
    fragment.sdkText = Utils.findRequiredViewAsType(view, R.id.sdkText, "field 'sdkText'", TextView.class);
    fragment.versionCodeText = Utils.findRequiredViewAsType(view, R.id.versionCodeText, "field 'versionCodeText'", TextView.class);
    fragment.versionNameText = Utils.findRequiredViewAsType(view, R.id.versionNameText, "field 'versionNameText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes a repeated unbind throw above instead of clearing twice.
    this.fragment = null;

    fragment.topicType = null;
    fragment.topicEditText = null;
    fragment.topicAttachmentButton = null;
    fragment.topicAttachment = null;
    fragment.sendFeedBack = null;
    fragment.deviceText = null;
    fragment.osText = null;
    fragment.languageText = null;
    fragment.locationText = null;
    fragment.methodText = null;
    fragment.sdkText = null;
    fragment.versionCodeText = null;
    fragment.versionNameText = null;

    // This runs only after the null check has passed once, so sendFeedBackView is still set here.
    sendFeedBackView.setOnClickListener(null);
    sendFeedBackView = null;
  }
}
