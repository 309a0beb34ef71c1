package com.telnovia.v2.utils;

/**
 * Click on a list row. Each list calls the one of the two methods that fits its rows, so both
 * do nothing unless the listener overrides them.
 */
public interface IListItemClickListener {

    default void onRecyclerClick(String id, int position) {
    }

    default void onListItemClick(Object item, int position) {
    }
}
