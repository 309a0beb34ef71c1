/*
 * Collects paging, sorting, search text, column lists and filter maps into one object, which is
 * filled only through one of two nested builders and then read through getters. Builder seeds
 * three filter maps, cFilter, inFilter and betweenFilter, each with an empty "data" list and a
 * "flag" of false; each conditional adder appends one map to "data" and sets "flag" to true.
 * NokeBuilder carries only cFilter and inFilter, so objects it builds keep betweenFilter null. The
 * built object holds the builder's own maps and arrays rather than copies, so changes made through
 * the builder after build() show up in it too.
 */
package com.telnovia.v2.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchCriteriaBuilder {
    /**
     * Shape set by the builders: "data" is an ArrayList of filter maps, and "flag" becomes true
     * once any map has been added.
     */
    private HashMap<String, Object> inFilter;
    private int sEcho;
    private int iColumns;
    private int iDisplayStart;
    private int iDisplayLength;
    private String sSearch;
    /**
     * Holds the sort column index: the value passed to setiSortCol_0 on either builder ends up
     * here, and getiSortCol_0 returns it.
     */
    private int iSortDir_0;
    private String sSortDir_0;
    private int iSortingCols;
    private String[] columnNames;
    private String[] searchColumnNamesWithText;
    private HashMap<String, Object> cFilter;
    /**
     * Also carries an "isDate" Boolean; it stays null when the object comes from NokeBuilder,
     * which has no such map.
     */
    private HashMap<String, Object> betweenFilter;

    /**
     * Private, so instances come only from Builder.build() or NokeBuilder.build().
     */
    private SearchCriteriaBuilder(Builder builder) {
        sEcho = builder.sEcho;
        iColumns = builder.iColumns;
        iDisplayStart = builder.iDisplayStart;
        iDisplayLength = builder.iDisplayLength;
        sSearch = builder.sSearch;
        iSortDir_0 = builder.iSortDir_0;
        sSortDir_0 = builder.sSortDir_0;
        iSortingCols = builder.iSortingCols;
        columnNames = builder.columnNames;
        searchColumnNamesWithText = builder.searchColumnNamesWithText;
        cFilter = builder.cFilter;
        betweenFilter = builder.betweenFilter;
        inFilter = builder.inFilter;
    }

    private SearchCriteriaBuilder(NokeBuilder builder) {
        cFilter = builder.cFilter;
        inFilter = builder.inFilter;
        sEcho = builder.sEcho;
        sSortDir_0 = builder.sSortDir_0;
        iSortingCols = builder.iSortingCols;
        // NokeBuilder's iSortCol_0 goes into iSortDir_0, the same slot Builder fills, so
        // getiSortCol_0 reads it whichever builder was used.
        iSortDir_0 = builder.iSortCol_0;
        iColumns = builder.iColumns;
        iDisplayStart = builder.iDisplayStart;
        iDisplayLength = builder.iDisplayLength;
        sSearch = builder.sSearch;
        columnNames = builder.columnNames;
        searchColumnNamesWithText = builder.searchColumnNamesWithText;
    }

    public int getsEcho() {
        return sEcho;
    }

    public int getiColumns() {
        return iColumns;
    }

    public int getiDisplayStart() {
        return iDisplayStart;
    }

    public int getiDisplayLength() {
        return iDisplayLength;
    }

    public String getsSearch() {
        return sSearch;
    }

    /**
     * Returns iSortDir_0; the field and method names differ but hold one value, e.g.
     * setiSortCol_0(2) then build() gives 2 here.
     */
    public int getiSortCol_0() {
        return iSortDir_0;
    }

    public String getsSortDir_0() {
        return sSortDir_0;
    }

    public int getiSortingCols() {
        return iSortingCols;
    }

    public String[] getColumnNames() {
        return columnNames;
    }

    public String[] getSearchColumnNamesWithText() {
        return searchColumnNamesWithText;
    }

    /**
     * Returns the shared map itself, so a caller editing its "data" list or "flag" changes both
     * this object and the builder that made it.
     */
    public HashMap<String, Object> getcFilter() {
        return cFilter;
    }

    /**
     * Each setter returns this so calls chain; build() may be called more than once, and every
     * result shares the same filter maps and arrays.
     */
    public static class Builder {

        /**
         * All ints are 0 when no setter is called.
         */
        private int sEcho, iColumns, iDisplayStart, iDisplayLength, iSortDir_0, iSortingCols;
        /**
         * sSearch starts as an empty string rather than null; sSortDir_0 starts null.
         */
        private String sSearch = "", sSortDir_0;
        /**
         * Each name array defaults to a one-element array holding an empty string, not an empty
         * array, so its length is 1 when unset.
         */
        private String[] columnNames = {""}, searchColumnNamesWithText = {""};
        private HashMap<String, Object> cFilter;
        private HashMap<String, Object> betweenFilter;
        private HashMap<String, Object> inFilter;

        /**
         * Seeds each map so the casts in the adders always find an ArrayList under "data"; without
         * these puts, get("data") would return null and add would throw NullPointerException.
         */
        public Builder() {
            cFilter = new HashMap<>();
            betweenFilter = new HashMap<>();
            inFilter = new HashMap<>();
            cFilter.put("data", new ArrayList<>());
            cFilter.put("flag", false);
            betweenFilter.put("data", new ArrayList<>());
            betweenFilter.put("flag", false);
            betweenFilter.put("isDate", false);
            inFilter.put("data", new ArrayList<>());
            inFilter.put("flag", false);
        }

        public Builder setsEcho(int sEcho) {
            this.sEcho = sEcho;
            return this;
        }

        public Builder setiColumns(int iColumns) {
            this.iColumns = iColumns;
            return this;
        }

        public Builder setiDisplayStart(int iDisplayStart) {
            this.iDisplayStart = iDisplayStart;
            return this;
        }

        public Builder setiDisplayLength(int iDisplayLength) {
            this.iDisplayLength = iDisplayLength;
            return this;
        }

        public Builder setsSearch(String sSearch) {
            this.sSearch = sSearch;
            return this;
        }

        /**
         * The parameter is named iSortDir_0, but it is the value getiSortCol_0 returns after
         * build().
         */
        public Builder setiSortCol_0(int iSortDir_0) {
            this.iSortDir_0 = iSortDir_0;
            return this;
        }

        public Builder setsSortDir_0(String sSortDir_0) {
            this.sSortDir_0 = sSortDir_0;
            return this;
        }

        public Builder setiSortingCols(int iSortingCols) {
            this.iSortingCols = iSortingCols;
            return this;
        }

        public Builder setColumnNames(String[] columnNames) {
            this.columnNames = columnNames;
            return this;
        }

        public Builder setSearchColumnNamesWithText(String[] searchColumnNamesWithText) {
            this.searchColumnNamesWithText = searchColumnNamesWithText;
            return this;
        }

        /**
         * Adds filter only when condition is true, so callers can chain adds without their own if.
         * For example, setcFilter(false, m) leaves "data" empty and "flag" false, while two true
         * calls leave two maps and "flag" true. A null filter with a true condition is stored as a
         * null entry.
         */
        public Builder setcFilter(boolean condition, HashMap<String, String> filter) {
            if (condition) {
                ((ArrayList<HashMap<String, String>>) cFilter.get("data")).add(filter);
                cFilter.put("flag", true);
            }
            return this;
        }

        /**
         * Same rule as setcFilter, applied to inFilter.
         */
        public Builder setinFilter(boolean condition, HashMap<String, String> filter) {
            if (condition) {
                ((ArrayList<HashMap<String, String>>) inFilter.get("data")).add(filter);
                inFilter.put("flag", true);
            }
            return this;
        }

        /**
         * Exposes the map before build(), so callers can inspect or change "data", "flag" or
         * "isDate" directly.
         */
        public HashMap<String, Object> getBetweenFilter() {
            return betweenFilter;
        }


        /**
         * A true condition also sets "isDate" to true, so once any between filter is added,
         * "isDate" is true for all of them; false leaves the map untouched.
         */
        public Builder setBetweenFilter(boolean condition, HashMap<String, Object> filter) {
            if (condition) {
                ((ArrayList<HashMap<String, Object>>) betweenFilter.get("data")).add(filter);
                betweenFilter.put("flag", true);
                betweenFilter.put("isDate", true);
            }
            return this;
        }

        public SearchCriteriaBuilder build() {
            return new SearchCriteriaBuilder(this);
        }
    }


    /**
     * Mirrors Builder, but keeps the sort column in a field named iSortCol_0 and has no
     * getBetweenFilter or setBetweenFilter.
     */
    public static class NokeBuilder {
        private int sEcho;
        private int iColumns;
        private int iDisplayStart;
        private int iDisplayLength;
        /**
         * Defaults match Builder: empty sSearch, null sSortDir_0, one-empty-string name arrays and
         * zero ints.
         */
        private String sSearch = "";
        private int iSortingCols;
        private int iSortCol_0;
        private String sSortDir_0;
        private String[] columnNames = {""};
        private String[] searchColumnNamesWithText = {""};
        private HashMap<String, Object> cFilter;
        private HashMap<String, Object> inFilter;

        /**
         * Seeds both maps with an empty "data" list and a false "flag", which the adders rely on.
         */
        public NokeBuilder() {
            cFilter = new HashMap<>();
            inFilter = new HashMap<>();
            cFilter.put("data", new ArrayList<>());
            cFilter.put("flag", false);
            inFilter.put("data", new ArrayList<>());
            inFilter.put("flag", false);
        }

        public NokeBuilder setsEcho(int sEcho) {
            this.sEcho = sEcho;
            return this;
        }

        public NokeBuilder setiColumns(int iColumns) {
            this.iColumns = iColumns;
            return this;
        }

        public NokeBuilder setiDisplayStart(int iDisplayStart) {
            this.iDisplayStart = iDisplayStart;
            return this;
        }

        public NokeBuilder setiDisplayLength(int iDisplayLength) {
            this.iDisplayLength = iDisplayLength;
            return this;
        }

        public NokeBuilder setsSearch(String sSearch) {
            this.sSearch = sSearch;
            return this;
        }

        public NokeBuilder setiSortCol_0(int iSortCol_0) {
            this.iSortCol_0 = iSortCol_0;
            return this;
        }

        public NokeBuilder setsSortDir_0(String sSortDir_0) {
            this.sSortDir_0 = sSortDir_0;
            return this;
        }

        public NokeBuilder setiSortingCols(int iSortingCols) {
            this.iSortingCols = iSortingCols;
            return this;
        }

        public NokeBuilder setColumnNames(String[] columnNames) {
            this.columnNames = columnNames;
            return this;
        }

        public NokeBuilder setSearchColumnNamesWithText(String[] searchColumnNamesWithText) {
            this.searchColumnNamesWithText = searchColumnNamesWithText;
            return this;
        }

        /**
         * Conditional append to cFilter, identical in effect to Builder.setcFilter.
         */
        public NokeBuilder setcFilter(boolean condition, HashMap<String, String> filter) {
            if (condition) {
                ((ArrayList<HashMap<String, String>>) cFilter.get("data")).add(filter);
                cFilter.put("flag", true);
            }
            return this;
        }

        public NokeBuilder setinFilter(boolean condition, HashMap<String, String> filter) {
            if (condition) {
                ((ArrayList<HashMap<String, String>>) inFilter.get("data")).add(filter);
                inFilter.put("flag", true);
            }
            return this;
        }

        public SearchCriteriaBuilder build() {
            return new SearchCriteriaBuilder(this);
        }

    }

}
