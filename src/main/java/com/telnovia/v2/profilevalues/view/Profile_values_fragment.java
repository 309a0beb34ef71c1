/*
 * Menu fragment with five image buttons; tapping one opens ProfileValuesActivity with the matching
 * section title in the PROFILE_VALUES_TITLE extra. Clicks are registered through
 * BaseFragment.setClick and arrive in onClick, which builds a new Intent for each tap.
 */
package com.telnovia.v2.profilevalues.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentProfileValuesFragmentBinding;
import com.telnovia.v2.utils.BaseFragment;

public class Profile_values_fragment extends BaseFragment {

    private FragmentProfileValuesFragmentBinding binding;
    private View mView;
    private String title;
    private Intent intent;

    public Profile_values_fragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_values_fragment, container, false);
        mView = binding.getRoot();

        // Each button is registered with its own view id, and onClick later switches on that id to
        // pick the title.
        setClick(binding.imgBaseValues.getId(), binding.imgBaseValues);
        setClick(binding.imgGeoSettings.getId(), binding.imgGeoSettings);
        setClick(binding.imgMileage.getId(), binding.imgMileage);
        setClick(binding.imgOtherSetting.getId(), binding.imgOtherSetting);
        setClick(binding.imgTimeDefault.getId(), binding.imgTimeDefault);

        return mView;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // A new Intent is built on every tap, so extras from an earlier tap are not carried over.
        intent = new Intent(getActivity(), ProfileValuesActivity.class);

        // title is a field, so a view id outside these five cases keeps the previous tap's title,
        // or null if there was none, and the activity is still started.
        switch (view.getId()) {

            case R.id.img_base_values:
                title = getString(R.string.base_values);
                break;
            case R.id.img_geo_settings:
                title = getString(R.string.geo_setting);
                break;
            case R.id.img_time_default:
                title = getString(R.string.time_default);
                break;
            case R.id.img_mileage:
                title = getString(R.string.mileage);
                break;
            case R.id.img_other_setting:
                title = getString(R.string.other_setting);
                break;

        }

        intent.putExtra("PROFILE_VALUES_TITLE", title);
        startActivity(intent);
    }
}
