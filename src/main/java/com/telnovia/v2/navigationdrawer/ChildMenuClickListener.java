/*
 * Callback through which the navigation menu reports row clicks as a group position and a child
 * position.
 */
package com.telnovia.v2.navigationdrawer;

public interface ChildMenuClickListener {
    void onChildMenuClick(int gPos,int cPos);

}
