/*
 * Hosts the add-stop page in an activity of its own. On a fresh start only, onCreate sets up the
 * toolbar title and puts AddStopFragment into dispatch_layout_container, built from the launching
 * intent's STOP_DATA string and SOURCE_DESTINATION parcel. Each IAddStopView callback the activity
 * receives is handed on to whichever fragment is in that container at the moment of the call.
 * StopAddAdapter draws the stop list that the fragment owns and edits.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.R;
import com.telnovia.v2.dtos.addDispatchBean.StopDetailBean;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;
import com.telnovia.v2.realmdbmodels.GeofenceDetailsRealmObject;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-stop page as a screen of its own: it shows AddStopFragment for the dispatch in its
 * extras (STOP_DATA, SOURCE_DESTINATION) and passes the page's results to it. It also holds the
 * adapter of the stop list that both use, whose rows RecyclerItemTouchHelper swipes away.
 */
public class AddStopActivity extends BaseActivity implements IAddStopView, ReplaceContainerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme();
        setContentView(R.layout.activity_add_dispatch);
        Toolbar toolbar = findViewById(R.id.toolbar).findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        ((PlayTextView) toolbar.findViewById(R.id.txt_title)).setText(getString(R.string.add_stop));
        // On recreation the fragment manager restores the page it held, so creating one here again
        // would replace that page and lose its state.
        if (savedInstanceState == null) {
            // newInstance is called on a new fragment: it stores the arguments on that same object
            // and returns it.
            replaceFameListener(new AddStopFragment().newInstance(getIntent().getStringExtra("STOP_DATA"),
                    getIntent().getParcelableExtra("SOURCE_DESTINATION")), "");
        }
    }

    @Override
    public void replaceFameListener(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.dispatch_layout_container, fragment).commit();
    }

    /**
     * The page is looked up on every call, so results reach the fragment shown now; the cast
     * requires that fragment to implement IAddStopView.
     */
    private IAddStopView page() {
        return (IAddStopView) getSupportFragmentManager().findFragmentById(R.id.dispatch_layout_container);
    }

    @Override
    public void getAddressListDB(List<GeofenceDetailsRealmObject> geofenceDetailsRealmObjectList) {
        page().getAddressListDB(geofenceDetailsRealmObjectList);
    }

    @Override
    public void getPredefineAddressList(List<PredefineAddressBean> predefineAddressBeans) {
        page().getPredefineAddressList(predefineAddressBeans);
    }

    @Override
    public void showProgressDialog() {
        page().showProgressDialog();
    }

    @Override
    public void showAlert(String message) {
        page().showAlert(message);
    }

    @Override
    public void hideProgressingDialog() {
        page().hideProgressingDialog();
    }

    @Override
    public void SubmittedSuccess(String title) {
        page().SubmittedSuccess(title);
    }

    @Override
    public void getDistanceTime(ArrayList<StopDetailBean> stopDetailBeans, String directionsJson) {
        page().getDistanceTime(stopDetailBeans, directionsJson);
    }

    /**
     * The route's stops: the source first, the destination last (view type 1, never swiped) and
     * the stops between, each with the leg that reaches it.
     */
    public static class StopAddAdapter extends RecyclerView.Adapter<StopAddAdapter.StopAddHolder> {
        private final List<StopDetailBean> stops;

        public StopAddAdapter(List<StopDetailBean> stops) {
            this.stops = stops;
        }

        @Override
        public int getItemViewType(int position) {
            // With four stops, positions 0 and 3 get type 1 and positions 1 and 2 get type 0.
            return position == 0 || position == stops.size() - 1 ? 1 : 0;
        }

        @NonNull
        @Override
        public StopAddHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both view types use the same row layout.
            return new StopAddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_stop_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StopAddHolder holder, int position) {
            StopDetailBean stop = stops.get(position);
            holder.address.setText(stop.getStopAddress());
            // The source row and rows without a leg get empty text. For a leg of "12500" and
            // "930", the string gets 12.5 and 15, because the time uses integer division by 60.
            if (position > 0 && !TextUtils.isEmpty(stop.getDistance())) {
                holder.distanceTime.setText(holder.itemView.getContext().getString(R.string.stop_leg,
                        Double.parseDouble(stop.getDistance()) / 1000, Integer.parseInt(stop.getDistanceTravelTime()) / 60));
            } else {
                // Rows are recycled, so without clearing it a reused row would keep another stop's
                // leg.
                holder.distanceTime.setText("");
            }
        }

        @Override
        public int getItemCount() {
            return stops.size();
        }

        public static class StopAddHolder extends RecyclerView.ViewHolder {
            public RelativeLayout viewForeground;
            TextView address, distanceTime;

            StopAddHolder(View itemView) {
                super(itemView);
                viewForeground = itemView.findViewById(R.id.view_foreground);
                address = itemView.findViewById(R.id.stop_address);
                distanceTime = itemView.findViewById(R.id.stop_distance_time);
            }
        }
    }
}
