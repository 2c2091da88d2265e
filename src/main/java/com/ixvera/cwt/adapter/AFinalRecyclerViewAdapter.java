/*
 * Base RecyclerView adapter that keeps items in its own list, can show one placeholder row while
 * that list is empty, and routes row clicks to a listener. Subclasses build row holders in
 * onCreateCustomerViewHolder and fill them by overriding onBindCustomerViewHolder, calling super
 * first so the click handlers get set. The showEmptyView flag, the list size and TYPE_EMPTY decide
 * the row count and view type, and so whether onCreateViewHolder inflates the placeholder or
 * delegates. Every list change ends in notifyDataSetChanged, so the whole list is redrawn.
 */
package com.ixvera.cwt.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cwt.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 描述: RecyclerView 的基类 Adapter，封装了点击事件子类实现onCreateCustomerViewHolder 方法即可
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    public OnItemClickListener<T> mOnItemClickListener;
    private List<T> mList;
    protected Context m_Context;
    protected Activity m_Activity;
    protected LayoutInflater m_Inflater;
    /**
     * View type of the placeholder row; a subclass's own view types must differ from it, since
     * creation and binding test for it before delegating.
     */
    private static final int TYPE_EMPTY = 10000;

    /**
     * When true and the list is empty, one placeholder row stands in for the items; change it
     * through showEmptyView(boolean).
     */
    private boolean showEmptyView = false;

    /**
     * Keeps the application context, so m_Activity stays null with this constructor.
     */
    public AFinalRecyclerViewAdapter(Context context) {
        mList = new LinkedList<>();
        m_Context = context.getApplicationContext();
        m_Inflater = LayoutInflater.from(m_Context);
    }

    public AFinalRecyclerViewAdapter(Activity context) {
        mList = new LinkedList<>();
        m_Context = context;
        m_Activity = context;
        m_Inflater = LayoutInflater.from(m_Context);
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("----pos-----", isEmptyPosition(position) + "----");
        // Position 0 of an empty list with the flag on is the placeholder; other positions keep
        // the parent class's default type, 0.
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    public boolean isEmptyPosition(int position) {
        int listSize = 0;
        if (mList != null) {
            listSize = mList.size();
        }
        return position == 0 && showEmptyView && listSize == 0;
    }

    @Override
    public int getItemCount() {
        int listSize = 0;
        if (mList != null) {
            listSize = mList.size();
        }
        // Example: 3 items give 3 whatever the flag; no items give 1 with the flag on and 0 with
        // it off.
        if (listSize > 0) {
            return listSize;
        } else {
            if (showEmptyView) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public T getItem(int position) {
        // A position past the end, such as 5 in a 5-item list, returns null instead of throwing;
        // the placeholder's position 0 in an empty list is such a case.
        if (position > mList.size() - 1) {
            return null;
        }
        return mList.get(position);
    }

    public void refreshList(List<T> list) {
        if (list == null) {
            return;
        }
        // Clears before copying, so the adapter shows exactly the given items; a null argument
        // leaves the current items in place.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void appendToList(List<T> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    //把数据添加到最上面
    public void appendToTopList(List<T> list) {
        if (list == null) {
            return;
        }
        // Inserting at index 0 keeps the given order: adding [a, b] on top of [c] gives [a, b, c].
        mList.addAll(0, list);
        notifyDataSetChanged();
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);


    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("-----pa-----",viewType+"");
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(getEmptyView(parent));
        } else {
            return onCreateCustomerViewHolder(parent, viewType);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // The placeholder has no item, so it is neither bound nor given click handlers.
        if (holder.getItemViewType() != TYPE_EMPTY) {
            onBindCustomerViewHolder(holder, position);
        }
    }

    /**
     * Runs on every bind and replaces the handlers from the holder's earlier row. The listener
     * gets the adapter position at click time and the item looked up by the position passed to
     * this bind.
     */
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(), getItem(position));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(view, holder.getAdapterPosition(), getItem(position));
                }
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }

    public void showEmptyView(boolean flag) {
        // Only a real change triggers a redraw; setting the current value again does nothing.
        if (flag != showEmptyView) {
            showEmptyView = flag;
            notifyDataSetChanged();
        }
    }


    static class EmptyViewHolder extends BaseRecyclerViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 获取到无数据时的view
     */
    @SuppressLint("ResourceType")
    private View getEmptyView(ViewGroup parent) {
        // attachToRoot false lets the layout take its params from parent while the RecyclerView
        // adds the view itself.
        return LayoutInflater.from(m_Context).inflate(R.layout.view_not_data, parent, false);
    }

    /**
     * GridLayoutManager 模式下,无数据时的view占两列
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set when the adapter is attached gets this lookup.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (TYPE_EMPTY == getItemViewType(position)) {
                        // The placeholder takes 2 spans and each item 1, so on a 2-column grid the
                        // placeholder fills the row.
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }

    }


}
