/*
 * Stand-in for the OptionFrame library's centred list dialog (com.longsh.optionframelibrary), which
 * is not served here: the given rows in a ListView on Android's own Dialog.
 */
package com.longsh.optionframelibrary;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class OptionCenterDialog {
    private Dialog mDialog;
    private ListView mListView;

    public void show(Context context, ArrayList<String> items) {
        mListView = new ListView(context);
        mListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        mDialog = new Dialog(context);
        mDialog.setContentView(mListView);
        mDialog.show();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        mListView.setOnItemClickListener(listener);
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
