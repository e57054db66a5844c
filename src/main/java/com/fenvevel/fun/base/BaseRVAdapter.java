/*
 * RecyclerView adapter base over a list of items. Subclasses make the holder in doCreateViewHolder
 * and fill it in bindItemData. setData copies the list and refreshes the view; setDataSilently
 * copies it without a refresh, for use before the adapter is attached. A click on a row goes to
 * the AdapterView.OnItemClickListener with a null parent, the row view, its position and id.
 */
package com.fenvevel.fun.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> mData = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;

    protected abstract VH doCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindItemData(VH holder, T bean, int position);

    /**
     * The adapter keeps its own copy, so later changes to data show only after the next setData.
     */
    public void setDataSilently(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void setData(List<T> data) {
        setDataSilently(data);
        notifyDataSetChanged();
    }

    /**
     * The item at position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return doCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        bindItemData(holder, getItem(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(null, v, pos, getItemId(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
