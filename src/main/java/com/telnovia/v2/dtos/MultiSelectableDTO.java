package com.telnovia.v2.dtos;

/**
 * One row of the searchable multi-select list: the pick-list key, its text and whether it is ticked.
 */
public class MultiSelectableDTO {

    private String id;
    private String itemName;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
