/*
 * Supplies the driver behaviour ViewPager with a new fragment for each page position, and reports
 * as many pages as the caller passed in as totalTabs.
 */
package com.telnovia.v2.tep.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.telnovia.v2.tep.view.DBDailyFragment;
import com.telnovia.v2.tep.view.DBLatestFragment;
import com.telnovia.v2.tep.view.DBMonthlyFragment;
import com.telnovia.v2.tep.view.DBWeeklyFragment;

/**
 * Pages of the driver behaviour screen, in the order of its tabs: Latest, Daily, Weekly, Monthly.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    /**
     * The page count reported to the pager; getItem has three numbered cases plus a default, so
     * any position beyond 3 also gets a Latest page.
     */
    private int totalTabs;

    public ViewPagerAdapter(Context context, FragmentManager fm, int totalTabs) {
        super(fm);
        this.context = context;
        this.totalTabs = totalTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 1 to 3 map to Daily, Weekly and Monthly; position 0 and every other value fall
        // through to the default.
        switch (position) {
            case 1:
                return new DBDailyFragment();
            case 2:
                return new DBWeeklyFragment();
            case 3:
                return new DBMonthlyFragment();
            default:
                return new DBLatestFragment();
        }
    }

    @Override
    public int getCount() {
        // The pager asks for positions 0 to totalTabs - 1, so a value of 4 gives one page per tab.
        return totalTabs;
    }
}
