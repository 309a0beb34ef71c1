/*
 * Shows the orders of one submitted stop and lets the user reopen its captured proof of delivery.
 * onCreate reads the stop and header ids from the Intent and asks SubmittedPodDetailPresenter for
 * the stop's order details. The presenter answers through setSubmittedPodDetail, which fills the
 * RecyclerView once on the UI thread. The capture button looks up the matching PodDTO in Realm and
 * opens CapturePodActivity with the signee fields, signature and physical POD image, marked as
 * already submitted.
 */
package com.telnovia.v2.pod.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telnovia.v2.R;
import com.telnovia.v2.databinding.SubmitPoddetailBinding;
import com.telnovia.v2.pod.adapter.SubmittedPodDetailAdapter;
import com.telnovia.v2.pod.presenter.ISubmittedPodDetailPresenter;
import com.telnovia.v2.pod.presenter.SubmittedPodDetailPresenter;
import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;
import com.telnovia.v2.realmdbmodels.PodDTO;
import com.telnovia.v2.utils.BaseActivity;
import com.telnovia.v2.utils.PlayTextView;
import com.telnovia.v2.utils.TopExceptionHandler;
import com.telnovia.v2.telnovia.YLogApplication;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class SubmittedPodDetailActivity extends BaseActivity implements ISubmitPodDetailView {
    private SubmitPoddetailBinding submitPoddetailBinding;
    private int orderLocalId;
    private int headerDBIdKey;
    private ISubmittedPodDetailPresenter presenter;
    private SubmittedPodDetailAdapter submittedPodDetailAdapter;
    private String stopId, podFlag,dispatchStatus,stopname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs TopExceptionHandler as the process-wide default handler for uncaught exceptions
        // on any thread.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        // Called before the layout is inflated so the inflated views are created under the chosen
        // theme.
        setTheme();
        submitPoddetailBinding = DataBindingUtil.setContentView(this, R.layout.submit_poddetail);
        orderLocalId = getIntent().getIntExtra("orderLocalId", 0);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric, so
        // callers must pass "headerDBIdKey" as a digit string.
        headerDBIdKey = Integer.parseInt(getIntent().getStringExtra("headerDBIdKey"));
        stopId = getIntent().getStringExtra("stopId");
        stopname = getIntent().getStringExtra("stopname");
        podFlag = getIntent().getStringExtra("podFlag");
        dispatchStatus = getIntent().getStringExtra("dispatchStatus");
        setSupportActionBar(findViewById(R.id.toolbar).findViewById(R.id.app_bar));
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (submitPoddetailBinding != null) {
            ((PlayTextView)findViewById(R.id.toolbar).findViewById(R.id.txt_title)).setText(stopname);
            presenter = new SubmittedPodDetailPresenter(this);
            // Results come back asynchronously through setSubmittedPodDetail rather than as a
            // return value.
            presenter.getSubmitOrderDetail(stopId, headerDBIdKey);
            submitPoddetailBinding.btnShowcapturepod.setOnClickListener(btnClickListener);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets a late presenter callback see null and skip building the list.
        submitPoddetailBinding=null;
    }

    View.OnClickListener btnClickListener = view -> {
        if (view.getId() == R.id.btn_showcapturepod) {
            // Logs how many Realm instances are open on this thread, to help track unclosed
            // instances.
            Log.d(SubmittedPodDetailActivity.class.getSimpleName(),"btnClickListener capture pod: Realm Connection count is :: "+Realm.getLocalInstanceCount(YLogApplication.getConfiguration()));
            // The lookup runs inside an async transaction, off the UI thread. headerDBId is
            // compared as a String because the PodDTO query matches it against String.valueOf of
            // the int key.
            YLogApplication.getRealm().executeTransactionAsync(realm -> {
                try {
                    PodDTO submitPodDetail = realm.where(PodDTO.class)
                            .equalTo("dispatchStopId", stopId)
                            .equalTo("headerDBId", String.valueOf(headerDBIdKey))
                            .findFirst();
                    // If no PodDTO matches, findFirst gives null and the first getter throws. The
                    // catch below then records it to Crashlytics and nothing is opened.
                    Intent intent = new Intent(SubmittedPodDetailActivity.this, CapturePodActivity.class);
                    intent.putExtra("cfirstname", submitPodDetail.getSigneeFname());
                    intent.putExtra("cmiddlename", submitPodDetail.getSigneeMname());
                    intent.putExtra("clastname", submitPodDetail.getSigneeLname());
                    intent.putExtra("crelation", submitPodDetail.getSigneeRealtion());
                    intent.putExtra("ccomment", submitPodDetail.getSigneeComment());
                    intent.putExtra("cimage", submitPodDetail.getSignature());
                    intent.putExtra("physicalPodImage", submitPodDetail.getPhysicalpod());
                    intent.putExtra("isSubmiited", true);
                    startActivity(intent);
                } catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                }
            });
        }
    };

    @Override
    public void setSubmittedPodDetail(List<OrderDetailRealm> orderDetailRealmList, Map<String, List<ItemListRealm>> itemListRealmList) {
        // Null lists are ignored entirely, leaving the RecyclerView empty.
        if (orderDetailRealmList != null && itemListRealmList != null) {
            // Posted to the UI thread so views are touched there, whichever thread the presenter
            // calls back on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter is built only once, so later callbacks with new data are
                    // ignored.
                    if (submitPoddetailBinding!=null && submittedPodDetailAdapter==null) {
                        submitPoddetailBinding.rvOrderdetail.setLayoutManager(new LinearLayoutManager(SubmittedPodDetailActivity.this));
                        submittedPodDetailAdapter = new SubmittedPodDetailAdapter(SubmittedPodDetailActivity.this, orderDetailRealmList, itemListRealmList,dispatchStatus,podFlag);
                        submitPoddetailBinding.rvOrderdetail.setAdapter(submittedPodDetailAdapter);
                        submitPoddetailBinding.rvOrderdetail.setNestedScrollingEnabled(false);
                    }
                }
            });
        }
    }

}
