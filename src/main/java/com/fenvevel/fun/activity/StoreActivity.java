/*
 * Shows the store layout as its own screen and adds no behavior beyond BaseActivity.
 */
package com.fenvevel.fun.activity;

import android.os.Bundle;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;

public class StoreActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
    }
}
