/*
 * Shows a vertical RecyclerView of rows inflated from row_noke_history inside a fragment.
 * onCreateView inflates the data-binding layout, then attaches a new adapter and a new vertical
 * LinearLayoutManager to the list, so each created view starts with fresh instances. Each row
 * holder looks up five PlayTextView fields once, when the row is created, so later binds can reuse
 * them. The row count is a constant.
 */
package com.telnovia.v2.nokeLiteManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentNokeHistoryBinding;
import com.telnovia.v2.utils.BaseFragment;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;

public class NokeHistoryFragment extends BaseFragment {

    private FragmentNokeHistoryBinding nokeHistoryBinding;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        nokeHistoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_noke_history, container, false);

        // Uses the host activity as its context. The list scrolls top to bottom, which is also
        // LinearLayoutManager's default.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        NokeListmAdapter dotListAdapter = new NokeListmAdapter(getActivity());
        nokeHistoryBinding.nokeHistoryRecyclerView.setAdapter(dotListAdapter);
        nokeHistoryBinding.nokeHistoryRecyclerView.setLayoutManager(linearLayoutManager);

        return nokeHistoryBinding.getRoot();
    }

    /**
     * A non-static inner class, so every adapter instance keeps a reference to the enclosing
     * fragment.
     */
    public class NokeListmAdapter extends RecyclerView.Adapter<NokeListmAdapter.NokeItemHolder> {
        private Context context;
        private ArrayList<NokeItemHolder> list = new ArrayList<>();
        private String viewTimeFormate;

        public NokeListmAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public NokeListmAdapter.NokeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false keeps the row unattached, because RecyclerView adds each row to the
            // list itself.
            View view = LayoutInflater.from(context).inflate(R.layout.row_noke_history, parent, false);
            NokeItemHolder mViewHolder = new NokeItemHolder(view);

            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull NokeItemHolder holder, int position) {


        }

        @Override
        public int getItemCount() {
            // Fixed at 20, so the list shows 20 rows whatever data is available.
            int size =  20;
            return size;
        }

        class NokeItemHolder extends RecyclerView.ViewHolder {

            /**
             * Each field is looked up from the row passed to the constructor and stays tied to
             * that row for the holder's lifetime.
             */
            PlayTextView tvStartTime, tvEndTime, tvStatus, tvDistance, tvVehName;

            NokeItemHolder(View row) {
                super(row);

                //  Bind
                tvStartTime = row.findViewById(R.id.tvStartTime_dotList);
                // The ids are shared with the row layout, so renaming one in the XML breaks this
                // lookup and leaves that field null.
                tvEndTime = row.findViewById(R.id.tvEndTime_dotList);
                tvStatus = row.findViewById(R.id.tvStatus_dotList);
                tvDistance = row.findViewById(R.id.tvDistance_dotList);
                tvVehName = row.findViewById(R.id.tvVehName_dotList);
            }
        }
    }
}
