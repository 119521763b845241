// Replacement for the schedule panel library's view (not served): a scrolling grid whose first
// column is the top-left view over the left items, and whose other columns are each a top item
// over its cells, stacked top to bottom.
package mnilg.github.io.classschedule.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class ClassScheduleExcelPanel extends ScrollView {
    private final LinearLayout columns;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;

    public ClassScheduleExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        columns = new LinearLayout(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(columns);
        addView(horizontal);
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        redraw();
    }

    public BaseExcelPanelAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    void redraw() {
        draw(adapter);
    }

    /**
     * Every holder is created and bound afresh on each redraw and none is reused, while the real
     * panel shows its rows and columns through recycling RecyclerViews.
     */
    private <T, L, M> void draw(BaseExcelPanelAdapter<T, L, M> adapter) {
        columns.removeAllViews();
        LinearLayout left = addColumn();
        left.addView(adapter.onCreateTopLeftView());
        for (int i = 0; i < adapter.leftData.size(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateLeftViewHolder(left, ViewGroup.LayoutParams.WRAP_CONTENT);
            adapter.onBindLeftViewHolder(holder, i);
            left.addView(holder.itemView);
        }
        for (int i = 0; i < adapter.topData.size(); i++) {
            LinearLayout column = addColumn();
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(column, ViewGroup.LayoutParams.WRAP_CONTENT);
            adapter.onBindTopViewHolder(holder, i);
            column.addView(holder.itemView);
            List<M> cells = i < adapter.cellData.size() ? adapter.cellData.get(i) : null;
            if (cells != null) {
                for (M cell : cells) {
                    column.addView(adapter.onCreateCellViewHolder(column, cell));
                }
            }
        }
    }

    private LinearLayout addColumn() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        columns.addView(column);
        return column;
    }
}
