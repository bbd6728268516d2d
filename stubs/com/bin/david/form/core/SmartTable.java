// Stand-in for SmartTable (com.bin.david.form), not served by any registry here: draws rows of annotated objects as a grid: optional title, column titles, cells, optional row/column sequences; each column as wide as its widest text, scrolling sideways.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.data.style.FontStyle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint grid = new Paint();
    private static final float PADDING = 16;
    private String title;
    private float lastX, tableWidth;
    private final List<String> headers = new ArrayList<>();
    private final List<String[]> rows = new ArrayList<>();

    public SmartTable(Context context) { this(context, null); }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid.setColor(Color.LTGRAY);
        grid.setStyle(Paint.Style.STROKE);
    }

    public TableConfig getConfig() { return config; }

    public void setData(List<T> data) {
        headers.clear();
        rows.clear();
        title = null;
        List<Field> fields = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            Class<?> type = data.get(0).getClass();
            com.bin.david.form.annotation.SmartTable table = type.getAnnotation(com.bin.david.form.annotation.SmartTable.class);
            if (table != null) title = table.name();
            for (Field f : type.getDeclaredFields()) {
                if (f.getAnnotation(SmartColumn.class) != null) fields.add(f);
            }
            fields.sort((a, b) -> a.getAnnotation(SmartColumn.class).id() - b.getAnnotation(SmartColumn.class).id());
            for (Field f : fields) {
                f.setAccessible(true);
                headers.add(f.getAnnotation(SmartColumn.class).name());
            }
            for (T item : data) {
                String[] row = new String[fields.size()];
                for (int i = 0; i < row.length; i++) {
                    try {
                        Object v = fields.get(i).get(item);
                        row[i] = v == null ? "" : v.toString();
                    } catch (IllegalAccessException e) {
                        row[i] = "";
                    }
                }
                rows.add(row);
            }
        }
        requestLayout();
        invalidate();
    }

    private List<String[]> lines() {
        List<String[]> lines = new ArrayList<>();
        int cols = headers.size() + (config.showYSequence ? 1 : 0);
        if (config.showXSequence) {
            String[] seq = new String[cols];
            for (int i = 0; i < cols; i++) seq[i] = i == 0 && config.showYSequence ? "" : String.valueOf((char) ('A' + i - (config.showYSequence ? 1 : 0)));
            lines.add(seq);
        }
        lines.add(withSequence("", headers.toArray(new String[0])));
        for (int r = 0; r < rows.size(); r++) lines.add(withSequence(String.valueOf(r + 1), rows.get(r)));
        return lines;
    }

    private String[] withSequence(String seq, String[] cells) {
        if (!config.showYSequence) return cells;
        String[] out = new String[cells.length + 1];
        out[0] = seq;
        System.arraycopy(cells, 0, out, 1, cells.length);
        return out;
    }

    private float rowHeight() {
        style(config.contentStyle);
        return paint.getFontSpacing() * 2;
    }

    private void style(FontStyle style) {
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.DKGRAY);
        if (style != null) style.fillPaint(paint);
    }

    private boolean hasTitle() { return config.showTableTitle && title != null; }

    /** Line l of lines() in its style: the sequence and header lines as column titles, the rest as content. */
    private void styleLine(int l) {
        style(l <= (config.showXSequence ? 1 : 0) ? config.columnTitleStyle : config.contentStyle);
    }

    /** Each column is as wide as its widest text, header or cell, with a little padding. */
    private float[] columnWidths(List<String[]> lines) {
        float[] widths = new float[lines.get(0).length];
        for (int l = 0; l < lines.size(); l++) {
            styleLine(l);
            for (int c = 0; c < widths.length; c++) widths[c] = Math.max(widths[c], paint.measureText(lines.get(l)[c]) + 2 * PADDING);
        }
        return widths;
    }

    /** A table wider than the view scrolls sideways. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, (int) tableWidth - getWidth());
            scrollTo(Math.max(0, Math.min(max, getScrollX() + (int) (lastX - event.getX()))), 0);
        }
        lastX = event.getX();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowsShown = headers.isEmpty() ? 0 : lines().size() + (hasTitle() ? 1 : 0);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rowsShown * rowHeight()) + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (headers.isEmpty()) return;
        float h = rowHeight(), y = 0;
        if (hasTitle()) {
            style(config.columnTitleStyle);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, getWidth() / 2f, y + h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
            y += h;
        }
        List<String[]> lines = lines();
        float[] widths = columnWidths(lines);
        for (int l = 0; l < lines.size(); l++) {
            styleLine(l);
            paint.setTextAlign(Paint.Align.CENTER);
            String[] line = lines.get(l);
            float x = 0;
            for (int c = 0; c < line.length; c++) {
                canvas.drawRect(x, y, x + widths[c], y + h, grid);
                canvas.drawText(line[c], x + widths[c] / 2, y + h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
                x += widths[c];
            }
            tableWidth = x;
            y += h;
        }
    }
}
