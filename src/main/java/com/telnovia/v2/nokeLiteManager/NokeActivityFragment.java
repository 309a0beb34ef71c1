/*
 * Shows a vertical RecyclerView of rows inflated from row_noke_activitys. onCreateView inflates
 * the data-binding layout and attaches a new adapter and a new LinearLayoutManager to its list.
 * Each view it creates therefore gets fresh instances, and no state is shared with earlier views.
 * The adapter's row count is fixed and does not depend on any data.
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
import com.telnovia.v2.databinding.FragmentNokeActivityBinding;
import com.telnovia.v2.utils.BaseFragment;

import java.util.ArrayList;

public class NokeActivityFragment extends BaseFragment {

    private FragmentNokeActivityBinding nokeActivityBinding;
    private LinearLayoutManager linearLayoutManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        nokeActivityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_noke_activity, container, false);


        // Uses the host activity as its context. The list scrolls top to bottom, which is also
        // LinearLayoutManager's default.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        NokectivityAdapter dotListAdapter = new NokectivityAdapter(getActivity());
        nokeActivityBinding.nokeActivitysRecyclerView.setAdapter(dotListAdapter);
        nokeActivityBinding.nokeActivitysRecyclerView.setLayoutManager(linearLayoutManager);

        return nokeActivityBinding.getRoot();
    }

    /**
     * A non-static inner class, so every adapter instance keeps a reference to the enclosing
     * fragment.
     */
    public class NokectivityAdapter extends RecyclerView.Adapter<NokectivityAdapter.NokeItemHolder> {
        private Context context;
        private ArrayList<NokeItemHolder> list = new ArrayList<>();

        public NokectivityAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public NokectivityAdapter.NokeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing false inflates the row against parent without attaching it, because
            // RecyclerView adds the row itself and fails if the row already has a parent.
            View view = LayoutInflater.from(context).inflate(R.layout.row_noke_activitys, parent, false);
            NokeItemHolder mViewHolder = new NokeItemHolder(view);
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull NokectivityAdapter.NokeItemHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            // A constant, so the list always reports 20 rows, whatever the fragment's arguments
            // hold.
            int size = 20;
            return size;
        }

        class NokeItemHolder extends RecyclerView.ViewHolder {

            NokeItemHolder(View row) {
                super(row);
            }
        }
    }

}
