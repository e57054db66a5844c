/*
 * Vertical LinearLayoutManager for the text chat list. Messages arrive from IM callbacks while the
 * list may be laying out; a layout pass that finds the adapter changed under it throws
 * IndexOutOfBoundsException, which is logged here instead of ending the app. The next layout pass
 * shows the current data.
 */
package com.fenvevel.fun.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevel.fun.log.PandaLog;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    private static final PandaLog logger = new PandaLog("CustomLinearLayoutManager");

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            logger.d("onLayoutChildren: " + e.getMessage());
        }
    }
}
