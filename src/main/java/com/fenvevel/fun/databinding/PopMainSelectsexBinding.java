/*
 * Binds the pop_main_selectsex layout, whose root must be a RelativeLayout. The layout holds three
 * linear layouts and seven text views. inflate creates the root and passes it to bind, which
 * searches for the ten views in a fixed order. bind either builds the binding from all ten or
 * throws an exception with the resource name of the first id that returned null. The constructor
 * is private, so every public field of an instance is non-null and never reassigned.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class PopMainSelectsexBinding implements ViewBinding {
  /**
   * The view bind received, kept for getRoot; it is never a view found by lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSex1;

  @NonNull
  public final LinearLayout llSex2;

  @NonNull
  public final LinearLayout llSex3;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNanPrice;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvNvPrice;

  @NonNull
  public final TextView tvSelectOk;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views, so no checks are
   * repeated here.
   */
  private PopMainSelectsexBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSex1,
      @NonNull LinearLayout llSex2, @NonNull LinearLayout llSex3, @NonNull TextView tvAll,
      @NonNull TextView tvAllPrice, @NonNull TextView tvNan, @NonNull TextView tvNanPrice,
      @NonNull TextView tvNv, @NonNull TextView tvNvPrice, @NonNull TextView tvSelectOk) {
    this.rootView = rootView;
    this.llSex1 = llSex1;
    this.llSex2 = llSex2;
    this.llSex3 = llSex3;
    this.tvAll = tvAll;
    this.tvAllPrice = tvAllPrice;
    this.tvNan = tvNan;
    this.tvNanPrice = tvNanPrice;
    this.tvNv = tvNv;
    this.tvNvPrice = tvNvPrice;
    this.tvSelectOk = tvSelectOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMainSelectsexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainSelectsexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent serves only to build LayoutParams; the addView call
    // below does the attaching.
    View root = inflater.inflate(R.layout.pop_main_selectsex, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainSelectsexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the id of the most recent lookup, so it identifies the failure.
    missingId: {
      id = R.id.ll_sex_1;
      // Lookups stop at the first null, so the order of these steps decides which missing view
      // gets reported when several are absent.
      LinearLayout llSex1 = ViewBindings.findChildViewById(rootView, id);
      if (llSex1 == null) {
        break missingId;
      }

      id = R.id.ll_sex_2;
      LinearLayout llSex2 = ViewBindings.findChildViewById(rootView, id);
      if (llSex2 == null) {
        break missingId;
      }

      id = R.id.ll_sex_3;
      LinearLayout llSex3 = ViewBindings.findChildViewById(rootView, id);
      if (llSex3 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_nan_price;
      TextView tvNanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNanPrice == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_nv_price;
      TextView tvNvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_ok;
      TextView tvSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOk == null) {
        break missingId;
      }

      // Runs only if all ten lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException for any other root type, and that check comes after the children have
      // been verified.
      return new PopMainSelectsexBinding((RelativeLayout) rootView, llSex1, llSex2, llSex3, tvAll,
          tvAllPrice, tvNan, tvNanPrice, tvNv, tvNvPrice, tvSelectOk);
    }
    // Example: if ll_sex_1 through tv_nan are found but tv_nan_price is not, id holds
    // R.id.tv_nan_price, and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a caller either gets every view or gets nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
