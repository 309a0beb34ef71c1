package com.telnovia.v2.dtos;

/**
 * The co-driver selection; its ResultsBean is the type of the selected co-drivers kept in
 * preferences.
 */
public class CoDriverSelectionDto {

    /**
     * One co-driver chosen for the current duty, as kept in preferences (coDriverSelList).
     */
    public static class ResultsBean {

        private String codriverId;
        private String formattedName;
        private String emailAddress;
        private String mobileNumber;

        public String getCodriverId() {
            return codriverId;
        }

        public String getFormattedName() {
            return formattedName;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }
    }
}
