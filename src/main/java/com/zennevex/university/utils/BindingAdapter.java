/*
 * Shows a list of items in a RecyclerView, inflating one data-binding layout per row and handing
 * each row's item to it. The adapter keeps its own list, which setData replaces and addData
 * appends to, each followed by a full refresh. Holders carry the adapter itself, which bindData
 * passes to the layout beside the item.
 */
package com.zennevex.university.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.BindingHolder<T>> {

    public int mLayoutId;
    /**
     * setData and addData copy elements in, so later edits to a caller's list aren't seen; getData
     * returns this live list.
     */
    public List<T> mDataLists=new ArrayList<>();


    public BindingAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    public List<T> getData(){
        return mDataLists;
    }

    /**
     * An empty list clears every row.
     */
    public void setData(List<T> datas){
        mDataLists.clear();
        mDataLists.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * Null or empty input is ignored and triggers no refresh.
     */
    public void addData(List<T> datas){
        if (datas!=null&&!datas.isEmpty()){
            mDataLists.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BindingHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingHolder<T>(binding,this);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<T> holder, int position) {
        holder.bindData(mDataLists.get(position));
        // Applies the new values immediately, so a recycled row doesn't briefly show its previous
        // item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataLists.size();
    }


    public static class BindingHolder<T> extends RecyclerView.ViewHolder{
        public ViewDataBinding binding;
        public BindingAdapter clickListener;

        public BindingHolder(@NonNull ViewDataBinding binding,BindingAdapter adapterClickListenerBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener=adapterClickListenerBinding;
        }

        public void bindData(T data){
            // binding variable ids of the item and the click listener in the layout
            binding.setVariable(12, data);
            // Holders built by onCreateViewHolder always receive the owning adapter here.
            if (clickListener != null)
                binding.setVariable(5, clickListener);
        }
    }
}
