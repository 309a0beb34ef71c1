/*
 * Callback that passes an item's selected state, list position, image name and image path.
 */
package com.telnovia.v2.pod.intefaces;

public interface ISetItemReasonImageName {
    void onSetItemImageName(int selectedItemState,int adapterPosition, String imageName, String imagePath);
}
