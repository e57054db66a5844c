/*
 * Binds ChatListFragment's four view fields by id and forwards every text change in the search
 * EditText to its onSearchTextChanged, then undoes both in unbind. The search view and its
 * TextWatcher are kept in fields so unbind can remove exactly that listener; a second unbind
 * throws.
 */
package com.fenvevel.fun.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class ChatListFragment_ViewBinding implements Unbinder {
   private ChatListFragment target;
   private View view7f0800ff;
   private TextWatcher view7f0800ffTextWatcher;

   public ChatListFragment_ViewBinding(final ChatListFragment target, View view) {
      this.target = target;
      target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rlv_chats_fragment, "field 'mRecyclerView'", RecyclerView.class);
      // The search view is looked up once and serves both the field cast and the listener, so a
      // missing id fails with a message naming both the field and the method.
      View searchView = Utils.findRequiredView(view, R.id.edt_search_chats_fragment, "field 'mSearchEditText' and method 'onSearchTextChanged'");
      target.mSearchEditText = Utils.castView(searchView, R.id.edt_search_chats_fragment, "field 'mSearchEditText'", EditText.class);
      this.view7f0800ff = searchView;
      // Only onTextChanged forwards; the before and after hooks do nothing, so the fragment gets
      // one call per edit.
      this.view7f0800ffTextWatcher = new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
            target.onSearchTextChanged();
         }
      };
      ((TextView)searchView).addTextChangedListener(this.view7f0800ffTextWatcher);
      target.mSearchLinearLayout = Utils.findRequiredViewAsType(view, R.id.ll_search_view_chats_fragment, "field 'mSearchLinearLayout'", LinearLayout.class);
      target.mEmptyView = Utils.findRequiredView(view, R.id.emptyView, "field 'mEmptyView'");
   }

   public void unbind() {
      ChatListFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared first so a repeated unbind throws; the watcher is then removed from
         // the stored search view before both references are dropped.
         this.target = null;
         target.mRecyclerView = null;
         target.mSearchEditText = null;
         target.mSearchLinearLayout = null;
         target.mEmptyView = null;
         ((TextView)this.view7f0800ff).removeTextChangedListener(this.view7f0800ffTextWatcher);
         this.view7f0800ffTextWatcher = null;
         this.view7f0800ff = null;
      }
   }
}
