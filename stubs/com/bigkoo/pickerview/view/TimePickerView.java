/*
 * Stand-in for the PickerView library's date picker (com.bigkoo.pickerview), which is not served
 * here: Android's own DatePickerDialog within the given range, handing the chosen day on.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start, Calendar end) {
        mContext = context;
        mListener = listener;
        mDate = date != null ? date : Calendar.getInstance();
        mStart = start;
        mEnd = end;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // Only a day is picked, and the date handed on is that day's midnight in local time;
            // the library's picker can also offer hour and minute wheels.
            chosen.clear();
            chosen.set(year, month, day);
            mDate.setTime(chosen.getTime());
            mListener.onTimeSelect(chosen.getTime(), view);
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mStart != null) {
            dialog.getDatePicker().setMinDate(mStart.getTimeInMillis());
        }
        if (mEnd != null) {
            dialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
        }
        dialog.show();
    }
}
