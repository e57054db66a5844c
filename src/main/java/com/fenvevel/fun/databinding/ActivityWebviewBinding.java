/*
 * Binds the activity_webview layout to a holder exposing a WebView and a ProgressBar under a
 * LinearLayout root. bind checks the WebView first and the ProgressBar second. It throws a
 * NullPointerException naming whichever of the two is absent first.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView map;

  @NonNull
  public final ProgressBar myProgressBar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView map,
      @NonNull ProgressBar myProgressBar) {
    this.rootView = rootView;
    this.map = map;
    this.myProgressBar = myProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only; attaching is done below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map;
      WebView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast expects a LinearLayout root element.
      return new ActivityWebviewBinding((LinearLayout) rootView, map, myProgressBar);
    }
    // If both children are absent, the message names map, because the first break leaves id at
    // R.id.map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
