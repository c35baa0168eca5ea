/*
 * Wraps the layout_share_level tree, exposing its RelativeLayout root, a QR code image and three
 * text views, one of them named btn. inflate creates the tree and passes it to bind, which
 * resolves the four children in order and throws on the first one not found instead of returning a
 * partial holder.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class LayoutShareLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn is typed as a TextView, so a view with that id of an incompatible class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tipsTv;

  private LayoutShareLevelBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView qrCodeIv, @NonNull TextView textTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.qrCodeIv = qrCodeIv;
    this.textTv = textTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind casts; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_share_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId tracks the current lookup; if text_tv is absent the message reads "Missing
    // required view with ID: textTv".
    missingId: {
      id = R.id.btn;
      missingId = "btn";
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      missingId = "qrCodeIv";
      ImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      missingId = "textTv";
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      missingId = "tipsTv";
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views; a root other than RelativeLayout throws
      // ClassCastException.
      return new LayoutShareLevelBinding((RelativeLayout) rootView, btn, qrCodeIv, textTv, tipsTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
