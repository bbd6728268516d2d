package com.github.elvivia.widget.java.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree list: its content, its parent, its children and whether it is expanded. The
 * children are raw TreeNodes, so one tree can hold contents of several types.
 */
public class TreeNode<T extends LayoutItemType> {
    private T content;
    private TreeNode parent;
    private List<TreeNode> childList = new ArrayList<>();
    /**
     * New nodes start collapsed.
     */
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    /** Replaces the children with the given ones, which get this node as their parent. */
    public void setChildList(List<TreeNode> childList) {
        // Copies first, so passing this node's own childList does not empty it by the clear below.
        List<TreeNode> children = new ArrayList<>(childList);
        this.childList.clear();
        for (TreeNode child : children) addChild(child);
    }

    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        node.parent = this;
        return this;
    }

    /** Puts the nodes, in their order, before the current children. */
    public TreeNode<T> addChildToHead(List<TreeNode> nodes) {
        // The nodes keep their given order at the front. Each gets this node as parent.
        childList.addAll(0, nodes);
        for (TreeNode node : nodes) node.parent = this;
        return this;
    }

    /** Depth in the tree: 0 for a root. */
    public int getHeight() {
        // Walks up to the root on every call. For example, a root's grandchild gives 2.
        return parent == null ? 0 : parent.getHeight() + 1;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Flips the expanded state and returns the new one. */
    public boolean toggle() {
        // Only the flag changes here. The adapter's rows change through
        // TreeViewAdapter.toggleNode.
        isExpand = !isExpand;
        return isExpand;
    }
}
