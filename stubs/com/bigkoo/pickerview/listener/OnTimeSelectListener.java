/*
 * Stand-in for the PickerView library (com.bigkoo.pickerview), which is not served here: the
 * callback of a chosen date.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
