/*
 * Binds TextChatActivity's annotated fields to views in its layout and wires the back and send
 * buttons to backClicked and sendMessageClicked. The constructor looks up each id under the given
 * root and assigns the view to the target's field. It keeps its own references only to the two
 * clickable views. unbind sets the target's fields to null, removes both listeners and may run
 * only once.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class TextChatActivity_ViewBinding implements Unbinder {
  private TextChatActivity target;

  private View view2131231071;

  private View view2131231368;

  public TextChatActivity_ViewBinding(TextChatActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TextChatActivity_ViewBinding(final TextChatActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_chat_activity, "field 'ivBackChatActivity' and method 'backClicked'");
    // castView throws if the view is not an ImageView and names the field in the message.
    target.ivBackChatActivity = Utils.castView(view, R.id.iv_back_chat_activity, "field 'ivBackChatActivity'", ImageView.class);
    view2131231071 = view;
    // The debouncing listener drops a second tap that arrives before the reset, so backClicked
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    target.tvUserNameChatActivity = Utils.findRequiredViewAsType(source, R.id.tv_user_name_chat_activity, "field 'tvUserNameChatActivity'", TextView.class);
    target.llTitleChatActivity = Utils.findRequiredViewAsType(source, R.id.ll_title_chat_activity, "field 'llTitleChatActivity'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_chat_activity, "field 'mRecyclerView'", RecyclerView.class);
    target.mInputEdtChat = Utils.findRequiredViewAsType(source, R.id.edt_chat_activity, "field 'mInputEdtChat'", EditText.class);
    // The send button follows the same pattern. Together with the isSendMessing flag, debouncing
    // limits repeated sends from fast taps.
    view = Utils.findRequiredView(source, R.id.rl_send_message, "field 'rlSendMessage' and method 'sendMessageClicked'");
    target.rlSendMessage = Utils.castView(view, R.id.rl_send_message, "field 'rlSendMessage'", RelativeLayout.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessageClicked();
      }
    });
    target.llInputChatActivity = Utils.findRequiredViewAsType(source, R.id.ll_input_chat_activity, "field 'llInputChatActivity'", LinearLayout.class);
    target.mInputLine = Utils.findRequiredViewAsType(source, R.id.tv_input_line_chat_activity, "field 'mInputLine'", TextView.class);
    // mEmptyView is typed as a plain View, so no cast is needed.
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    TextChatActivity target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still runs sees null views. sendMessageClicked and its
    // success callback both check mInputEdtChat for null.
    target.ivBackChatActivity = null;
    target.tvUserNameChatActivity = null;
    target.llTitleChatActivity = null;
    target.mRecyclerView = null;
    target.mInputEdtChat = null;
    target.rlSendMessage = null;
    target.llInputChatActivity = null;
    target.mInputLine = null;
    target.mEmptyView = null;

    view2131231071.setOnClickListener(null);
    view2131231071 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
  }
}
