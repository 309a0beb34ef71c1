/*
 * Binds one checkbox row per co-driver, showing the driver's name and letting at most two drivers
 * be checked. The checked state is kept on each ResultsBean, so a recycled row is restored from
 * the bean when bound. Each check or uncheck is reported by key to the listener. updateList swaps
 * in another list, such as a filtered one, while the set of checked keys carries over.
 */
package com.telnovia.v2.coDriver.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.CoDriverListDTO;

import java.util.ArrayList;
import java.util.List;

public class CoDriverListAdapter extends RecyclerView.Adapter<CoDriverListAdapter.CoDriverListHolder> {

    private Context context;
    private List<CoDriverListDTO.ResultsBean> coDriverList;
    /**
     * Keys of the currently checked drivers, capped at two. The list lives as long as the adapter
     * and is not reset by updateList.
     */
    private List<String> selDriverList;

    private CoDriverSelectionListener coDriverSelectionListener;

    public CoDriverListAdapter(Context context, List<CoDriverListDTO.ResultsBean> coDriverList, CoDriverSelectionListener coDriverSelectionListener) {
        this.context = context;
        this.coDriverList = coDriverList;
        this.coDriverSelectionListener = coDriverSelectionListener;
        selDriverList=new ArrayList<>();
    }

    @Override
    public CoDriverListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_dialog_co_driver, parent, false);
        return new CoDriverListHolder(view);
    }

    @Override
    public void onBindViewHolder(CoDriverListHolder holder, int position) {
        CoDriverListDTO.ResultsBean coDriverListDTO = coDriverList.get(position);
        // The tag carries the checkbox and its bound position, so the click handler reads the row
        // as it was last bound even though holders are recycled.
        SelectCoDriverModel model = new SelectCoDriverModel();
        model.cb_coDriver = holder.cb_coDriver;
        model.position = position;
        holder.cb_coDriver.setTag(model);
        holder.tv_codriver.setText(coDriverListDTO.getValue());
        // A click listener runs after the checkbox has toggled, so isChecked is already the new
        // state.
        holder.cb_coDriver.setOnClickListener(v -> {
            SelectCoDriverModel selectedModel = (SelectCoDriverModel) v.getTag();
            CoDriverListDTO.ResultsBean coDriverList1 = coDriverList.get(selectedModel.position);

            if (selectedModel.cb_coDriver.isChecked()) {
                // With two keys already held, a third check is undone: the bean and checkbox are
                // unchecked, a toast is shown and the listener is not called.
                if(selDriverList.size()<2) {
                    coDriverSelectionListener.onCoDriverSelClick(coDriverList1.getKey());
                    selDriverList.add(coDriverList1.getKey());
                    coDriverList1.setChecked(true);
                }
                else {
                    coDriverList1.setChecked(false);
                    selectedModel.cb_coDriver.setChecked(false);
                    Toast.makeText(context,context.getResources().getString(R.string.txt_you_cant_select_two_codrivers),Toast.LENGTH_SHORT).show();
                }
            } else {
                // The listener is told of the removal before the key is dropped from
                // selDriverList, and it is told even when the key is not in that list.
                coDriverSelectionListener.onCoDriverRemoveClick(coDriverListDTO.getKey());
                for(int i=0; i < selDriverList.size();i++){
                    if(selDriverList.get(i).equals(coDriverList1.getKey())){
                        coDriverList1.setChecked(false);
                        selDriverList.remove(i);
                    }
                }

            }
        });
        // Restoring the state here fires no callback, because setChecked does not trigger the
        // click listener.
        holder.cb_coDriver.setChecked(coDriverListDTO.isChecked());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return (coDriverList == null) ? 0 : coDriverList.size();
    }

    /**
     * The adapter keeps the given list reference rather than a copy.
     */
    public void updateList(List<CoDriverListDTO.ResultsBean> updatedList) {
        this.coDriverList = updatedList;
        notifyDataSetChanged();
    }

    /**
     * Both methods receive the bean's key, not its display value.
     */
    public interface CoDriverSelectionListener {
        void onCoDriverSelClick(String userKey);

        void onCoDriverRemoveClick(String userkey);

    }

    static class CoDriverListHolder extends RecyclerView.ViewHolder {

        View itemView;
        CheckBox cb_coDriver;
        TextView tv_codriver;

        CoDriverListHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            cb_coDriver = itemView.findViewById(R.id.cb_coDriver);
            tv_codriver = itemView.findViewById(R.id.tv_codriver);
        }
    }

    private static class SelectCoDriverModel {
        private CheckBox cb_coDriver;
        private int position;
    }
}
