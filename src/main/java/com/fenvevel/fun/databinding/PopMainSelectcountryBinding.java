/*
 * Binds the pop_main_selectcountry layout, which has a RelativeLayout root containing a list view
 * and a text view found by id. inflate creates the root and passes it to bind. bind returns an
 * instance only when both views exist, and otherwise throws an exception naming the first one
 * missing. Because bind checks each field, the fields are non-null.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopMainSelectcountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCountryList;

  @NonNull
  public final TextView tvSelectOk;

  private PopMainSelectcountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCountryList, @NonNull TextView tvSelectOk) {
    this.rootView = rootView;
    this.lvCountryList = lvCountryList;
    this.tvSelectOk = tvSelectOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainSelectcountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainSelectcountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, if given, only supplies LayoutParams,
    // and a true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.pop_main_selectcountry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainSelectcountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a break leaves id equal to the id that was not found.
    missingId: {
      id = R.id.lv_country_list;
      ListView lvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (lvCountryList == null) {
        break missingId;
      }

      // This lookup runs only if lv_country_list was found, so at most one missing id is ever
      // reported.
      id = R.id.tv_select_ok;
      TextView tvSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOk == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a missing child is reported before a root
      // type mismatch.
      return new PopMainSelectcountryBinding((RelativeLayout) rootView, lvCountryList, tvSelectOk);
    }
    // Example: if lv_country_list is found but tv_select_ok is not, id is R.id.tv_select_ok and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
