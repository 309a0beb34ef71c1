/*
 * Maps the base-values response into lists of FormatDtos, one list for each profile setting, each
 * read through its own getter.
 */
package com.telnovia.v2.utils;

import com.telnovia.v2.dtos.profileBean.FormatDtos;

import java.util.List;

/**
 * The base values the profile screen offers, as the server sends them under "results"; Gson fills
 * the fields by name.
 */
public class BaseValueModel {

    /**
     * Stays null when the response has no "results" object, so callers must check getResults
     * before using it.
     */
    private ResultsBean results;

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {
        /**
         * A key missing from the response leaves its list null rather than empty, and renaming a
         * field breaks its match with the JSON key.
         */
        private List<FormatDtos> WEIGHT_UNIT;
        private List<FormatDtos> COST_CURRENCY;
        private List<FormatDtos> DATE_FORMAT;
        private List<FormatDtos> PHONE_FORMAT;
        private List<FormatDtos> TIME_FORMAT;
        private List<FormatDtos> NAME_FORMAT;

        public List<FormatDtos> getWEIGHT_UNIT() {
            return WEIGHT_UNIT;
        }

        public List<FormatDtos> getCOST_CURRENCY() {
            return COST_CURRENCY;
        }

        public List<FormatDtos> getDATE_FORMAT() {
            return DATE_FORMAT;
        }

        public List<FormatDtos> getPHONE_FORMAT() {
            return PHONE_FORMAT;
        }

        public List<FormatDtos> getTIME_FORMAT() {
            return TIME_FORMAT;
        }

        public List<FormatDtos> getNAME_FORMAT() {
            return NAME_FORMAT;
        }
    }
}
