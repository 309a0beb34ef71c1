package com.telnovia.v2.dtos;

import java.util.List;

/**
 * One entry of the drawer menu; parent holds the entries shown under it. menuId is the server's
 * id of the entry (a form menu's id for the form lists).
 */
public class MenuDTO {

    private String menuId;
    private String name;
    private String icon;
    private String url;
    private List<MenuDTO> parent;

    public String getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public List<MenuDTO> getParent() {
        return parent;
    }
}
