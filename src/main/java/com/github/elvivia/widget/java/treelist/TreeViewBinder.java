package com.github.elvivia.widget.java.treelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the rows of one layout (getLayoutId) in a TreeViewAdapter.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    /**
     * The view is inflated from getLayoutId with the RecyclerView as parent but not attached to
     * it.
     */
    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    /**
     * Called before bindView with the node's depth (0 for a root); by default the row is indented
     * by 30 px a level.
     */
    public void onPaddingHeight(VH holder, int height) {
        // 30 raw pixels a level, not dp, so the indent looks narrower on denser screens. It also
        // replaces any padding the layout set.
        holder.itemView.setPaddingRelative(height * 30, 0, 0, 0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
