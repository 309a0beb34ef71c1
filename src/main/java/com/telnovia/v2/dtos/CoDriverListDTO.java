package com.telnovia.v2.dtos;

import java.util.List;

/**
 * The co-drivers the server offers for selection.
 */
public class CoDriverListDTO {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One co-driver that can be chosen: key is the user id, value the name shown.
     */
    public static class ResultsBean {

        private String key;
        private String value;
        private boolean checked;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
