/*
 * Drives swipe and drag gestures on the stop list, moving only each row's foreground layout so
 * that whatever lies behind it shows as the row slides. Swipes are blocked on some rows, and a
 * finished swipe is passed with its adapter position to the listener given at construction. Every
 * holder it handles must be an AddStopActivity.StopAddAdapter.StopAddHolder, because the drawing
 * callbacks cast to that type.
 */
package com.telnovia.v2.dispatch.add_dispatch.view;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telnovia.v2.utils.Constants;

class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

   private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }


    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Locked rows are view type 1, the first row, and the row one below Constants.SWIPE_VALUE.
        // Returning 0 for them removes every swipe direction, and all other rows keep the
        // directions given to the constructor.
        int itemPosition = viewHolder.getAdapterPosition();
        int itemViewType = viewHolder.getItemViewType();

        if (itemViewType == 1) {
            return 0;
        } else if ((itemPosition == 0) || (itemPosition == Constants.SWIPE_VALUE-1)) {
            return 0;
        } else {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move and leaves the adapter data unchanged.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the translation applied to the foreground when a gesture ends or is cancelled.
        final RelativeLayout foregroundView = ((AddStopActivity.StopAddAdapter.StopAddHolder) viewHolder).viewForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when the gesture goes idle, so only an active selection touches the
        // foreground.
        if (viewHolder != null) {
            final RelativeLayout foregroundView = ((AddStopActivity.StopAddAdapter.StopAddHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // Only the foreground is translated by dX and dY; the rest of the row stays in place.
        final RelativeLayout foregroundView = ((AddStopActivity.StopAddAdapter.StopAddHolder) viewHolder).viewForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {

        final RelativeLayout foregroundView = ((AddStopActivity.StopAddAdapter.StopAddHolder) viewHolder).viewForeground;

        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Hands the swiped holder and its adapter position to the listener, which decides what
        // removal means.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
