package com.github.elvivia.widget.java.treelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that shows a tree: the roots, and the children of each expanded node
 * below it. Each row is bound by the binder of its content's layout.
 *
 * A tap on a row goes to the listener's onClick first. When it returns false and toggleOnClick
 * is set, a tap on a node with children expands or collapses it; otherwise the listener toggles
 * through toggleNode itself.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeListener {
        /** @return true when the tap is handled and the adapter must not toggle the node */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);

        /** After toggleNode: isInsert is true when the node was expanded. */
        void onToggleAfter(TreeNode selectedNode, boolean isInsert, RecyclerView.ViewHolder holder);
    }

    /**
     * The first binder whose layout id matches a row serves it.
     */
    private final List<TreeViewBinder> viewBinders;
    /**
     * The visible rows in display order: each node is followed by the visible rows of its subtree.
     * Adapter positions index this list.
     */
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final boolean toggleOnClick;
    private OnTreeNodeListener onTreeNodeListener;

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders, boolean toggleOnClick) {
        this.viewBinders = new ArrayList<>(viewBinders);
        this.toggleOnClick = toggleOnClick;
        // Nodes already expanded show their children from the start.
        addDisplayNodes(nodes);
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    /** Shows a new tree; expanded nodes show their children at once. */
    public void refresh(List<TreeNode> nodes) {
        displayNodes.clear();
        addDisplayNodes(nodes);
        notifyDataSetChanged();
    }

    /**
     * Pre-order walk. A collapsed node hides its whole subtree, even expanded descendants.
     */
    private void addDisplayNodes(List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            displayNodes.add(node);
            if (node.isExpand()) addDisplayNodes(node.getChildList());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout id, so onCreateViewHolder can inflate it directly.
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    private TreeViewBinder binderOf(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) return binder;
        }
        // Every layout id in the tree must have a binder, or binding fails with this exception.
        throw new IllegalStateException("No TreeViewBinder for layout " + layoutId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderOf(viewType).provideViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        TreeNode node = displayNodes.get(position);
        TreeViewBinder binder = binderOf(node.getContent().getLayoutId());
        // The padding is set before bindView, so a binder may still change it there.
        binder.onPaddingHeight(holder, node.getHeight());
        binder.bindView(holder, position, node);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, since rows inserted or removed above move it after
            // binding. A row being removed gives NO_POSITION and the tap is dropped.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            TreeNode selected = displayNodes.get(at);
            if (onTreeNodeListener != null && onTreeNodeListener.onClick(selected, holder)) return;
            if (toggleOnClick && !selected.isLeaf()) toggleNode(selected, holder);
        });
    }

    /**
     * Expands a collapsed node (its rows, and those of its expanded descendants, appear below it)
     * or collapses an expanded one, then tells the listener's onToggleAfter.
     */
    public void toggleNode(TreeNode node, RecyclerView.ViewHolder holder) {
        // indexOf returns -1 for a hidden node, which gives 0 here. Then no rows change and only
        // its flag flips.
        int start = displayNodes.indexOf(node) + 1;
        // Decided before the flip. Only the children's flags decide which deeper rows come along.
        boolean insert = !node.isExpand();
        if (start > 0) {
            if (insert) {
                notifyItemRangeInserted(start, addChildNodes(node, start));
            } else {
                notifyItemRangeRemoved(start, removeChildNodes(node));
            }
        }
        // Flipped after the rows change, so onToggleAfter sees the new state.
        node.toggle();
        if (onTreeNodeListener != null) onTreeNodeListener.onToggleAfter(node, insert, holder);
    }

    /**
     * Returns how many rows went in. For example, children A (expanded, with A1 and A2) and B
     * insert A, A1, A2 and B: 4 rows from start.
     */
    private int addChildNodes(TreeNode node, int start) {
        int count = 0;
        for (Object o : node.getChildList()) {
            TreeNode child = (TreeNode) o;
            displayNodes.add(start + count++, child);
            if (child.isExpand()) count += addChildNodes(child, start + count);
        }
        return count;
    }

    private int removeChildNodes(TreeNode node) {
        int count = 0;
        for (Object o : node.getChildList()) {
            TreeNode child = (TreeNode) o;
            // TreeNode has no equals, so this removes by identity. Only rows actually shown are
            // counted. They sit right after the node, so the count matches one contiguous range.
            if (displayNodes.remove(child)) count++;
            if (child.isExpand()) count += removeChildNodes(child);
        }
        return count;
    }
}
