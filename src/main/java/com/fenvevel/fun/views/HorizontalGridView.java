/*
 * RecyclerView that lays its items out in a grid of two rows scrolling sideways (the gift pickers
 * of the match tab, the chat screens and pop_show_gift). Callers subclass Adapter with the list to
 * show, bind each cell in onBindViewHolder and name the cell layout in onBindItemLayout; a tap on a
 * cell reaches the OnClickItemListener with the cell's position in that list.
 */
package com.fenvevel.fun.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class HorizontalGridView extends RecyclerView {

    private static final int ROWS = 2;

    private OnClickItemListener mOnClickItemListener;

    public HorizontalGridView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false));
    }

    public void setAdapter(Adapter adapter) {
        adapter.mOwner = this;
        super.setAdapter(adapter);
    }

    /**
     * May be set before or after the adapter; each tap reads the listener set at that moment.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItemListener(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter extends RecyclerView.Adapter<HorizontalGridView.ViewHolder> {
        private final List<?> mList;
        private HorizontalGridView mOwner;

        /**
         * A null list shows no cells.
         */
        public Adapter(List<?> list) {
            mList = list;
        }

        /**
         * Binds one cell: item is list.get(position) and count the size of the list.
         */
        public abstract void onBindViewHolder(HorizontalGridView.ViewHolder viewHolder, Object item, int position, int count);

        /**
         * The layout inflated for every cell.
         */
        public abstract int onBindItemLayout();

        @NonNull
        @Override
        public HorizontalGridView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(onBindItemLayout(), parent, false);
            return new HorizontalGridView.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HorizontalGridView.ViewHolder holder, int position) {
            onBindViewHolder(holder, mList.get(position), position, getItemCount());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clicked = holder.getAdapterPosition();
                    if (clicked != RecyclerView.NO_POSITION && mOwner != null && mOwner.mOnClickItemListener != null) {
                        mOwner.mOnClickItemListener.onClickItemListener(clicked);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }
}
