/*
 * Base fragment that builds a configured loading dialog once its activity is created, and offers
 * toast and dialog helpers. ShowDialog and DismissDialog do nothing until that dialog exists.
 */
package com.fenvevel.fun.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvevel.fun.R;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class BaseFragment extends Fragment {


    public ZLoadingDialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than at field time because getContext() only returns a context once
        // the fragment is attached.
        dialog=new ZLoadingDialog(getContext());
        dialog
                .setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
                .setLoadingColor(Color.parseColor("#0080FF"))//颜色
                .setHintText(ResourceUtil.getString(R.string.type_loading));
    }

    public void ToastLong(String message){
        ToastUtil.makeLongText(getContext(),message);
    }

    public void ShowDialog(String message){

        if (dialog!=null){
            dialog.show();
        }
    }


    public void DismissDialog(){

        if (dialog!=null){
            dialog.dismiss();
        }
    }
}
