/*
 * Offers a full-screen text input for sending a chat message. onViewCreated finds the views, makes
 * a tap on the root view hide the dialog, routes both the keyboard send action and the send icon
 * to requestSendMessage, and starts keyboard detection. onResume focuses the input and opens the
 * keyboard after short delays. When the detector reports the keyboard hidden, the input is hidden
 * and the dialog dismisses itself 100 ms later. Non-empty text is delivered to the listener set
 * through setOnClickedListener.
 */
package com.fenvevel.fun.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvevel.fun.R;
import com.fenvevel.fun.utils.KeyboardDetectHelper;
import com.fenvevel.fun.utils.ThreadExecutor;
import com.fenvevel.fun.utils.ViewUtils;

public class SendMessageDialog extends BaseFragmentDialog {
    private RelativeLayout mRootView;
    private ImageView mSendMessageView;
    private EditText mInputView;

    /**
     * May be null; sending then only clears the input and hides the keyboard.
     */
    private OnClickedListener mListener;

    /**
     * Created lazily in detectKeyboard and discarded in onDestroyView through
     * unDetectKeyboard(true).
     */
    private KeyboardDetectHelper mKeyboardDetector;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_rvc_chat_send_message;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.DialogSlideFromBottomToMiddleAnimation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDialogFullScreen(true);

        mInputView = view.findViewById(R.id.input_view);
        mRootView = view.findViewById(R.id.rl_root_view);
        mSendMessageView = view.findViewById(R.id.iv_send_message);

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryHide();
            }
        });
        mInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the send action; any other action returns false, so the
                // keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    requestSendMessage();
                    return true;
                }
                return false;
            }
        });
        mSendMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSendMessage();
            }
        });
        detectKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mInputView != null) {
            // Focus and keyboard wait 10 ms on the input's queue; the null check inside covers
            // onDestroyView, which nulls mInputView, running in the meantime.
            mInputView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mInputView == null) {
                        return;
                    }
                    mInputView.requestFocus();
                    ViewUtils.showKeyboard(mInputView);

                    // The input is made fully opaque 200 ms after the keyboard was requested; the
                    // null check again guards against a destroyed view.
                    mInputView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mInputView != null) {
                                mInputView.setAlpha(1);
                            }
                        }
                    }, 200);
                }
            }, 10);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before mInputView is nulled, because hideKeyboard needs the view.
        ViewUtils.hideKeyboard(mInputView);
        mInputView = null;
        unDetectKeyboard(true);
    }

    /**
     * Reacts only to the keyboard hiding: the input goes GONE at once and dismiss runs 100 ms
     * later on the UI thread. A keyboard being shown is ignored.
     */
    private KeyboardDetectHelper.KeyboardListener mKeyboardListener = new KeyboardDetectHelper.KeyboardListener() {
        @Override
        public void onKeyboardChange(boolean visible) {
            if (!visible) {
                if (mInputView != null) {
                    mInputView.setVisibility(View.GONE);
                }
                ThreadExecutor.runOnUIDelay(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 100);
            }
        }
    };


    private void detectKeyboard() {
        // An existing detector is reused; the listener is set again on each call.
        if (mKeyboardDetector == null) {
            mKeyboardDetector = new KeyboardDetectHelper(getActivity());
        }
        mKeyboardDetector.setListener(mKeyboardListener);
    }

    /**
     * clear false would keep the detector for reuse; the only caller passes true.
     */
    private void unDetectKeyboard(boolean clear) {
        if (mKeyboardDetector != null) {
            mKeyboardDetector.setListener(null);
            if (clear) {
                mKeyboardDetector = null;
            }
        }
    }

    private void requestSendMessage() {
        String message = mInputView.getText().toString();
        // Empty text returns before any callback, e.g. "" does nothing, while "hi" reaches the
        // listener as "hi".
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (mListener != null) {
            mListener.onSendMessageClicked(message);
        }
        // Hiding the keyboard here can make mKeyboardListener dismiss the dialog once the detector
        // reports it.
        if (mInputView != null) {
            mInputView.setText("");
            ViewUtils.hideKeyboard(mInputView);
        }
    }

    public void setOnClickedListener(OnClickedListener listener) {
        mListener = listener;
    }

    /**
     * Receives the text of each non-empty send.
     */
    public interface OnClickedListener {
        void onSendMessageClicked(String message);

    }
}
