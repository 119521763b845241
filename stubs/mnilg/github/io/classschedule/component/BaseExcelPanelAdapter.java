// Replacement for the schedule panel library's adapter (not served): holds the panel's data, a
// left column of L, a top row of T and under each top item a column of M, and makes its views.
package mnilg.github.io.classschedule.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExcelPanelAdapter<T, L, M> {
    List<L> leftData = new ArrayList<>();
    List<T> topData = new ArrayList<>();
    List<List<M>> cellData = new ArrayList<>();
    private ClassScheduleExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
    }

    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> cellData) {
        this.leftData = leftData != null ? leftData : new ArrayList<L>();
        this.topData = topData != null ? topData : new ArrayList<T>();
        this.cellData = cellData != null ? cellData : new ArrayList<List<M>>();
        if (panel != null) {
            panel.redraw();
        }
    }

    void attach(ClassScheduleExcelPanel panel) {
        this.panel = panel;
    }

    public T getTopItem(int position) {
        return topData.get(position);
    }

    public L getLeftItem(int position) {
        return leftData.get(position);
    }

    public abstract View onCreateTopLeftView();

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int width);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int height);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract View onCreateCellViewHolder(ViewGroup parent, M data);
}
