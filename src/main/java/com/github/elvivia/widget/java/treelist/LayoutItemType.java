package com.github.elvivia.widget.java.treelist;

/**
 * Content of a tree node: its row layout, which also picks the TreeViewBinder of the same layout.
 */
public interface LayoutItemType {
    /**
     * Used as the row's view type and inflated as its layout. A TreeViewBinder with the same id
     * must exist.
     */
    int getLayoutId();
}
