package com.telnovia.v2.library;

/**
 * One choice of a MultiSelectDialog: the id reported back when it is selected, and the name shown.
 */
public class MultiSelectModel {

    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
