// Stand-in for SmartTable (com.bin.david.form), not served by any registry here: what a table shows and in which text styles.
package com.bin.david.form.core;

import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    boolean showXSequence = true, showYSequence = true, showTableTitle = true;
    FontStyle columnTitleStyle, contentStyle;

    public void setShowXSequence(boolean show) { showXSequence = show; }

    public void setShowYSequence(boolean show) { showYSequence = show; }

    public boolean isShowTableTitle() { return showTableTitle; }

    public void setShowTableTitle(boolean show) { showTableTitle = show; }

    public FontStyle getColumnTitleStyle() { return columnTitleStyle; }

    public void setColumnTitleStyle(FontStyle style) { columnTitleStyle = style; }

    public FontStyle getContentStyle() { return contentStyle; }

    public void setContentStyle(FontStyle style) { contentStyle = style; }
}
