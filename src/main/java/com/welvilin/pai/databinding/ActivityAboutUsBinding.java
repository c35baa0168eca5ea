/*
 * Binds the activity_about_us layout to typed fields. inflate loads the layout without attaching
 * it, adds it to the parent only on request, then hands the root to bind. bind looks up five
 * TextViews by ID in a fixed order and checks each result for null. The first missing view aborts
 * with a NullPointerException naming its field. Only when all five are found is the root cast to
 * LinearLayout and the immutable binding built.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDescription;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView usPersonal;

  @NonNull
  public final TextView userProtocol;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutDescription, @NonNull TextView disclaimer,
      @NonNull TextView textVersion, @NonNull TextView usPersonal, @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.aboutDescription = aboutDescription;
    this.disclaimer = disclaimer;
    this.textVersion = textVersion;
    this.usPersonal = usPersonal;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the result is a detached view tree that the caller
    // must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // layout rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // A null parent with attachToParent true fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Tracks the field name of the current lookup so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "aboutDescription";
      TextView aboutDescription = (TextView) rootView.findViewById(R.id.about_description);
      if (aboutDescription == null) {
        break missingId;
      }

      missingId = "disclaimer";
      TextView disclaimer = (TextView) rootView.findViewById(R.id.disclaimer);
      if (disclaimer == null) {
        break missingId;
      }

      missingId = "textVersion";
      TextView textVersion = (TextView) rootView.findViewById(R.id.text_version);
      if (textVersion == null) {
        break missingId;
      }

      missingId = "usPersonal";
      TextView usPersonal = (TextView) rootView.findViewById(R.id.us_personal);
      if (usPersonal == null) {
        break missingId;
      }

      missingId = "userProtocol";
      TextView userProtocol = (TextView) rootView.findViewById(R.id.user_protocol);
      if (userProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // with ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutDescription, disclaimer,
          textVersion, usPersonal, userProtocol);
    }
    // Reached only through break, so missingId holds the field name of the first lookup that
    // returned null. For example, it reads "disclaimer" when about_description exists but
    // disclaimer does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
