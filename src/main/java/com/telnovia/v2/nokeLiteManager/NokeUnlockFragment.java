/*
 * Inflates the fragment_noke_unlock layout through data binding and returns its root view. It
 * keeps the binding in a field but adds no listeners or other behaviour.
 */
package com.telnovia.v2.nokeLiteManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telnovia.v2.R;
import com.telnovia.v2.databinding.FragmentNokeUnlockBinding;
import com.telnovia.v2.utils.BaseFragment;

public class NokeUnlockFragment extends BaseFragment {
    private FragmentNokeUnlockBinding nokeUnlockBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        nokeUnlockBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_noke_unlock,container,false);

        return nokeUnlockBinding.getRoot();
    }
}
