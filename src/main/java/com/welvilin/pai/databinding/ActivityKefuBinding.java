/*
 * Binds the activity_kefu layout, which has a RelativeLayout root holding a LinearLayout, an
 * EditText, a RecyclerView, two ImageViews and a TitleView. Callers get an instance either from
 * inflate, which creates the tree, or from bind, given an existing tree. bind checks all six ids
 * in a fixed order before constructing, so a returned instance never has a null field.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public final class ActivityKefuBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type. bind casts the supplied view to it.
   */
  private final RelativeLayout rootView;

  public final LinearLayout bottomSend;

  public final EditText inputEt;

  public final RecyclerView msgRv;

  public final ImageView sendImageIv;

  public final ImageView sendTextIv;

  public final TitleView titleView;

  private ActivityKefuBinding(RelativeLayout rootView,
      LinearLayout bottomSend, EditText inputEt, RecyclerView msgRv,
      ImageView sendImageIv, ImageView sendTextIv,
      TitleView titleView) {
    this.rootView = rootView;
    this.bottomSend = bottomSend;
    this.inputEt = inputEt;
    this.msgRv = msgRv;
    this.sendImageIv = sendImageIv;
    this.sendTextIv = sendTextIv;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityKefuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKefuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKefuBinding bind(View rootView) {
    String missingId;
    // The labelled block acts as a single exit for every failed lookup. For example, if
    // send_text_iv is absent, missingId holds "sendTextIv" when the break fires, and title_view is
    // never looked up.
    missingId: {
      missingId = "bottomSend";
      LinearLayout bottomSend = rootView.findViewById(R.id.bottom_send);
      if (bottomSend == null) {
        break missingId;
      }

      missingId = "inputEt";
      EditText inputEt = rootView.findViewById(R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      missingId = "msgRv";
      RecyclerView msgRv = rootView.findViewById(R.id.msg_rv);
      if (msgRv == null) {
        break missingId;
      }

      missingId = "sendImageIv";
      ImageView sendImageIv = rootView.findViewById(R.id.send_image_iv);
      if (sendImageIv == null) {
        break missingId;
      }

      missingId = "sendTextIv";
      ImageView sendTextIv = rootView.findViewById(R.id.send_text_iv);
      if (sendTextIv == null) {
        break missingId;
      }

      missingId = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null. The cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      return new ActivityKefuBinding((RelativeLayout) rootView, bottomSend, inputEt, msgRv,
          sendImageIv, sendTextIv, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
