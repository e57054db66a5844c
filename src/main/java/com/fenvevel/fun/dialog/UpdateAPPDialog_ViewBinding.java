/*
 * Binds the views of the app-update dialog layout to UpdateAPPDialog's fields through ButterKnife
 * and releases them again. The constructor looks up each view by id in the given root view, and
 * unbind nulls every field so the dialog stops holding the views.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class UpdateAPPDialog_ViewBinding implements Unbinder {
   private UpdateAPPDialog target;

   /**
    * Utils.findRequiredViewAsType throws if an id is missing from the view or the view has another
    * type, so a layout lacking any of these five ids fails here.
    */
   public UpdateAPPDialog_ViewBinding(UpdateAPPDialog target, View view) {
      this.target = target;
      target.appUpdateContentTv = Utils.findRequiredViewAsType(view, R.id.appUpdateContentTv, "field 'appUpdateContentTv'", TextView.class);
      target.appUpdateConfirmTv = Utils.findRequiredViewAsType(view, R.id.appUpdateConfirmTv, "field 'appUpdateConfirmTv'", TextView.class);
      target.appUpdateCloseIv = Utils.findRequiredViewAsType(view, R.id.appUpdateCloseIv, "field 'appUpdateCloseIv'", ImageView.class);
      target.appUpdateTopIv = Utils.findRequiredViewAsType(view, R.id.appUpdateTopIv, "field 'appUpdateTopIv'", ImageView.class);
      target.appUpdateLayout = Utils.findRequiredViewAsType(view, R.id.appUpdateLayout, "field 'appUpdateLayout'", LinearLayout.class);
   }

   public void unbind() {
      UpdateAPPDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first makes a second unbind call reach the exception above.
         this.target = null;
         target.appUpdateContentTv = null;
         target.appUpdateConfirmTv = null;
         target.appUpdateCloseIv = null;
         target.appUpdateTopIv = null;
         target.appUpdateLayout = null;
      }
   }
}
