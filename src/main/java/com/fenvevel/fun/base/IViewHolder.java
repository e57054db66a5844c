/*
 * Implementors bind one DATA item plus an int argument to their view.
 */
package com.fenvevel.fun.base;

public interface IViewHolder<DATA> {

    void bindData(DATA data, int t);

}
