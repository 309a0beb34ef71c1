/*
 * Checks that inflating the order-detail layout through DataBindingUtil yields the generated
 * binding implementation and that the binding's view fields are the very views in the inflated
 * tree. A plain Application is configured, so the app's own application class does not run for
 * this test.
 */
package com.telnovia.v2.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnovia.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * The layout's root tag leads DataBindingUtil, through the app's mapper, to the generated
     * Impl, whose fields are the layout's views.
     */
    @Test
    public void inflatingABoundLayoutGivesItsBindingWithTheLayoutsViews() {
        // The layout's theme attributes need a themed context; the bare application context
        // carries no AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With no parent and no attach, the binding's root is the layout's own top view.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_order_detail, null, false);

        assertTrue(inflated instanceof ActivityOrderDetailBindingImpl);
        ActivityOrderDetailBinding binding = (ActivityOrderDetailBinding) inflated;
        View root = binding.getRoot();
        // assertSame shows each field refers to the view found in the tree, not to an equal copy.
        assertSame(root.findViewById(R.id.action_pending), binding.actionPending);
        assertSame(root.findViewById(R.id.txt_submitted), binding.txtSubmitted);
        // getBinding on the root returning the same object shows that the binding is attached to
        // its root view.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
